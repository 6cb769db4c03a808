package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TopSectionContentEntity {
    /**
     * Chosen when the JSON class discriminator is "today_products_v1"; renaming it breaks
     * decoding.
     */
    @Serializable
    @SerialName("today_products_v1")
    data class TodayProductsEntity(
        val name: String,
        val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        /**
         * The product list is read from the JSON key "today_products".
         */
        @Serializable
        data class Content(
            @SerialName("today_products")
            val productAndShopEntity: List<BargainProductEntity>
        )
    }
}
