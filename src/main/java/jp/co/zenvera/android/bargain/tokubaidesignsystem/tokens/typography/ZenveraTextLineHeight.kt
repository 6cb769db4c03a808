/*
 * Line-height multipliers in em, relative to font size; standard aliases the medium value.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography

import androidx.compose.ui.unit.em

object ZenveraTextLineHeight {
    val lineHeightTight = 1.2.em
    val lineHeightMedium = 1.4.em
    val standard = lineHeightMedium
    private val lineHeightLoose = 1.6.em
}
