/*
 * Groups watch items with counts into seasonal, regular and all lists.
 */
package jp.co.zenvera.android.bargain.model.browseproducts

import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount

data class BrowseProductsGroupedWatchItems(
    val seasonal: List<WatchItemWithCount>,
    val regular: List<WatchItemWithCount>,
    val all: List<WatchItemWithCount>
) {
    companion object {
        /**
         * Builds sample data: 4 seasonal, 8 regular and 16 all entries, each pairing
         * WatchItem.createSample() with a count running 1 to n.
         */
        fun createDefault() = BrowseProductsGroupedWatchItems(
            seasonal = (1..4).map { WatchItemWithCount(WatchItem.createSample(), it) },
            regular = (1..8).map { WatchItemWithCount(WatchItem.createSample(), it) },
            all = (1..16).map { WatchItemWithCount(WatchItem.createSample(), it) }
        )
    }
}
