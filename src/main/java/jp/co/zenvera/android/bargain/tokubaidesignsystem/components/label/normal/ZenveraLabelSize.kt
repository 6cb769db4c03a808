/*
 * Sets the label's inner padding by size: 4dp on every side for Small and 6dp for Medium.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class ZenveraLabelSize(
    val padding: Dp,
) {
    data object Small : ZenveraLabelSize(padding = 4.dp)

    data object Medium : ZenveraLabelSize(padding = 6.dp)
}
