/*
 * Opens the bottom sheet fully, then jumps the grid to the given item index.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.BottomSheetScaffoldState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun expandSheetThenScroll(
    scaffoldState: BottomSheetScaffoldState,
    state: LazyGridState,
    item: Int
) {
    val sheetState = scaffoldState.bottomSheetState

    // expand suspends until the sheet settles, so the scroll runs only afterwards, against the
    // expanded grid.
    sheetState.expand()
    state.scrollToItem(item)
}
