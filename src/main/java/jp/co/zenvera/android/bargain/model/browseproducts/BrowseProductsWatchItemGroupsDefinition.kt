package jp.co.zenvera.android.bargain.model.browseproducts

import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem

/**
 * Holds a popular group, which BrowseProductsGroupedWatchItems has no counterpart for.
 */
data class BrowseProductsWatchItemGroupsDefinition(
    val seasonal: List<WatchItem>,
    val popular: List<WatchItem>,
    val regular: List<WatchItem>
)
