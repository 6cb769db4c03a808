/*
 * Draws a shop's coupon list by switching on the row state's concrete type: a carousel state goes
 * to CouponCarouselRow, a multi-column state to CouponMultiColumnRow, and any other type draws
 * nothing.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.coupon.row

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.CouponMultiColumnRow
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponMultipleRowViewState

@Composable
internal fun CouponMultipleRow(state: CouponMultipleRowViewState) {
    when (val item = state.rowState) {
        is CouponMultipleRowViewState.Carousel -> CouponCarouselRow(state = item)
        is CouponMultipleRowViewState.MultiColumn -> CouponMultiColumnRow(state = item)
        else -> {} // Do nothing
    }
}
