/*
 * Line-height multipliers in em, relative to font size: at 16sp, lineHeightNormal gives 22.4sp.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.tokens.style

import androidx.compose.ui.unit.em

/** ラインハイト */
@Deprecated("テーマディレクトリ配下のリソースを使ってください")
object ZenveraFontLineHeight {
    val lineHeightNormal = 1.4.em
    val lineHeightTight = 1.2.em
    private val lineHeightRelaxed = 1.6.em
}
