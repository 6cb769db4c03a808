/*
 * Adapts ShopCouponListDataRequester_Factory to the abstract ShopCouponListDataRequester.Factory
 * type. create forwards its four runtime arguments to the delegate's get. The static create
 * methods each wrap one new adapter in an InstanceFactory, so the provider handed to the component
 * returns that same adapter every time.
 */
package jp.co.zenvera.android.bargain.shopcouponlist;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import java.util.List;

@DaggerGenerated
public final class ShopCouponListDataRequester_Factory_Impl extends ShopCouponListDataRequester.Factory {
    private final ShopCouponListDataRequester_Factory delegateFactory;

    ShopCouponListDataRequester_Factory_Impl(ShopCouponListDataRequester_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ShopCouponListDataRequester create(long shopId, ItemImpListener itemImpListener, ItemClickListener detailScreenRequester, List itemImageRequestConfigs) {
        return this.delegateFactory.get(shopId, itemImpListener, detailScreenRequester, itemImageRequestConfigs);
    }

    /**
     * The two static variants build the same wrapper. They differ only in the declared return
     * type, javax.inject.Provider here and dagger.internal.Provider in createFactoryProvider, to
     * suit callers that expect either.
     */
    public static Provider<ShopCouponListDataRequester.Factory> create(ShopCouponListDataRequester_Factory delegateFactory) {
        return InstanceFactory.create(new ShopCouponListDataRequester_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<ShopCouponListDataRequester.Factory> createFactoryProvider(
            ShopCouponListDataRequester_Factory delegateFactory) {
        return InstanceFactory.create(new ShopCouponListDataRequester_Factory_Impl(delegateFactory));
    }
}
