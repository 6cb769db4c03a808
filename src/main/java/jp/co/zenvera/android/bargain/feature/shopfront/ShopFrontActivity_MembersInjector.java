/*
 * Assigns ShopFrontActivity's navigationProvider field. create wraps a Provider, and each
 * injectMembers call takes one value from it and stores it through the static
 * injectNavigationProvider. Callers holding a ready instance can use injectNavigationProvider
 * directly.
 */
package jp.co.zenvera.android.bargain.feature.shopfront;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShopFrontActivity_MembersInjector implements MembersInjector<ShopFrontActivity> {
  /**
   * Raw Provider whose value is cast to ShopFrontNavigationProvider in injectMembers; a value of
   * another type fails there.
   */
  private final Provider navigationProvider;

  private ShopFrontActivity_MembersInjector(Provider navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static void injectNavigationProvider(ShopFrontActivity instance, ShopFrontNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

    @Override
  public void injectMembers(ShopFrontActivity instance) {
    injectNavigationProvider(instance, (ShopFrontNavigationProvider) navigationProvider.get());
  }

  public static MembersInjector<ShopFrontActivity> create(Provider navigationProvider) {
    return new ShopFrontActivity_MembersInjector(navigationProvider);
  }
}
