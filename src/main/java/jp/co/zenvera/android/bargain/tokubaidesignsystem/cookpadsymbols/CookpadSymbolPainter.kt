/*
 * Draws a symbol glyph from a bundled font as a Painter sized to a square of the given Dp. Load
 * lays out the symbol's raw text in that font and wraps the layout in SymbolPainter. The layout is
 * redone only when the type, size, density or measurer changes. SymbolPainter reports the square
 * as its intrinsic size and draws the text centred in whatever box it is given.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R

/** シンボルを Painter として描く (Icon の painter に渡すと tint で色が付く) */
object CookpadSymbolPainter {
    @Composable
    fun Load(type: CookpadSymbolType, size: Dp = 24.dp): Painter {
        val measurer = rememberTextMeasurer()
        val density = LocalDensity.current
        // Remembered without keys, so the font family is built once per call site.
        val family = remember { FontFamily(Font(R.font.cookpad_symbol)) }
        return remember(type, size, density, measurer) {
            // Dp to sp through density divides out the font scale, so the glyph keeps the
            // requested size when the user enlarges text.
            val style = TextStyle(fontFamily = family, fontSize = with(density) { size.toSp() })
            // At density 2, a 24 dp size gives a 48 px intrinsic square.
            SymbolPainter(measurer.measure(type.rawText, style), with(density) { size.toPx() })
        }
    }
}

private class SymbolPainter(private val layout: TextLayoutResult, size: Float) : Painter() {
    override val intrinsicSize = Size(size, size)

    /**
     * With a 48 px box and a 40 px wide layout, the left offset is 4 px. A layout larger than the
     * box gets negative offsets and overflows evenly on both sides.
     */
    override fun DrawScope.onDraw() {
        // The glyph is centred in the painter's box.
        drawText(
            layout,
            topLeft = Offset(
                (size.width - layout.size.width) / 2f,
                (size.height - layout.size.height) / 2f,
            ),
        )
    }
}
