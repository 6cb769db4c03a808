/*
 * Declares the navigation actions the shop list can emit: opening a coupon's detail along with its
 * shop and log source, or finishing. navigate runs these actions with the activity as receiver.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist

import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface CouponPostedShopListNavigationProvider {

    sealed class Action {
        class GoToCouponDetail(
            val coupon: Coupon,
            val shop: ShopModel,
            val transitionSource: CouponDetailLog.TransitionSource
        ) : Action()
        object Finish : Action()
    }

    fun CouponPostedShopListActivity.navigate(action: Action)
}
