/*
 * Builds a vertically centred row of one icon and one text that share a single colour, with a gap
 * given in raw pixels and turned into dp for the screen.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * An icon and a title in one row, [spaceToIconPixel] pixels apart; [isReversed] puts the icon
 * after the title.
 */
@Composable
fun SpacedComposeRow(
    leadingIcon: CookpadSymbolType,
    iconSize: Dp,
    spaceToIconPixel: Int,
    title: String,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    isReversed: Boolean = false,
    color: Color = ZenveraPalette.white,
) {
    // Converting through the current density keeps the gap at exactly spaceToIconPixel physical
    // pixels; for example, 12 px at density 2.0 becomes 6.dp, which draws as 12 px again.
    val space = with(LocalDensity.current) { spaceToIconPixel.toDp() }
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both children are wrapped as composable lambdas, so the checks below can swap their
        // order without repeating the calls.
        val icon = @Composable { CookpadSymbol(type = leadingIcon, size = iconSize, color = color) }
        val text = @Composable { Text(text = title, style = ZenveraTypography.body, color = color) }
        // The same flag picks the first and the last slot, so the Spacer always sits between one
        // icon and one text.
        if (isReversed) text() else icon()
        Spacer(modifier = Modifier.width(space))
        if (isReversed) icon() else text()
    }
}
