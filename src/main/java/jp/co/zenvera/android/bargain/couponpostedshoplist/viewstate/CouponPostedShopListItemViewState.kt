/*
 * Builds the coupon list's row view states from posted shops, one row per shop. Each row holds
 * that shop's coupons, the view model's impression and click callbacks and one shared LiveData.
 * Each row takes its key prefix from the shop id.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist.viewstate

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListViewModel
import jp.co.zenvera.android.bargain.data.model.CouponPostedShop
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponPostedShopRowViewState

class CouponPostedShopListItemViewState(
    override val shop: ShopModel,
    override val coupons: List<Coupon>,
    private val subscribedShopData: LiveData<*>,
    override val onImpCouponCard: (Coupon, ShopModel) -> Unit,
    override val onClickCouponCard: (Coupon, ShopModel) -> Unit
) : CouponPostedShopRowViewState() {

    /**
     * Computed once at construction, so keyPrefix returns the same string on every read; an id of
     * 42 gives the prefix "42".
     */
    private val shopIdText: String = shop.id.toString()

    override val keyPrefix: String
        get() = shopIdText

    /**
     * Every row built by the function below gets the same LiveData instance that was passed to it.
     */
    override val liveData: LiveData<*>
        get() = subscribedShopData
}

/**
 * One row per posted shop, each told about the followed shops and sending coupon impressions and
 * clicks to [viewModel]. No shop at all is an error.
 */
fun CouponPostedShopListItemViewStates(
    shops: List<CouponPostedShop>,
    subscribedShops: LiveData<*>,
    viewModel: CouponPostedShopListViewModel,
): List<CouponPostedShopListItemViewState> {
    if (shops.isEmpty()) throw CouponPostedShopsEmptyException()
    return shops.map { posted ->
        CouponPostedShopListItemViewState(
            shop = posted.shop,
            coupons = posted.coupons.filterIsInstance<Coupon>(),
            subscribedShopData = subscribedShops,
            onImpCouponCard = viewModel::onImpCoupon,
            onClickCouponCard = viewModel::onCouponClick,
        )
    }
}
