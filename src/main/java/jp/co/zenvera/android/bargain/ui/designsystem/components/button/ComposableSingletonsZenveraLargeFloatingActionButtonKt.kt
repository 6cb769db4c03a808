/*
 * Shows a Material 3 large floating action button with a 24dp clip symbol in the success color,
 * centered above a bold, centered label in the warning color. The label starts from the body
 * style, and only its color, size, weight and alignment are replaced.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
internal fun largeFloatingActionButtonLambda() {
    // Read during composition so the conversion below uses the current screen density and font
    // scale.
    val density = LocalDensity.current
    LargeFloatingActionButton(onClick = { }) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            CookpadSymbol(
                type = CookpadSymbolType.CLIP,
                size = 24.dp,
                color = ZenveraColor.successColor
            )
            // With a 14sp body size and a font scale of 1.3, the label becomes 14dp converted to
            // about 10.8sp, which the font scale brings back to 14dp on screen.
            Text(
                text = stringResource(id = R.string.large_fab_label),
                style = ZenveraTypography.bodyStyle.copy(
                    color = ZenveraColor.warningColor,
                    // Reads the style's sp value as dp so the label keeps its size regardless of font scale
                    fontSize = with(density) { ZenveraTypography.bodyStyle.fontSize.value.dp.toSp() },
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}
