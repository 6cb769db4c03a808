package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subclasses are picked by the JSON type discriminator matching their SerialName, such as
 * "new_publish_shops_v1".
 */
@Serializable
sealed class TopSectionContentEntity {

    abstract val name: String
    abstract val version: String

    // 新たに出稿した店舗一覧
    @Serializable
    @SerialName("new_publish_shops_v1")
    data class NewPublishShopsEntity(
        override val name: String,
        override val version: String,
        val content: Content,
    ) : TopSectionContentEntity() {

        @Serializable
        data class Content(val shops: List<NewPublishShop>)

        /**
         * A missing icon decodes as null, but a missing chain_name fails decoding.
         */
        @Serializable
        data class NewPublishShop(
            val id: Long,
            val name: String,
            val icon: MediaEntity? = null,
            @SerialName("chain_name")
            val chainName: String,
        )
    }
}
