/*
 * Sets a ShopAnnouncementActivity's navigationProvider field from a provider. create wraps the
 * provider, and injectMembers fetches a value from it and assigns the field through the static
 * helper. Other code can also call the helper directly to set a value without a provider.
 */
package jp.co.zenvera.android.bargain.shopannouncement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShopAnnouncementActivity_MembersInjector implements MembersInjector<ShopAnnouncementActivity> {
  private final Provider<ShopAnnouncementNavigationProvider> navigationProvider;

  private ShopAnnouncementActivity_MembersInjector(
      Provider<ShopAnnouncementNavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(ShopAnnouncementActivity instance) {
    // Requests a value from the provider on every injection, not once per injector.
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static MembersInjector<ShopAnnouncementActivity> create(
      Provider<ShopAnnouncementNavigationProvider> navigationProvider) {
    return new ShopAnnouncementActivity_MembersInjector(navigationProvider);
  }

  public static void injectNavigationProvider(ShopAnnouncementActivity instance,
      ShopAnnouncementNavigationProvider navigationProvider) {
    // Assigns the field directly, so the field must stay accessible within this package.
    instance.navigationProvider = navigationProvider;
  }
}
