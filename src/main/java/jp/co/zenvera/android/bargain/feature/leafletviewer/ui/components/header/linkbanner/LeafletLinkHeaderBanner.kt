/*
 * Draws a full-width, tappable banner with a one-line title followed by an external-app symbol,
 * plus a preview that renders sample banners from renderContent. The background and click handling
 * come before the padding in the modifier chain, so the coloured area and the tap target both
 * include the 12 dp horizontal and 8 dp vertical padding.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.linkbanner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * onClick runs for a tap anywhere on the banner. The caller's modifier is applied outside the
 * background and the click area.
 */
@Composable
fun LinkHeaderBanner(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .background(ZenveraPalette.bannerBackground)
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) keeps its default fill, so the title takes all the width left after the 4 dp
        // spacer and the 14 dp symbol, which keeps the symbol at the trailing edge. Titles that do
        // not fit on one line end with an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = ZenveraTypography.headerText.copy(
                color = ZenveraPalette.foreground,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.width(4.dp))
        CookpadSymbol(
            type = CookpadSymbolType.EXTERNAL_APP,
            size = 14.dp,
            color = ZenveraPalette.foreground,
        )
    }
}

/**
 * Calls renderContent from this package, which draws two banners 8 dp apart.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLinkHeaderBanner() {
    renderContent()
}
