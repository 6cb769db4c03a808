/*
 * Moves the scaffold's bottom sheet to its partially expanded state rather than hiding it,
 * suspending until done.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun collapseSheet(scaffoldState: BottomSheetScaffoldState) {
    scaffoldState.bottomSheetState.partialExpand()
}
