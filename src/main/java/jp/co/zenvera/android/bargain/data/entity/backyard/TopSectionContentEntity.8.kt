package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TopSectionContentEntity {

    // region PickUpShopEntity

    @SerialName(value = "pickup_shop_v2")
    @Serializable
    data class PickUpShopEntity(
        override val name: String,
        override val version: String,
        val content: Content?,
    ) : TopSectionContentEntity() {

        @Serializable
        data class Content(
            val shop: ShopEntity,
            @SerialName(value = "has_coupon")
            val hasCoupon: Boolean,
            val leaflets: List<Leaflet>,
            @SerialName(value = "products")
            val productsContainer: List<ProductsContainer>,
        ) {

            /**
             * Each "products" array element nests its product under a "product" key, so this
             * wrapper mirrors that JSON shape.
             */
            @Serializable
            data class ProductsContainer(
                val product: BargainProductEntity,
            ) {
            }
        }
    }

    // endregion
}
