/*
 * Holds one decoded comparison category with its nested watch items.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist

import jp.co.zenvera.android.bargain.data.entity.backyard.MediaEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent media or watch_items keys decode as null; the other fields are required.
 */
@Serializable
data class LeafletCompareCategoryEntity(
    val id: Int,
    val media: MediaEntity? = null,
    val name: String,
    val order: Int,
    @SerialName("watch_items")
    val watchItems: List<LeafletCompareWatchItemEntity>? = null,
)
