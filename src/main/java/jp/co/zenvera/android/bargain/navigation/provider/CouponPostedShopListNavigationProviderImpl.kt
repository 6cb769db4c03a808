/*
 * Handles navigation from the posted shop list screen. An action either starts coupon detail, with
 * coupon, shop and transition source taken from the action, or calls finish() on the activity.
 * Nothing is kept between calls.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity
import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListActivity
import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListNavigationProvider

/**
 * CouponPostedShopListActivityに対する遷移リクエストを解釈して遷移先を決定する
 */
class CouponPostedShopListNavigationProviderImpl : CouponPostedShopListNavigationProvider {

    /**
     * Finish closes this screen; GoToCouponDetail opens the coupon.
     */
    override fun CouponPostedShopListActivity.navigate(action: CouponPostedShopListNavigationProvider.Action) {
        when (action) {
            is CouponPostedShopListNavigationProvider.Action.GoToCouponDetail -> {
                openCouponDetail(this, action)
            }
            CouponPostedShopListNavigationProvider.Action.Finish -> finish()
        }
    }

    private fun openCouponDetail(activity: CouponPostedShopListActivity, action: CouponPostedShopListNavigationProvider.Action.GoToCouponDetail) {
        // The caller's transition source is passed through unchanged, and no bargainDate is given.
        val intent = CouponDetailActivity.createIntent(
            context = activity,
            coupon = action.coupon,
            shop = action.shop,
            transitionSource = action.transitionSource,
        )
        activity.startActivity(intent)
    }
}
