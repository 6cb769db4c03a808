package jp.co.zenvera.android.bargain.shopcouponlist;

import dagger.internal.DaggerGenerated;

import java.util.List;

@DaggerGenerated
public final class ShopCouponListViewModelImpl_Factory_Impl implements ShopCouponListViewModelImpl.Factory {
    private ShopCouponListViewModelImpl_Factory delegateFactory;

    @Override
    public ShopCouponListViewModelImpl create(long shopId, List itemImageRequestConfigs) {
        return this.delegateFactory.get(shopId, itemImageRequestConfigs);
    }
}
