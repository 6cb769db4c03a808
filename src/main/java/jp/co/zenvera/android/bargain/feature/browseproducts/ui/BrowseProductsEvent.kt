/*
 * Defines the closed set of user and layout events for the browse-products screen as one sealed
 * interface, so a `when` over them can be exhaustive without an else branch. Events without data
 * are data objects. Events carrying a sort method, filter text, leaflet product, selected watch
 * item, or a measured Offset and IntSize are data classes with value equality.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.listitem.WatchItemListItemState
import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

sealed interface BrowseProductsEvent {
    data object OnRetry : BrowseProductsEvent
    data class OnChangeSortBy(val sortBy: BrowseProductsLeafletSortingMethod) : BrowseProductsEvent
    data class OnFilterQueryChanged(val query: String) : BrowseProductsEvent
    data class OnClickSaveLeafletProductMemo(val leafletProduct: LeafletProduct) : BrowseProductsEvent
    data class OnClickDeleteLeafletProductMemo(val leafletProduct: LeafletProduct) : BrowseProductsEvent
    data object OnTapShowNotesDialog : BrowseProductsEvent
    data object OnDismissNotesDialog : BrowseProductsEvent
    data class OnSelectWatchItem(val watchItemState: WatchItemListItemState.WatchItem) : BrowseProductsEvent
    /**
     * Position and IntSize travel together, so a receiver gets the first watch item's full bounds
     * from a single event.
     */
    data class OnFirstWatchItemGloballyPositioned(val firstWatchItemPosition: Offset, val firstWatchItemSize: IntSize) :
        BrowseProductsEvent

    data class OnViewerStablyPositioned(val viewerPosition: Offset, val viewerSize: IntSize) :
        BrowseProductsEvent

    data class OnNotesButtonStablyPositioned(val noteButtonPosition: Offset, val noteButtonSize: IntSize) :
        BrowseProductsEvent

    data object OnDismissRequestLocationPermissionDialog : BrowseProductsEvent
    /**
     * The three coach-mark taps are separate objects, so a handler can tell which coach mark was
     * tapped.
     */
    data object OnTapWatchItemSelectCoachMark : BrowseProductsEvent
    data object OnTapLeadToNotesCoachMark : BrowseProductsEvent
    data object OnTapViewerCoachMark : BrowseProductsEvent
}
