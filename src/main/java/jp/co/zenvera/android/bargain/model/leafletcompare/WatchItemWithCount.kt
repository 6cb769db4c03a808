/*
 * Pairs a watch item with an integer count for it.
 */
package jp.co.zenvera.android.bargain.model.leafletcompare

data class WatchItemWithCount(
    val watchItem: WatchItem,
    val count: Int
)
