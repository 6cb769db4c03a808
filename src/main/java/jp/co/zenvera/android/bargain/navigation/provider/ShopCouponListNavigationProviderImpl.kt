package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.shopcouponlist.ShopCouponListActivity
import jp.co.zenvera.android.bargain.shopcouponlist.ShopCouponListNavigationProvider

class ShopCouponListNavigationProviderImpl : ShopCouponListNavigationProvider {
    override fun ShopCouponListActivity.navigate(action: ShopCouponListNavigationProvider.Action) {
        // Any subtype other than GoToCouponDetail needs its own branch here, or it is silently
        // ignored.
        when (action) {
            is ShopCouponListNavigationProvider.Action.GoToCouponDetail -> openCouponDetail(action)
            // Finish is handled by the activity before it reaches here.
            else -> Unit
        }
    }

    private fun ShopCouponListActivity.openCouponDetail(action: ShopCouponListNavigationProvider.Action.GoToCouponDetail) {
        // The transition source marks that the coupon detail was reached from the shop coupon
        // list.
        startActivity(
            CouponDetailActivity.createIntent(
                context = this,
                coupon = action.coupon,
                shop = action.shop,
                CouponDetailLog.TransitionSource.SHOP_COUPON_LIST
            )
        )
    }
}
