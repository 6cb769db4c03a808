package jp.co.zenvera.android.bargain.shopcouponlist;

import dagger.internal.DaggerGenerated;

import java.util.List;

@DaggerGenerated
public final class ShopCouponListDataRequester_Factory_Impl extends ShopCouponListDataRequester.Factory {
    private ShopCouponListDataRequester_Factory delegateFactory;

    @Override
    public ShopCouponListDataRequester create(long shopId, ItemImpListener itemImpListener, ItemClickListener detailScreenRequester, List itemImageRequestConfigs) {
        return this.delegateFactory.get(shopId, itemImpListener, detailScreenRequester, itemImageRequestConfigs);
    }
}
