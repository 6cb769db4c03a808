/*
 * Closed set of states the browse screen can be in, so a when over it must cover loading, the
 * list, two empty cases and an error.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.listitem.WatchItemListItemState

sealed class BrowseProductsState {
    data object Loading : BrowseProductsState()

    /**
     * The only state that carries rows to show.
     */
    data class ShowWatchItemList(val listItems: List<WatchItemListItemState>) : BrowseProductsState()

    /**
     * 購読しているチラシ繋がりで紹介できる商品が存在しない時
     */
    data object EmptyNoLeafletProducts : BrowseProductsState()

    /**
     * 購読しているお店が一件も存在しない時
     */
    data object EmptyNoSubscribedShops : BrowseProductsState()

    data class Error(val errorViewState: ErrorViewState) : BrowseProductsState()
}
