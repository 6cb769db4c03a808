/*
 * Declares the callbacks that items call when they are shown. In CouponListViewModelImpl they only
 * write impression logs, and most also write a tagged debug line; none of them posts navigation,
 * which is why none of them takes a location.
 */
package jp.co.zenvera.android.bargain.couponlist

import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListPostedShopRowViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListReadMoreButtonViewState
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * Listener for Impression
 */
interface ItemImpListener {
    fun onRecommendedChainShopImpression(shop: ShopModel)
    fun onPostedShopCouponImpression(
        type: CouponListPostedShopRowViewState.Type,
        coupon: Coupon,
        shop: ShopModel
    )
    /**
     * Takes no arguments because its log records no coupon id or shop id.
     */
    fun onNewArrivalsPostedShopReadMoreImpression()
    fun onNewArrivalsPostedShopCouponImpression(
        coupon: Coupon,
        shop: ShopModel
    )
    fun onAddRequestImpression()
    fun onSegmentedDeliveryCouponImpression(
        coupon: Coupon,
        shop: ShopModel
    )
    fun onReadMoreButtonImpression(type: CouponListReadMoreButtonViewState.Type)
}
