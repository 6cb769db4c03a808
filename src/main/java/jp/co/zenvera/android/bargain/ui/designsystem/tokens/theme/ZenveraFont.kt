/*
 * Holds shared TextStyle tokens.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** 文字サイズと太さを名前にした文字スタイル */
object ZenveraFont {
    /**
     * Only size and weight are set; every other TextStyle field stays unspecified.
     */
    val Text12Regular = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
}
