/*
 * Draws a small dot badge in a colour the caller chooses, defaulting to the background token. A
 * preview shows the dot placed on symbols through BadgedBox.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
fun ZenveraDotBadge(
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.background
) {
    // The Badge is given no content, so the 8 dp size alone sets the dot's shape.
    Badge(
        modifier = modifier
            .size(8.dp)
            .offset(y=(-6).dp),
        containerColor = color
    )
}

@Preview
@Composable
private fun ZenveraDotBadgePreview() {
    // Two badged symbols are stacked 8 dp apart so the default and accent colours can be compared
    // side by side.
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        BadgedBox(
            badge = { ZenveraDotBadge() }
        ) {
            CookpadSymbol(CookpadSymbolType.CAMERA, 24.dp)
        }
        BadgedBox(
            badge = { ZenveraDotBadge(color = ZenveraColor.accent) }
        ) {
            // The second badge passes the accent colour explicitly.
            CookpadSymbol(CookpadSymbolType.BARGAIN, 24.dp)
        }
    }
}
