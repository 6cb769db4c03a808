/*
 * Members injector for ShopCouponListActivity. injectMembers first assigns viewModelFactory and
 * then navigationProvider, taking each value from its provider at call time. The static inject
 * methods each set one package-visible field and need no injector instance.
 */
package jp.co.zenvera.android.bargain.shopcouponlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class ShopCouponListActivity_MembersInjector implements MembersInjector<ShopCouponListActivity> {
    private final Provider<ShopCouponListNavigationProvider> navigationProviderProvider;
    private final Provider<ShopCouponListViewModelImpl.Factory> viewModelFactoryProvider;

    // The constructor takes the view-model factory provider first. create uses the same order, and
    // injectMembers assigns the fields in that order too.
    private ShopCouponListActivity_MembersInjector(
            Provider<ShopCouponListViewModelImpl.Factory> viewModelFactoryProvider,
            Provider<ShopCouponListNavigationProvider> navigationProviderProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigationProviderProvider = navigationProviderProvider;
    }

    public static void injectNavigationProvider(ShopCouponListActivity instance, ShopCouponListNavigationProvider navigationProvider) {
        instance.navigationProvider = navigationProvider;
    }

    // Writes the field directly, without calling a setter, so the field must stay visible from
    // this package.
    public static void injectViewModelFactory(ShopCouponListActivity instance, ShopCouponListViewModelImpl.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ShopCouponListActivity instance) {
        // Both providers are queried on every call instead of once at construction time.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectNavigationProvider(instance, this.navigationProviderProvider.get());
    }

    public static MembersInjector<ShopCouponListActivity> create(
            Provider<ShopCouponListViewModelImpl.Factory> viewModelFactoryProvider,
            Provider<ShopCouponListNavigationProvider> navigationProviderProvider) {
        return new ShopCouponListActivity_MembersInjector(viewModelFactoryProvider, navigationProviderProvider);
    }
}
