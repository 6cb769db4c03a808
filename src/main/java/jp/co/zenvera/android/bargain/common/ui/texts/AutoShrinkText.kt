/*
 * Shows text that shrinks until it fits. Each layout that overflows width or height sets a style
 * 10% smaller, which recomposes and lays out again. Content is drawn only once a layout fits, and
 * both states reset to the given style when style or text change.
 */
package jp.co.zenvera.android.bargain.common.ui.texts

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle

@Composable
fun AutoShrinkText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
) {
    // Seeded from style, and seeded again whenever style or text changes.
    var textStyle by remember(style, text) { mutableStateOf(style) }
    // Stays false while shrinking, so oversized layouts are never drawn; e.g. 20sp overflowing
    // shows nothing until 18sp or 16.2sp fits.
    var textFits by remember(style, text) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (textFits) drawContent() },
        maxLines = maxLines,
        style = textStyle,
        onTextLayout = {
            if (it.didOverflowWidth || it.didOverflowHeight) {
                // はみ出す場合は文字サイズを縮小する
                textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.9)
            } else {
                // ここに入ったら表示してよい
                textFits = true
            }
        }
    )
}
