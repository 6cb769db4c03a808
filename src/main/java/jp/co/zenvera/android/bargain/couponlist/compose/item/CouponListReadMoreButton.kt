/*
 * Draws a centered "read more" outlined button inside a VerticalBorderCard with hasTopBorder set
 * to false. The view-state overload only forwards the state's onClick to the lambda overload, so
 * both produce the same layout.
 */
package jp.co.zenvera.android.bargain.couponlist.compose.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListReadMoreButtonViewState
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.composable.common.card.VerticalBorderCard
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.couponListHorizontalPadding
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.couponListSectionBottomPadding

@Composable
fun CouponListReadMoreButton(state: CouponListReadMoreButtonViewState, modifier: Modifier = Modifier) {
    // The bound reference state::onClick points at the state passed on this call, so clicks reach
    // that instance.
    CouponListReadMoreButton(
        onClick = state::onClick,
        modifier = modifier,
    )
}

@Composable
fun CouponListReadMoreButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier goes on the card, while the inner Box starts from a fresh Modifier for
    // its own padding.
    VerticalBorderCard(modifier = modifier, hasTopBorder = false) {
        Box(
            modifier = Modifier
                .padding(horizontal = couponListHorizontalPadding())
                .padding(bottom = couponListSectionBottomPadding()),
            contentAlignment = Alignment.Center,
        ) {
            // The label is looked up with stringResource, so it follows the current resource
            // configuration.
            ZenveraOutlinedButton(
                text = stringResource(R.string.read_more),
                onClick = onClick,
            )
        }
    }
}
