package jp.co.zenvera.android.bargain.shopannouncement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShopAnnouncementActivity_MembersInjector implements MembersInjector<ShopAnnouncementActivity> {
  private Provider<ShopAnnouncementNavigationProvider> navigationProvider;

  @Override
  public void injectMembers(ShopAnnouncementActivity instance) {
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static void injectNavigationProvider(ShopAnnouncementActivity instance,
      ShopAnnouncementNavigationProvider navigationProvider) {
    // Writes the field directly, so navigationProvider in ShopAnnouncementActivity must not be
    // private.
    instance.navigationProvider = navigationProvider;
  }
}
