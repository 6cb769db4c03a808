package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * トップセクションコンテンツデータ
 */
@Serializable
sealed class TopSectionContentEntity {
    /**
     * 明日のチラシ API v.1
     */
    @Serializable
    @SerialName("tomorrow_leaflets_v1")
    data class TomorrowLeafletsEntity(
        override val name: String,
        override val version: String,
        val content: LeafletsEntity.Content,
    ) : TopSectionContentEntity()
}
