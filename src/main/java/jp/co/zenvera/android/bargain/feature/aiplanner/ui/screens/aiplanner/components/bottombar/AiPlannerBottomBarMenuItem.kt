/*
 * Draws one clickable cell of the bottom bar, with an icon slot stacked above a centered title.
 * Because it extends RowScope and applies weight(1f), it can only be called inside a Row, where
 * the cells share the width equally. The icon comes from the painter if one is given, otherwise
 * from the symbol type, and when both are null only the gap and the title are drawn.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.bottombar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun RowScope.AiPlannerBottomBarMenuItem(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    type: CookpadSymbolType? = null,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and clickable precedes padding, so the whole padded cell
    // is the touch target.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .weight(1f)
            .background(ZenveraPalette.surfaceColor)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The painter is checked first, so it wins when both icon sources are passed.
        painter?.let {
            Image(
                painter = it,
                contentDescription = null,
                modifier = Modifier.weight(1f)
            )
        } ?: type?.let {
            // Weighting the Box gives the symbol the same leftover height the Image would take and
            // centers the symbol within it.
            Box(
                Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                CookpadSymbol(
                    type = type,
                    size = 32.dp,
                    color = ZenveraColor.successColor
                )
            }
        }

        // This fixed 4dp gap is drawn even when there is no icon.
        Spacer(modifier = Modifier.size(4.dp))

        // The title is measured at its natural height, and the weighted icon slot above it takes
        // whatever column height remains.
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = ZenveraTypography.bodyStyle.copy(
                color = ZenveraColor.warningColor
            )
        )
    }
}
