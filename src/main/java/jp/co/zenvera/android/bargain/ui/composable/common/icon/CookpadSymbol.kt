/*
 * Draws a symbol as a single text glyph from a bundled font, rendering the type's raw text in that
 * font family. The font size is derived from a Dp so the glyph keeps its size whatever the user's
 * font scale, and an optional content description is added to the semantics.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.icon

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun CookpadSymbol(
    type: CookpadSymbolType,
    size: Dp,
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.disabledColor,
    contentDescription: String? = null,
) {
    // remember keeps one FontFamily across recompositions instead of building a new one each time.
    val family = remember { FontFamily(Font(R.font.b)) }
    Text(
        text = type.rawText,
        modifier = modifier
            .semantics {
                // Only set when given, so a null description leaves the semantics untouched.
                if (contentDescription != null) {
                    this.contentDescription = contentDescription
                }
            },
        color = color,
        fontSize = with(LocalDensity.current) {
            // The conversion divides by font scale: 14.dp becomes 14.sp at scale 1 and 7.sp at
            // scale 2, which renders at the same 14.dp either way.
            size.toSp()
        },
        fontFamily = family,
    )
}
