/*
 * Renders the terms-of-use card of the coupon detail screen: a section title, optional terms text
 * with links, and a tappable disclaimer row. The state-based overload turns the view state into a
 * String using the current Context and passes it on. The String overload does all the layout.
 * Neither overload navigates or keeps state; a tap on the disclaimer row only calls the supplied
 * onClickDisclaimer.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.coupondetail.R
import jp.co.zenvera.android.bargain.coupondetail.compose.couponDetailHorizontalPadding
import jp.co.zenvera.android.bargain.coupondetail.compose.sectionTitle
import jp.co.zenvera.android.bargain.coupondetail.compose.setCouponDetailCardPadding
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailTermsOfUseItemViewState
import jp.co.zenvera.android.bargain.ui.R as UiR
import jp.co.zenvera.android.bargain.ui.composable.common.card.VerticalBorderCard
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.composable.common.text.HyperLinkText
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
internal fun CouponDetailTermsOfUseItem(
    state: CouponDetailTermsOfUseItemViewState,
    onClickDisclaimer: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // buildTermsText runs on every recomposition because its result is not remembered, and
    // LocalContext.current gives it access to resources.
    CouponDetailTermsOfUseItem(
        text = state.buildTermsText(LocalContext.current),
        onClickDisclaimer = onClickDisclaimer,
        modifier = modifier,
    )
}


/**
 * Stateless layout overload; the caller's modifier comes first in the chain and the card padding
 * is appended after it.
 */
@Composable
internal fun CouponDetailTermsOfUseItem(
    text: String,
    onClickDisclaimer: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VerticalBorderCard(
        modifier = modifier.setCouponDetailCardPadding(),
    ) {
        // The column fills the card width and paints its background from the UI color resource, so
        // the title, text and row stack from the top-left.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = UiR.color.l0)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            sectionTitle(stringId = R.string.j)
            // Text that is empty or only whitespace, such as "  ", skips the link text entirely,
            // and the card then shows just the title and the disclaimer row.
            if (text.isNotBlank()) {
                HyperLinkText(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = couponDetailHorizontalPadding()),
                    style = ZenveraTypography.bodyTextStyle,
                )
            }
            // clickable comes before padding, so the tap target covers the full row width
            // including the 12dp vertical padding, not just the label and icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClickDisclaimer() }
                    .padding(
                        horizontal = couponDetailHorizontalPadding(),
                        vertical = 12.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label reuses the body text style, overriding only its color with the warning
                // color and its weight with bold.
                Text(
                    text = stringResource(id = UiR.string.G),
                    style = ZenveraTypography.bodyTextStyle.copy(
                        color = ZenveraColor.warningColor,
                        fontWeight = FontWeight.Bold
                    ),
                )
                // A 4dp gap separates the label from the 14dp right-arrow symbol that follows it.
                Spacer(modifier = Modifier.width(4.dp))
                CookpadSymbol(
                    type = CookpadSymbolType.ARROW_RIGHT,
                    size = 14.dp,
                    color = ZenveraColor.successColor,
                )
            }

        }
    }
}
