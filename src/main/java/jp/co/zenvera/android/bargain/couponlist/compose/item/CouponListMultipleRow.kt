/*
 * Shows one multiple-coupon row from its view state, wrapped in a VerticalBorderCard with
 * hasTopBorder set to false.
 */
package jp.co.zenvera.android.bargain.couponlist.compose.item

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListMultipleRowViewState
import jp.co.zenvera.android.bargain.ui.composable.common.card.VerticalBorderCard
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.row.CouponMultipleRow

@Composable
fun CouponListMultipleRow(state: CouponListMultipleRowViewState) {
    VerticalBorderCard(hasTopBorder = false) {
        // The whole view state is handed to CouponMultipleRow unchanged.
        CouponMultipleRow(state)
    }
}
