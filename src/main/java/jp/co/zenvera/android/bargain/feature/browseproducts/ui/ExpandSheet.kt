/*
 * Fully expands the scaffold's bottom sheet, suspending the calling coroutine until the sheet
 * settles.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun expandSheet(scaffoldState: BottomSheetScaffoldState) {
    scaffoldState.bottomSheetState.expand()
}
