/*
 * Fills the activity's navigationProvider field. The component can use create and then
 * injectMembers, or it can call the static injectNavigationProvider with a ready value.
 */
package jp.co.zenvera.android.bargain.shopdetailmap;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShopDetailMapActivity_MembersInjector implements MembersInjector<ShopDetailMapActivity> {
  private final Provider<ShopDetailMapNavigationProvider> navigationProvider;

  private ShopDetailMapActivity_MembersInjector(
      Provider<ShopDetailMapNavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(ShopDetailMapActivity instance) {
    // The provider is asked on each call, so each injection receives whatever instance that
    // binding's scope yields.
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static MembersInjector<ShopDetailMapActivity> create(
      Provider<ShopDetailMapNavigationProvider> navigationProvider) {
    return new ShopDetailMapActivity_MembersInjector(navigationProvider);
  }

  public static void injectNavigationProvider(ShopDetailMapActivity instance,
      ShopDetailMapNavigationProvider navigationProvider) {
    // This assigns the field directly, so navigationProvider must stay visible within this
    // package.
    instance.navigationProvider = navigationProvider;
  }
}
