/*
 * Holds the list of products linked to a commercial video.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list has no default, so decoding fails if the video_products key is missing.
 */
@Serializable
data class CommercialVideoProductsEntity(
    @SerialName("video_products")
    val products: List<BargainProductEntity>
)
