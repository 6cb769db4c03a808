package jp.co.zenvera.android.bargain.shopcouponlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class ShopCouponListActivity_MembersInjector implements MembersInjector<ShopCouponListActivity> {
    private Provider<ShopCouponListNavigationProvider> navigationProviderProvider;
    private Provider<ShopCouponListViewModelImpl.Factory> viewModelFactoryProvider;

    public static void injectNavigationProvider(ShopCouponListActivity instance, ShopCouponListNavigationProvider navigationProvider) {
        instance.navigationProvider = navigationProvider;
    }

    public static void injectViewModelFactory(ShopCouponListActivity instance, ShopCouponListViewModelImpl.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ShopCouponListActivity instance) {
        // The view-model factory is set before the navigation provider. Neither setter reads the
        // other field, so the order has no effect on the result.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectNavigationProvider(instance, this.navigationProviderProvider.get());
    }
}
