/*
 * Pairs each outer button size with the inset removed from each side to size the inner symbol.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.memo

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Deprecated("")
enum class AddMemoButtonSize(
    val iconSize: Dp,
    val padding: Dp
) {
    MEDIUM(36.dp, 6.dp),
    LARGE(56.dp, 14.dp)
}
