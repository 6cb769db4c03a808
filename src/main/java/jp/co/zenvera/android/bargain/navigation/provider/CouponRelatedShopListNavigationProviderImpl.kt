/*
 * When a coupon is picked on the related shop list, starts coupon detail for it. The coupon's shop
 * must be non-null, otherwise nothing happens.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.CouponRelatedShopListActivity
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.CouponRelatedShopListNavigationProvider
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.model.Coupon

/**
 * CouponRelatedShopListActivityに対する遷移リクエストを解釈して遷移先を決定する
 */
class CouponRelatedShopListNavigationProviderImpl : CouponRelatedShopListNavigationProvider {
    override fun CouponRelatedShopListActivity.navigate(coupon: Coupon) {
        // 店舗のないクーポンでは遷移しない
        val shop = coupon.shop ?: return
        // The shop smart-cast from coupon.shop is passed as its own argument, and the source is
        // always COUPON_RELATED_SHOP_LIST.
        val intent = CouponDetailActivity.createIntent(
            context = this,
            coupon = coupon,
            shop = shop,
            transitionSource = CouponDetailLog.TransitionSource.COUPON_RELATED_SHOP_LIST,
        )
        startActivity(intent)
    }
}
