/*
 * Builds three preview states from the same dummy coupon, each changing at most one setting from
 * the defaults.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card.coupon

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import jp.co.zenvera.android.bargain.model.Coupon

/**
 * The sample coupon in each layout and price size, one preview each.
 */
class CouponCardStatePreviewParameterProvider : PreviewParameterProvider<CouponCardState> {
    /**
     * The first state keeps the default layout and price size.
     */
    override val values: Sequence<CouponCardState> = sequenceOf(
        CouponCardState(Coupon.createDummy()),
        CouponCardState(Coupon.createDummy(), priceTextSize = CouponCardViewState.PriceTextSize.SMALL),
        CouponCardState(Coupon.createDummy(), layoutType = CouponCardViewState.LayoutType.HORIZONTAL),
    )
}
