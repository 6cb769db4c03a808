/*
 * Spacing tokens in dp, from Min 4 up to Max 32.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme

import androidx.compose.ui.unit.dp

/** 余白 */
object ZenveraPadding {
    val Min = 4.dp
    val Large = 16.dp
    val ExLarge = 24.dp
    val Max = 32.dp
}
