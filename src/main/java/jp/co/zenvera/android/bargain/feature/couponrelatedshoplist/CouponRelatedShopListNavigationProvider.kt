package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist

import jp.co.zenvera.android.bargain.model.Coupon

/**
 * クーポンに紐づく店舗一覧画面からの遷移を定義する
 */
interface CouponRelatedShopListNavigationProvider {

    /**
     * クーポンの画面へ遷移する
     *
     * @param activity 遷移元のActivity
     * @param coupon [Coupon]
     */
    fun CouponRelatedShopListActivity.navigate(coupon: Coupon)
}
