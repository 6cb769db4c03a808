/*
 * Models the map search page as a closed set of states: three data-free singletons and
 * MarkerSelected, the only one carrying data, a shop.
 */
package jp.co.zenvera.android.bargain.mapsearch.state

import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShop

sealed class MapSearchPageState {
    object Init: MapSearchPageState()
    object SeatExpanded: MapSearchPageState()
    object SeatCollapsed: MapSearchPageState()
    /**
     * The constructor is internal, so only code in this module can create it.
     */
    class MarkerSelected internal constructor(
        val shop: MapSearchResultShop,
    ): MapSearchPageState()
}
