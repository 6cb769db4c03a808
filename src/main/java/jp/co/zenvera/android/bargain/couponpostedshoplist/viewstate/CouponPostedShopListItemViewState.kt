package jp.co.zenvera.android.bargain.couponpostedshoplist.viewstate

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponPostedShopRowViewState

/**
 * Row view state for one shop. It only hands back the values it was built with, so the caller owns
 * the coupon list, the live data and both callbacks.
 */
class CouponPostedShopListItemViewState(
    private val shop: ShopModel,
    private val coupons: List<*>,
    private val subscribedShopData: LiveData<*>,
    private val onImpCouponCard: Function2<*, *, *>,
    private val onClickCouponCard: Function2<*, *, *>
) : CouponPostedShopRowViewState() {

    /**
     * Computed once at construction and used as the row key prefix, so rows are keyed by shop id.
     */
    private val shopIdText: String = shop.id.toString()

    override fun getKeyPrefix(): String {
        return shopIdText
    }

    override fun getShop(): ShopModel {
        return shop
    }

    override fun getCoupons(): List<*> {
        return coupons
    }

    override fun getLiveData(): LiveData<*> {
        return subscribedShopData
    }

    override fun getOnImpCouponCard(): Function2<*, *, *> {
        return onImpCouponCard
    }

    override fun getOnClickCouponCard(): Function2<*, *, *> {
        return onClickCouponCard
    }
}
