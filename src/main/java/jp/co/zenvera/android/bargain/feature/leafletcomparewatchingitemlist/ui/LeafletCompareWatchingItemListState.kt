/*
 * Models the screen as one of three states: loading, a ready list of rows, or an error holding
 * what the error view shows.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.listitems.WatchingItemListItemState

/**
 * 画面の状態
 */
internal sealed class LeafletCompareWatchingItemListState {
    data object Loading : LeafletCompareWatchingItemListState()
    /**
     * One flat list in which category titles, items and spacers are interleaved.
     */
    data class ShowWatchingItemsList(val listItemStates: List<WatchingItemListItemState>) :
        LeafletCompareWatchingItemListState()

    data class Error(val errorViewState: ErrorViewState) :
        LeafletCompareWatchingItemListState()
}
