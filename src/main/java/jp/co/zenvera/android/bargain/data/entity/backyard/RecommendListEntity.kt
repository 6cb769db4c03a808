/*
 * Describes a recommend list as decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * properties; recommend_list_shops becomes null when the key is absent.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendListEntity(
    val id: Long,
    @SerialName("display_control_id")
    val displayControlId: Long,
    @SerialName("popup_type")
    val popupType: String,
    val image: ImageEntity,
    @SerialName("recommend_list_shops")
    val recommendListShops: RecommendListShopsEntity? = null
) {
    @Serializable
    data class ImageEntity(val media: MediaEntity)

    /**
     * When this object is present, both pickup and normal must appear in the JSON, since neither
     * has a default.
     */
    @Serializable
    data class RecommendListShopsEntity(
        val pickup: List<ShopEntity>,
        val normal: List<ShopEntity>
    )
}
