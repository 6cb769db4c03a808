/*
 * Converts the deserialized entity into the WatchItemWithCountWithOrder model, mapping each item
 * through toWatchItemWithCount and passing both order lists straight through.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist

import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCountWithOrder

fun LeafletCompareWatchItemWithCountWithOrderEntity.toWatchItemWithCountWithOrder(): WatchItemWithCountWithOrder {
    // map keeps the item count and order, so an empty items list gives an empty
    // watchItemWithCount.
    val watchItemWithCounts = watchItemWithLeafletProductCounts.map {
        it.toWatchItemWithCount()
    }
    return WatchItemWithCountWithOrder(
        watchItemWithCount = watchItemWithCounts,
        regularProductWatchItemOrders = regularProductWatchItemOrders,
        seasonalWatchItemOrders = seasonalWatchItemOrders,
    )
}
