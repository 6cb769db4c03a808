/*
 * Lays out the "other coupons" section of the coupon detail screen as stacked bordered cards. A
 * title card without a bottom border opens the section. Each item card wraps one
 * CouponMultiColumnRow and never draws a top border. It draws a bottom border only when its bottom
 * padding type is SECTION_BOTTOM, so only the row marked as the section's end closes the card
 * outline.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.item

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.coupondetail.R
import jp.co.zenvera.android.bargain.coupondetail.compose.couponDetailHorizontalPadding
import jp.co.zenvera.android.bargain.coupondetail.compose.sectionTitle
import jp.co.zenvera.android.bargain.coupondetail.compose.setCouponDetailCardPadding
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailOtherCouponsViewState
import jp.co.zenvera.android.bargain.ui.composable.common.card.VerticalBorderCard
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.CouponMultiColumnRow
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponMultiColumnRowViewState

@Composable
internal fun CouponDetailOtherCouponsItem(
    state: CouponDetailOtherCouponsViewState,
) {

    // The bottom border depends only on SECTION_BOTTOM, and every other padding type leaves the
    // card open at the bottom so the next row joins it.
    VerticalBorderCard(hasTopBorder = false, hasBottomBorder = state.bottomPaddingType == CouponMultiColumnRowViewState.BottomPaddingType.SECTION_BOTTOM) {
        CouponMultiColumnRow(state)
    }
}


@Composable
internal fun CouponDetailOtherCouponsTitle() {
    VerticalBorderCard(modifier = Modifier.setCouponDetailCardPadding(), hasBottomBorder = false) {
        // The title's horizontal inset is the shared detail padding minus 6dp, with no vertical
        // padding; for example, a 16dp shared padding gives a 10dp inset.
        sectionTitle(stringId = R.string.u, modifier = Modifier.padding(PaddingValues(horizontal = couponDetailHorizontalPadding() - 6.dp, vertical = 0.dp)))
    }
}
