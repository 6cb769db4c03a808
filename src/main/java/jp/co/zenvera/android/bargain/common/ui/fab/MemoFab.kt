/*
 * Draws a circular white floating action button, at least 72 dp square, that stacks a clip symbol
 * above a bold centred label and passes taps to the caller's onClick. The current density is read
 * so the label's size can be held fixed against the system font scale.
 */
package jp.co.zenvera.android.bargain.common.ui.fab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun MemoFab(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // sizeIn sets only minimums, so the button grows past 72 dp if its content needs more room but
    // never shrinks below it.
    val buttonSize = 72.dp
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier.sizeIn(minWidth = buttonSize, minHeight = buttonSize),
        shape = CircleShape,
        containerColor = ZenveraPalette.white,
    ) {
        // The Top arrangement places the 24 dp symbol first, with the label directly beneath it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CookpadSymbol(
                type = CookpadSymbolType.CLIP,
                size = 24.dp,
                color = ZenveraColor.success,
            )
            // With a style size of 12 sp, the conversion treats 12 as dp and turns it back into sp
            // for the current density, so the label renders at 12 dp under any font scale.
            Text(
                text = stringResource(R.string.memo_fab_label),
                style = ZenveraTypography.textStyle.copy(
                    color = ZenveraColor.warning,
                    // Converted through dp so the label keeps its size regardless of the system font scale
                    fontSize = with(density) { ZenveraTypography.textStyle.fontSize.value.dp.toSp() },
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Preview
@Composable
private fun PreviewMemoFab() {
    // The preview wraps the button in MaterialTheme and passes a click handler that does nothing.
    MaterialTheme {
        MemoFab(onClick = {})
    }
}
