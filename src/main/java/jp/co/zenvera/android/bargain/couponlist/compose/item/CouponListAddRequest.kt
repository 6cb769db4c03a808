/*
 * Draws a bordered card in the coupon list with a bold headline, a centered caption in the warning
 * color, and an outlined button that runs a click callback. The overload that takes a view state
 * does no layout: it only hands the state's onClickAddRequest to the overload that takes a
 * callback. A top margin equal to the shared section gap is added only when the caller asks for
 * it.
 */
package jp.co.zenvera.android.bargain.couponlist.compose.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.couponlist.R
import jp.co.zenvera.android.bargain.couponlist.compose.sectionVerticalMargin
import jp.co.zenvera.android.bargain.couponlist.viewstate.postrequest.CouponListAddRequestViewState
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.composable.common.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.composable.common.card.VerticalBorderCard
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.couponListHorizontalPadding
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.couponListSectionBottomPadding
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun CouponListAddRequest(
    state: CouponListAddRequestViewState,
    hasTopMargin: Boolean,
    modifier: Modifier = Modifier
) {
    // A bound method reference passes state::onClickAddRequest as the callback, so a tap on the
    // button calls that method on this same state object.
    CouponListAddRequest(state::onClickAddRequest, hasTopMargin, modifier)
}

@Composable
fun CouponListAddRequest(
    onClickPostRequest: () -> Unit,
    hasTopMargin: Boolean,
    modifier: Modifier = Modifier
) {
    // When hasTopMargin is true the card gets 16 dp of top padding from sectionVerticalMargin.
    // When it is false the empty Modifier adds nothing, and the card sits flush against whatever
    // comes before it.
    val topMargin: Modifier = if (hasTopMargin) {
        Modifier.padding(top = sectionVerticalMargin())
    } else {
        Modifier
    }

    // The caller's modifier comes first and the top padding is chained after it with then, so the
    // caller's modifiers wrap the margin.
    VerticalBorderCard(
        modifier = modifier.then(topMargin)
    ) {
        // The background is set before the padding, so the color also fills the padded area.
        // Padding is 24 dp on top, the list's section bottom padding below, and the list's
        // horizontal padding on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = jp.co.zenvera.android.bargain.ui.R.color.l0))
                .padding(
                    top = 24.dp,
                    bottom = couponListSectionBottomPadding()
                )
                .padding(horizontal = couponListHorizontalPadding()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.a),
                color = ZenveraColor.onBackgroundColor,
                style = ZenveraTypography.headline.copy(fontWeight = FontWeight.Bold)
            )

            SpacingSize(size = 8.dp)

            // This text and the button label come from the shared ui module's resources, not from
            // this module's R.
            Text(
                text = stringResource(id = jp.co.zenvera.android.bargain.ui.R.string.O),
                color = ZenveraColor.warningColor,
                style = ZenveraTypography.caption,
                textAlign = TextAlign.Center
            )

            // Adds 16 dp above the button; the gap under the headline is 8 dp.
            SpacingSize(size = 16.dp)

            // The tap goes straight to onClickPostRequest, and this composable holds no state of
            // its own.
            ZenveraOutlinedButton(
                text = stringResource(id = jp.co.zenvera.android.bargain.ui.R.string.N),
                onClick = onClickPostRequest,
            )
        }
    }
}
