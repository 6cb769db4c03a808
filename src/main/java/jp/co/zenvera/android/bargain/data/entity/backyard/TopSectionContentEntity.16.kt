package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.LeafletCompareWatchItemEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TopSectionContentEntity {

    /**
     * The class discriminator that selects this subclass when decoding the sealed hierarchy;
     * payloads keep this exact string, so renaming it stops them decoding.
     */
    @SerialName("watch_item_seasonal_leaflet_product_counts_v1")
    @Serializable
    data class WatchItemSeasonalLeafletProductCountsEntity(
        override val name: String,
        override val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        @Serializable
        data class Content(
            @SerialName("watch_item_with_leaflet_product_counts")
            val watchItemLeafletProductCounts: List<WatchItemSeasonalLeafletProductCountEntity>
        )

        /**
         * Each entry pairs one watch item with its product count; an absent key fails decoding.
         */
        @Serializable
        data class WatchItemSeasonalLeafletProductCountEntity(
            @SerialName("watch_item")
            val watchItem: LeafletCompareWatchItemEntity,
            @SerialName("leaflet_product_counts")
            val leafletProductCounts: Int
        )
    }

}
