/*
 * Draws one shop's coupon section as a bordered card, with the shop header stacked above that
 * shop's coupon row. The card's top and bottom borders are chosen from the state's border type.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.coupon.row

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import jp.co.zenvera.android.bargain.ui.composable.common.card.VerticalBorderCard
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponPostedShopRowViewState

@Composable
internal fun CouponPostedShopRow(state: CouponPostedShopRowViewState) {
    // FULL draws both borders, ONLY_BOTTOM only the bottom one, and NONE neither; both whens cover
    // every enum value, so adding a value stops compilation until it is mapped here.
    VerticalBorderCard(
        hasTopBorder = when (state.borderType) {
            CouponPostedShopRowViewState.VerticalBorderType.NONE,
            CouponPostedShopRowViewState.VerticalBorderType.ONLY_BOTTOM -> false
            CouponPostedShopRowViewState.VerticalBorderType.FULL -> true
        },
        hasBottomBorder = when (state.borderType) {
            CouponPostedShopRowViewState.VerticalBorderType.NONE -> false
            CouponPostedShopRowViewState.VerticalBorderType.ONLY_BOTTOM,
            CouponPostedShopRowViewState.VerticalBorderType.FULL -> true
        },
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CouponPostedShopRowHeader(state = state.header)
            CouponMultipleRow(state = state.multiple)
        }
    }
}
