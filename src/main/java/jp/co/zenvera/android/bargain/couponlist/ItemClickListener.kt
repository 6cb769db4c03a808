/*
 * Declares the click callbacks that coupon list items call. CouponListViewModelImpl implements
 * each one by writing a click log and then posting a navigation action. Callbacks that open
 * location-based lists or suggestions take a UserEstimatedLocation to forward, and coupon
 * callbacks take both the coupon and the shop, so the log can record both ids.
 */
package jp.co.zenvera.android.bargain.couponlist

import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListPostedShopRowViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListReadMoreButtonViewState
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * Listener for Click Event
 */
interface ItemClickListener {
    fun onRecommendedChainShopClick(shop: ShopModel)
    /**
     * The type chooses both the log and the destination; GARAPON opens a separate coupon detail
     * action.
     */
    fun onPostedShopCouponClick(
        type: CouponListPostedShopRowViewState.Type,
        coupon: Coupon,
        shop: ShopModel
    )
    fun onNewArrivalsPostedShopReadMoreClick(location: UserEstimatedLocation)
    fun onNewArrivalsPostedShopCouponClick(

        coupon: Coupon,
        shop: ShopModel
    )
    fun onSegmentedDeliveryCouponClick(
        coupon: Coupon,
        shop: ShopModel
    )
    fun onAddRequestSuggestionClick(location: UserEstimatedLocation)
    fun onEmptyAddRequestSuggestionClick(location: UserEstimatedLocation)
    fun onReadMoreButtonClick(
        type: CouponListReadMoreButtonViewState.Type,
        location: UserEstimatedLocation
    )
}
