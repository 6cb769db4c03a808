package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.LeafletCompareLeafletProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.LeafletCompareWatchItemEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TopSectionContentEntity {

    abstract val name: String
    abstract val version: String

    /**
     * Must match the discriminator value sent in the JSON. Renaming it stops matching payloads
     * from decoding into this class.
     */
    @SerialName("watch_item_leaflet_products_v1")
    @Serializable
    data class WatchItemLeafletProductsEntity(
        override val name: String,
        override val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        /**
         * When "registered_watch_item_count" is absent, the count defaults to 1.
         */
        @Serializable
        data class Content(
            @SerialName("registered_watch_item_count")
            val registeredWatchItemCount: Int = 1,
            @SerialName("aggregation_with_leaflet_products")
            val aggregationWithLeafletProducts: List<AggregationWithLeafletProduct>
        ) {
            @Serializable
            data class AggregationWithLeafletProduct(
                @SerialName("leaflet_products_count")
                val leafletProductsCount: Int,
                @SerialName("watch_item")
                val watchItem: LeafletCompareWatchItemEntity,
                @SerialName("sample_leaflet_product")
                val sampleLeafletProduct: LeafletCompareLeafletProductEntity
            )
        }
    }
}
