/*
 * Each label size maps to the padding applied on every side of the label.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.label

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class ZenveraLabelSize {
    SMALL,
    MEDIUM,
    ;

    val padding: Dp
        get() = when (this) {
            SMALL -> 4.dp
            MEDIUM -> 6.dp
        }
}
