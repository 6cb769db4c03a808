package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TopSectionContentEntity {

    /**
     * The serial name is the JSON type tag; changing it stops payloads decoding here.
     */
    @Serializable
    @SerialName("recommend_leaflets_v1")
    data class RecommendLeafletsEntity(
        override val name: String,
        override val version: String,
        val content: LeafletsEntity.Content
    ) : TopSectionContentEntity()

}
