/*
 * Holds one tab's horizontal extent, from which the right edge follows.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/** タブ行の中のタブ 1 つの位置と幅 */
@Immutable
class TabPosition(val left: Dp, val width: Dp) {
    /**
     * Computed on each read: left 10.dp plus width 30.dp gives 40.dp.
     */
    val right: Dp get() = left + width
}
