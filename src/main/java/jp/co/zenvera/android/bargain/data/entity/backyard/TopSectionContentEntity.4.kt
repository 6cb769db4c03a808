package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeEntity
import jp.co.zenvera.android.bargain.data.serialization.TopSectionDestinationResourceSerializer
import jp.co.zenvera.android.bargain.data.serialization.TopSectionDestinationTypeSerializer
import jp.co.zenvera.android.bargain.model.enums.TopSectionDestinationType
import kotlinx.serialization.Serializable

@Serializable
sealed class TopSectionContentEntity {

    /**
     * Category is decoded by TopSectionDestinationTypeSerializer rather than by enum name; url and
     * resource are both nullable, so either may be absent.
     */
    @Serializable
    data class DestinationEntity(
        @Serializable(with = TopSectionDestinationTypeSerializer::class)
        val category: TopSectionDestinationType,
        val url: String?,
        val resource: Resource?
    ) {
        // The concrete resource variant is chosen by TopSectionDestinationResourceSerializer.
        @Serializable(with = TopSectionDestinationResourceSerializer::class)
        sealed class Resource

        @Serializable
        data class ShopResource(val shop: ShopEntity) : Resource()

        @Serializable
        data class RecipeResource(val recipe: RecipeEntity) : Resource()

        /**
         * Carries no data, so every reference is equal and its toString is its name.
         */
        @Serializable
        data object UnknownResource : Resource()
    }
}
