/*
 * Renders one shop coupon row inside a vertical border card. The card never draws a top border and
 * draws a bottom border only when the row's padding type is SECTION_BOTTOM. The coupon columns
 * themselves are drawn by CouponMultiColumnRow.
 */
package jp.co.zenvera.android.bargain.shopcouponlist.compose.item

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.shopcouponlist.viewstate.ShopCouponListRowViewState
import jp.co.zenvera.android.bargain.ui.composable.common.card.VerticalBorderCard
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.CouponMultiColumnRow
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponMultiColumnRowViewState

@Composable
fun ShopCouponListRow(
    state: ShopCouponListRowViewState,
) {
    VerticalBorderCard(
        hasTopBorder = false,
        hasBottomBorder = state.bottomPaddingType == CouponMultiColumnRowViewState.BottomPaddingType.SECTION_BOTTOM,
    ) {
        CouponMultiColumnRow(state = state)
    }
}
