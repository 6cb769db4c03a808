/*
 * Describes a kotlinx.serialization payload holding watch items with their leaflet product counts,
 * plus two integer order lists, one regular and one seasonal, each read from its own snake_case
 * JSON key.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeafletCompareWatchItemWithCountWithOrderEntity(
    @SerialName(JSON_KEY_ITEMS)
    val watchItemWithLeafletProductCounts: List<LeafletCompareWatchItemWithCountEntity>,
    @SerialName(JSON_KEY_REGULAR_ITEM_ORDERS)
    val regularProductWatchItemOrders: List<Int>,
    @SerialName(JSON_KEY_SEASONAL_ITEM_ORDERS)
    val seasonalWatchItemOrders: List<Int>,
) {
    /**
     * The JSON keys live here as private constants, so the SerialName annotations cannot drift
     * from a second copy of the same string.
     */
    companion object {
        private const val JSON_KEY_ITEMS = "watch_item_with_leaflet_product_counts"
        private const val JSON_KEY_REGULAR_ITEM_ORDERS = "regular_product_watch_item_orders"
        private const val JSON_KEY_SEASONAL_ITEM_ORDERS = "seasonal_watch_item_orders"
    }
}
