/*
 * Dagger members injector for ShopAnnouncementsActivity, which has one dependency. Each
 * injectMembers call asks the navigation provider for a value and assigns it directly to the
 * activity's navigationProvider field.
 */
package jp.co.zenvera.android.bargain.shopannouncements;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class ShopAnnouncementsActivity_MembersInjector implements MembersInjector<ShopAnnouncementsActivity> {
    private final Provider<ShopAnnouncementsNavigationProvider> navigationProviderProvider;

    private ShopAnnouncementsActivity_MembersInjector(
            Provider<ShopAnnouncementsNavigationProvider> navigationProviderProvider) {
        this.navigationProviderProvider = navigationProviderProvider;
    }

    // The method is static so the field can be set without an injector instance. It writes the
    // field directly, so the field must stay visible from this package.
    public static void injectNavigationProvider(ShopAnnouncementsActivity instance, ShopAnnouncementsNavigationProvider navigationProvider) {
        instance.navigationProvider = navigationProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ShopAnnouncementsActivity instance) {
        // The provider is queried on every call instead of once at construction time.
        injectNavigationProvider(instance, this.navigationProviderProvider.get());
    }

    public static MembersInjector<ShopAnnouncementsActivity> create(
            Provider<ShopAnnouncementsNavigationProvider> navigationProviderProvider) {
        return new ShopAnnouncementsActivity_MembersInjector(navigationProviderProvider);
    }
}
