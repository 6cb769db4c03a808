/*
 * Adapts ShopCouponListViewModelImpl_Factory to the ShopCouponListViewModelImpl.Factory interface.
 * create forwards the shop id and the configs to the delegate's get. The static methods wrap a
 * single adapter in an InstanceFactory, so the resulting provider always hands back that same
 * adapter.
 */
package jp.co.zenvera.android.bargain.shopcouponlist;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import java.util.List;

@DaggerGenerated
public final class ShopCouponListViewModelImpl_Factory_Impl implements ShopCouponListViewModelImpl.Factory {
    private final ShopCouponListViewModelImpl_Factory delegateFactory;

    ShopCouponListViewModelImpl_Factory_Impl(ShopCouponListViewModelImpl_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ShopCouponListViewModelImpl create(long shopId, List itemImageRequestConfigs) {
        return this.delegateFactory.get(shopId, itemImageRequestConfigs);
    }

    public static Provider<ShopCouponListViewModelImpl.Factory> create(ShopCouponListViewModelImpl_Factory delegateFactory) {
        return InstanceFactory.create(new ShopCouponListViewModelImpl_Factory_Impl(delegateFactory));
    }

    /**
     * Same wrapper as create, typed as dagger.internal.Provider for callers that expect that
     * interface instead of javax.inject.Provider.
     */
    public static dagger.internal.Provider<ShopCouponListViewModelImpl.Factory> createFactoryProvider(
            ShopCouponListViewModelImpl_Factory delegateFactory) {
        return InstanceFactory.create(new ShopCouponListViewModelImpl_Factory_Impl(delegateFactory));
    }
}
