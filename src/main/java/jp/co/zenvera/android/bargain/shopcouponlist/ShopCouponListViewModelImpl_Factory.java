/*
 * Assisted factory core for ShopCouponListViewModelImpl. The shop id and the image request configs
 * come from the caller, and the data requester factory comes from a provider. get passes the
 * provider's value first and then the two runtime arguments, through newInstance, to the
 * constructor.
 */
package jp.co.zenvera.android.bargain.shopcouponlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ShopCouponListViewModelImpl_Factory {
    private final Provider<ShopCouponListDataRequester.Factory> dataRequesterFactoryProvider;

    private ShopCouponListViewModelImpl_Factory(
            Provider<ShopCouponListDataRequester.Factory> dataRequesterFactoryProvider) {
        this.dataRequesterFactoryProvider = dataRequesterFactoryProvider;
    }

    public ShopCouponListViewModelImpl get(long shopId, List itemImageRequestConfigs) {
        // The data requester factory is fetched from its provider on each call, and the List is
        // passed through as given.
        return newInstance(this.dataRequesterFactoryProvider.get(), shopId, itemImageRequestConfigs);
    }

    public static ShopCouponListViewModelImpl_Factory create(
            Provider<ShopCouponListDataRequester.Factory> dataRequesterFactoryProvider) {
        return new ShopCouponListViewModelImpl_Factory(dataRequesterFactoryProvider);
    }

    /**
     * Builds the view model directly when the caller already holds the data requester factory.
     */
    public static ShopCouponListViewModelImpl newInstance(ShopCouponListDataRequester.Factory dataRequesterFactory, long shopId, List itemImageRequestConfigs) {
        return new ShopCouponListViewModelImpl(dataRequesterFactory, shopId, itemImageRequestConfigs);
    }
}
