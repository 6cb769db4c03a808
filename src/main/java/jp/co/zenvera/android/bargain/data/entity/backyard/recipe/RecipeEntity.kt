/*
 * Holds one recipe as decoded from JSON, with nested types for ingredients, steps, promoted
 * products and the advertiser. Each property has a Gson name, and a kotlinx name is added where
 * the JSON key differs from the property name, so both libraries read the same keys: cardImageUrl,
 * for example, is read from "recipe_card".
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.recipe

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.entity.backyard.MediaEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keeps Java signatures on exact list types such as List<StepEntity>, not wildcard forms. Under
 * kotlinx, the non-null properties without a default (id, name, totalMinutes, servingFor) must be
 * in the JSON, while those defaulting to null may be left out.
 */
@JvmSuppressWildcards
@Serializable
data class RecipeEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("catchphrase")
    val catchphrase: String?,
    @SerialName("total_minutes")
    @SerializedName("total_minutes")
    val totalMinutes: Int,
    @SerialName("total_minutes_appendix")
    @SerializedName("total_minutes_appendix")
    val totalMinutesAppendix: String?,
    @SerialName("serving_for")
    @SerializedName("serving_for")
    val servingFor: String,
    @SerializedName("media")
    val media: MediaEntity?,
    @SerialName("price_serving_for")
    @SerializedName("price_serving_for")
    val priceServingFor: String? = null,
    @SerialName("per_price")
    @SerializedName("per_price")
    val perPrice: Int? = null,
    @SerializedName("ingredients")
    val ingredients: List<IngredientEntity>? = null,
    @SerializedName("steps")
    val steps: List<StepEntity>? = null,
    @SerializedName("annotation")
    val annotation: String? = null,
    @SerialName("recipe_card")
    @SerializedName("recipe_card")
    val cardImageUrl: String? = null,
    @SerialName("pr_pickup_product")
    @SerializedName("pr_pickup_product")
    val prPickupProduct: PrProductEntity? = null,
    @SerialName("pr_related_products")
    @SerializedName("pr_related_products")
    val prRelatedProducts: List<PrProductEntity>? = null,
    @SerializedName("advertiser")
    val advertiser: AdvertiserEntity? = null,
) {
    /**
     * A missing recipe_ingredient_tag_id decodes as null, but kotlinx needs name and mainly to be
     * present.
     */
    @Serializable
    data class IngredientEntity(
        @SerialName("recipe_ingredient_tag_id")
        @SerializedName("recipe_ingredient_tag_id")
        val recipeIngredientTagId: Long? = null,
        @SerializedName("name")
        val name: String,
        @SerializedName("quantity")
        val quantity: String?,
        @SerializedName("mainly")
        val mainly: Boolean,
    )

    /**
     * Unlike the recipe's own media, media here is non-null, so kotlinx rejects a product whose
     * media is missing or null, and only caption may be left out.
     */
    @Serializable
    data class PrProductEntity(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("media")
        val media: MediaEntity,
        @SerializedName("url")
        val url: String,
        @SerializedName("caption")
        val caption: String? = null,
    )

    @Serializable
    data class StepEntity(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String,
    )

    /**
     * Both fields are non-null with no default, so kotlinx needs id and name in every advertiser
     * object.
     */
    @Serializable
    data class AdvertiserEntity(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
    )
}
