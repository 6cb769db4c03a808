/*
 * Renders one glyph from the bundled symbol font as a Text, with the glyph chosen by the type's
 * raw text. The Dp size goes through the current Density's toSp, which divides by the font scale,
 * so the glyph keeps its dp size whatever the user's font scale is. The previews show one symbol
 * on its own and then every symbol type beside its name.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Displays a symbol of the symbol font as text.
 *
 * @param type Symbol type
 * @param size Symbol size
 * @param color Symbol color
 * @param contentDescription Symbol contentDescription for screen readers.
 *                           null for inhibit pronunciation, not null for "$contentDescription" pronunciation.
 */
@Composable
fun CookpadSymbol(
    type: CookpadSymbolType,
    size: Dp,
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.success,
    contentDescription: String? = null,
) {
    Text(
        modifier = modifier.semantics {
            // The semantics property is assigned only when a description is given, so with null
            // the modifier adds no contentDescription.
            contentDescription?.let {
                this.contentDescription = contentDescription
            }
        },
        text = type.rawText,
        color = color,
        fontSize = with(LocalDensity.current) { size.toSp() },
        fontFamily = remember {
            // remember has no keys, so this FontFamily is built once for this composition slot and
            // reused on every recomposition.
            FontFamily(
                Font(R.font.cookpad_symbol)
            )
        }
    )
}

@Preview
@Composable
private fun PreviewCookpadSymbol() {
    // Previews a single symbol at 28dp in the default color.
    CookpadSymbol(type = CookpadSymbolType.STARS, size = 28.dp)
}

@Preview
@Composable
private fun PreviewCookpadSymbolList() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // values() returns every constant in declaration order, so a newly added symbol type shows
        // up in this list without changing the preview.
        CookpadSymbolType.values().forEach { type ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CookpadSymbol(
                    type = type,
                    size = 24.dp,
                )
                // The enum constant's name is shown beside its glyph so each symbol can be
                // identified.
                Text(
                    text = type.name,
                    style = ZenveraTypography.body,
                )
            }
        }
    }
}
