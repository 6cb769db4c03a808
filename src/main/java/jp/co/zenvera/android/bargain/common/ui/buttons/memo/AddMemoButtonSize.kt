/*
 * Button sizes for the memo buttons, each giving the diameter and the symbol inset per side.
 */
package jp.co.zenvera.android.bargain.common.ui.buttons.memo

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class AddMemoButtonSize(val iconSize: Dp, val padding: Dp) {
    MEDIUM(iconSize = 36.dp, padding = 6.dp),
    LARGE(iconSize = 56.dp, padding = 14.dp)
}
