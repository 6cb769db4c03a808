/*
 * Declares the actions the shop coupon list can request and how they are performed from its
 * activity.
 */
package jp.co.zenvera.android.bargain.shopcouponlist

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface ShopCouponListNavigationProvider {

    sealed class Action {
        object Finish : Action()
        class GoToCouponDetail(val coupon: Coupon, val shop: ShopModel) : Action()
    }

    fun ShopCouponListActivity.navigate(action: Action)
}
