/*
 * Size presets: each pairs a fixed panel width and minimum height with the gap between the icon
 * and the caption.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class ZenveraProgressSize(
    val dialogSize: Dp,
    val indicatorAndTextPadding: Dp,
) {
    data object Size124 : ZenveraProgressSize(dialogSize = 124.dp, indicatorAndTextPadding = 12.dp)

    data object Size80 : ZenveraProgressSize(dialogSize = 80.dp, indicatorAndTextPadding = 4.dp)
}
