/*
 * Jumps the grid to item index value without animation, suspending until done.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun scrollGridToValue(state: LazyGridState, value: Int) {
    state.scrollToItem(value)
}
