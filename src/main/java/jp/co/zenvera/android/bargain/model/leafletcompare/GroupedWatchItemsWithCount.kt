/*
 * Holds counted watch items gathered under one watch category's id and name.
 */
package jp.co.zenvera.android.bargain.model.leafletcompare

data class GroupedWatchItemsWithCount(
    val watchCategoryId: Int,
    val watchCategoryName: String,
    val watchItems: List<WatchItemWithCount>,
)
