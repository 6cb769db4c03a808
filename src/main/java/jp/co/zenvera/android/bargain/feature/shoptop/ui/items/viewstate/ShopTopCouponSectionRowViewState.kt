package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponMultiColumnRowViewState

/**
 * The row of coupon cards in a shop top coupon section.
 */
class ShopTopCouponSectionRowViewState(
    override val coupons: List<Coupon>,
    override val keyPrefix: String,
    override val onImpCoupon: (Coupon, ShopModel) -> Unit,
    override val onClickCoupon: (Coupon, ShopModel) -> Unit,
) : CouponMultiColumnRowViewState() {
    // The shop page shows its own coupons, so the posting shop is not repeated on the cards.
    override val isSeparatorVisible: Boolean get() = false
    override val columnCount: Int get() = 2
    override val bottomPaddingType: BottomPaddingType get() = BottomPaddingType.SECTION_BOTTOM
}
