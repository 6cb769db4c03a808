/*
 * Decodes a watch item paired with its leaflet product count and converts the pair to
 * WatchItemWithCount, reusing toWatchItem for the nested item so its image-URL rule applies here
 * too.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist

import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeafletCompareWatchItemWithCountEntity(
    @SerialName("leaflet_product_counts")
    val leafletProductCounts: Int,
    @SerialName("watch_item")
    val watchItem: LeafletCompareWatchItemEntity,
)

fun LeafletCompareWatchItemWithCountEntity.toWatchItemWithCount(): WatchItemWithCount {
    return WatchItemWithCount(
        watchItem.toWatchItem(),
        leafletProductCounts
    )
}
