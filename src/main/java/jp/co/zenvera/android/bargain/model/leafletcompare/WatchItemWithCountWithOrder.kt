/*
 * Bundles counted watch items with two untyped lists: regular-product orders and seasonal orders.
 */
package jp.co.zenvera.android.bargain.model.leafletcompare

data class WatchItemWithCountWithOrder(
    val watchItemWithCount: List<WatchItemWithCount>,
    val regularProductWatchItemOrders: List<Any?>,
    val seasonalWatchItemOrders: List<Any?>,
)
