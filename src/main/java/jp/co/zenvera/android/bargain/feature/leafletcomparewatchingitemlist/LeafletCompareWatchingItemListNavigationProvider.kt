/*
 * Navigation out of the watching-item list, declared as extension functions on the activity so
 * that implementations can use it as their context.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist

interface LeafletCompareWatchingItemListNavigationProvider {

    fun LeafletCompareWatchingItemListActivity.navigateBack()

    fun LeafletCompareWatchingItemListActivity.navigateToWatchItem(
        watchItemId: Int,
        watchItemName: String
    )
}
