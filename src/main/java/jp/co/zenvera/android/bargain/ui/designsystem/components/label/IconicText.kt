/*
 * Splits the string at brace-delimited names and lays the pieces out, in their original order, in
 * one vertically centred row. Literal stretches become text runs and recognised names become
 * symbol icons.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.label

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

// Text segments written as "{name}" are shown as the matching symbol icon; the rest is shown as plain text.
@Composable
fun IconicText(
        text: String,
        style: TextStyle = ZenveraTypography.iconicTextStyle,
        textColor: Color = ZenveraColor.onBackgroundColor,
        iconSize: Dp = 14.dp,
        iconColor: Color = ZenveraColor.successColor
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        var startText = 0
        // The closing brace is searched only after the opening one, so a "}" before the first "{"
        // is ignored. The loop needs both braces to be found.
        var face = text.indexOf("{")
        var end = text.indexOf("}", face + 1)
        while (face != -1 && end != -1) {
            val symbolName = text.substring(face + 1, end)
            // If no symbol type's rawText equals the name, nothing is drawn for it, so both the
            // braces and the name disappear.
            val symbol = CookpadSymbolType.values().firstOrNull { it.rawText == symbolName }
            if (startText != face) {
                Text(
                        text = text.substring(startText, face),
                        color = textColor,
                        style = style
                )
            }
            startText = end + 1
            symbol?.run { CookpadSymbol(type = this, size = iconSize, color = iconColor) }

            face = text.indexOf("{", end + 1)
            end = text.indexOf("}", face + 1)
        }

        // Draws whatever follows the last closing brace, including any unclosed "{". For "Sale
        // {timer} now", the loop draws "Sale " and the icon, and this draws " now". Empty text
        // draws nothing.
        if (startText != text.length) {
            Text(text = text.substring(startText, text.length), color = textColor, style = style)
        }
    }
}
