package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import androidx.compose.material3.BottomSheetScaffoldState

/**
 * Suspends until the bottom sheet settles in its fully expanded state.
 */
internal suspend fun expandSheet(scaffoldState: BottomSheetScaffoldState) {
    scaffoldState.bottomSheetState.expand()
}
