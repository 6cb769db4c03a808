/*
 * Models which coach mark the browse products screen shows: None shows nothing, and each other
 * state carries the Rect of the area to highlight.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.states

import androidx.compose.ui.geometry.Rect

sealed class BrowseProductsCoachMarkState {
    data object None : BrowseProductsCoachMarkState()

    data class ShowWatchItemSelectCoachMark(
        val highlightRect: Rect
    ) : BrowseProductsCoachMarkState()

    data class ShowLeadToNotesCoachMark(
        val highlightRect: Rect
    ) : BrowseProductsCoachMarkState()

    data class ShowViewerCoachMark(
        val highlightRect: Rect
    ) : BrowseProductsCoachMarkState()
}
