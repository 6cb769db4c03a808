package jp.co.zenvera.android.bargain.coupondetail.viewstate

import jp.co.zenvera.android.bargain.ui.state.coupon.CouponMultiColumnRowViewState
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponViewState

internal class CouponDetailOtherCouponsViewState(
    override val coupons: List<CouponViewState>,
    isHorizontalForSingleItem: Boolean,
    override val onImpCoupon: (coupon: CouponViewState, position: Int) -> Unit,
    override val onClickCoupon: (coupon: CouponViewState, position: Int) -> Unit,
)
    : CouponMultiColumnRowViewState(), CouponDetailItemViewState {

    /**
     * Mutable, so the spacing below this row can change after construction.
     */
    override var bottomPaddingType: BottomPaddingType = BottomPaddingType.ITEM_SPACE

    /**
     * Coupons are laid out two per row.
     */
    override val columnCount: Int = 2

    override val keyPrefix: String = "other_coupons"

    /** The row key of the base class, resolved on first access. */
    override val itemKey: String by lazy { rowKey }

    /**
     * Top padding is on only when a single item is shown horizontally.
     */
    override val isTopPaddingEnabled: Boolean = isHorizontalForSingleItem

    override val isSeparatorVisible: Boolean = false

    companion object
}
