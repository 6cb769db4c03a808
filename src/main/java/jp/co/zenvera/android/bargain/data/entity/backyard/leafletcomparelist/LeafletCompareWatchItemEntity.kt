/*
 * Decodes a watch item JSON object with kotlinx.serialization, mapping the snake_case keys onto
 * properties, then flattens it into the WatchItem model, which gets a single image URL taken from
 * the media and only the category's id and name.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist

import jp.co.zenvera.android.bargain.data.entity.backyard.MediaEntity
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeafletCompareWatchItemEntity(
    val id: Int,
    val media: MediaEntity,
    val name: String,
    @SerialName("name_reading")
    val nameReading: String,
    val order: Int,
    @SerialName("watch_category")
    val watchCategory: LeafletCompareCategoryEntity,
    @SerialName("regular_product_flag")
    val regularProductFlag: Boolean
)

fun LeafletCompareWatchItemEntity.toWatchItem(): WatchItem {
    /**
     * Prefers the thumbnail URL and falls back to the full URL; if both are null, the !! throws
     * NullPointerException and the conversion fails.
     */
    val imageUrl = media.thumbnailUrl ?: media.url!!
    return WatchItem(
        id,
        name,
        nameReading,
        order,
        imageUrl,
        watchCategory.id,
        watchCategory.name,
        regularProductFlag
    )
}
