/*
 * Row of other coupons, laid out two per row by the multi-column base state, with no separator and
 * item spacing below; impression and click callbacks come straight from the constructor.
 */
package jp.co.zenvera.android.bargain.coupondetail.viewstate

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponMultiColumnRowViewState

internal class CouponDetailOtherCouponsViewState(
    override val coupons: List<Coupon>,
    isHorizontalForSingleItem: Boolean,
    override val onImpCoupon: (coupon: Coupon, shop: ShopModel) -> Unit,
    override val onClickCoupon: (coupon: Coupon, shop: ShopModel) -> Unit,
)
    : CouponMultiColumnRowViewState(), CouponDetailItemViewState {

    override var bottomPaddingType: BottomPaddingType = BottomPaddingType.ITEM_SPACE

    override val columnCount: Int = 2

    override val keyPrefix: String = "other_coupons"

    /** The row key of the base class, resolved on first access. */
    override val itemKey: String by lazy { titleSummary }

    /**
     * Top padding is on only when the caller asks for horizontal layout of a single item.
     */
    override val isTopPaddingEnabled: Boolean = isHorizontalForSingleItem

    override val isSeparatorVisible: Boolean = false

    companion object
}
