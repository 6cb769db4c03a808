/*
 * Fills ShopDetailActivity's navigationProvider field. create wraps a Provider, and each
 * injectMembers call fetches a value from it and assigns it through the static
 * injectNavigationProvider. injectNavigationProvider can also be called directly with a ready
 * instance.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
  /**
   * Untyped Provider; its value is cast to ShopDetailNavigationProvider in injectMembers, so a
   * wrong type fails there with a ClassCastException.
   */
  private final Provider navigationProvider;

  private ShopDetailActivity_MembersInjector(Provider navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static void injectNavigationProvider(ShopDetailActivity instance, ShopDetailNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

    @Override
  public void injectMembers(ShopDetailActivity instance) {
    injectNavigationProvider(instance, (ShopDetailNavigationProvider) navigationProvider.get());
  }

  public static MembersInjector<ShopDetailActivity> create(Provider navigationProvider) {
    return new ShopDetailActivity_MembersInjector(navigationProvider);
  }
}
