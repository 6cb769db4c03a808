/*
 * Draws a coupon-list section header: a full-width coloured row with an optional 24dp icon, a bold
 * title and an optional read-more button, all wrapped in a card. The first overload does the
 * layout. The view-state overload only resolves the title string and delegates to it, so both
 * overloads render the same way. Spacing inside the row changes with which optional parts are
 * present.
 */
package jp.co.zenvera.android.bargain.couponlist.compose.item

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.couponlist.compose.sectionVerticalMargin
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListSectionTitleViewState
import jp.co.zenvera.android.bargain.ui.composable.common.button.SectionTitleReadMoreButton
import jp.co.zenvera.android.bargain.ui.composable.common.card.VerticalBorderCard
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.couponListHorizontalPadding
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun CouponListSectionTitle(
    text: String,
    @ColorRes colorResId: Int,
    @DrawableRes optionalResId: Int?,
    onTap: (() -> Unit)?,
    withTopMargin: Boolean,
    modifier: Modifier = Modifier,
) {
    VerticalBorderCard(
        modifier = modifier.then(
            if (withTopMargin) {
                // The top margin is added to the card's own modifier, after any caller modifier,
                // so the extra space goes on the card rather than inside the coloured row.
                Modifier.padding(top = sectionVerticalMargin())
            } else Modifier
        ),
        hasBottomBorder = false,
    ) {
        // The background is applied before the horizontal padding, so the colour fills the full
        // width, padded edges included.
        Row(
            modifier = Modifier
                .background(colorResource(colorResId))
                .fillMaxWidth()
                .padding(
                    horizontal = couponListHorizontalPadding()
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When optionalResId is null no icon is drawn, and the title starts at the row's
            // padded edge.
            optionalResId?.let { resId ->
                Image(
                    painter = painterResource(resId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }

            // The start gap is 4dp only when an icon comes before the text, and the end gap is
            // 12dp only when a button follows. For example, no icon and no onTap gives 0dp on both
            // sides. weight(1f) gives the text all leftover width, which pushes the button to the
            // row's end.
            Text(
                text = text,
                style = ZenveraTypography.sectionTitle.copy(
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier
                    .padding(
                        start = if (optionalResId == null) 0.dp else 4.dp,
                        end = if (onTap == null) 0.dp else 12.dp
                    )
                    .padding(vertical = 12.dp)
                    .weight(1f),
            )

            // A null onTap drops the button entirely, leaving the header as plain text.
            if (onTap != null) {
                SectionTitleReadMoreButton(
                    onClick = onTap
                )
            }
        }
    }
}

/**
 * Resolves textResId to a string and forwards the other state fields unchanged.
 */
@Composable
fun CouponListSectionTitle(
    state: CouponListSectionTitleViewState,
    withTopMargin: Boolean,
    modifier: Modifier = Modifier,
) {
    CouponListSectionTitle(
        text = stringResource(state.textResId),
        colorResId = state.colorResId,
        optionalResId = state.optionalResId,
        onTap = state.onTap,
        withTopMargin = withTopMargin,
        modifier = modifier
    )
}
