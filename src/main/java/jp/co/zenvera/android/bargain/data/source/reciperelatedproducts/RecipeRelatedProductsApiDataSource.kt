/*
 * Loads products tied to a recipe from the Backyard API, either by tie-up campaign or by recipe
 * with optional shop and ingredient preferences. Both fetches follow the same steps. They build a
 * Parameter with a fixed fields selection, the ids and every image request config, and send a GET
 * on the active client. The response goes through throwBackyardErrorFromJson, is decoded as a JSON
 * list inside use so it is closed afterwards, and the entities are mapped to models once the
 * response is closed.
 */
package jp.co.zenvera.android.bargain.data.source.reciperelatedproducts

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.RecipeIngredientProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toProduct
import jp.co.zenvera.android.bargain.data.entity.backyard.toRecipeIngredientProduct
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.RecipeIngredientProduct
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class RecipeRelatedProductsApiDataSource @Inject constructor(
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
    private val json: Json,
) : RecipeRelatedProductsDataSource {

    override suspend fun fetchProductsFromCampaign(
        imageRequestConfigs: List<ImageRequestConfig>,
        campaignId: Long
    ): List<Product> {
        return clientManager.activeClient().get(
            path = backyardPathConverter.buildTieupRecipeCampaignRelatedProductsPath(),
            parameter = Parameter().also { queries ->
                queries.putString("fields", "__default__,category[__default__],media[custom],shop[__default__,logo[custom]]")
                queries.putLong("campaign_id", campaignId)
                // Each config is applied in turn to the same Parameter, so an empty list adds no
                // image queries here.
                imageRequestConfigs.forEach { queries.applyImageRequestConfig(it) }
            }
        ).use { response ->
            response.throwBackyardErrorFromJson(json)

            // A missing body throws UnexpectedResponseException. The decoded BargainProductEntity
            // list is converted with toProduct after use has closed the response.
            return@use json.decodeFromString(ListSerializer(BargainProductEntity.serializer()), response.body?.string() ?: throw UnexpectedResponseException(response))
        }.map { it.toProduct() }
    }

    override suspend fun fetchProductsFromShopRecipe(
        imageRequestConfigs: List<ImageRequestConfig>,
        recipeId: Long,
        shopId: Long?,
        ingredientId: Long?
    ): List<RecipeIngredientProduct> {
        return clientManager.activeClient().get(
            path = backyardPathConverter.buildRecipeIngredientTagProductsPath(),
            parameter = Parameter().also { queries ->
                queries.putString("fields", "__default__,products[__default__,category[__default__],media[custom],shop[__default__,logo[custom]]]")
                // The fields value nests the product fields under products, because each decoded
                // RecipeIngredientProductEntity carries its own products.
                queries.putLong("recipe_id", recipeId)
                // The shop goes out as including_prior_shop_id, not as the shop_id used for
                // ingredient tags, and is left out when null.
                shopId?.let { shopId -> queries.putLong("including_prior_shop_id", shopId) }
                // A null ingredientId sends no prior_ingredient_tag_id, so no ingredient tag is
                // given priority in the request.
                ingredientId?.let { ingredientId -> queries.putLong("prior_ingredient_tag_id", ingredientId) }
                imageRequestConfigs.forEach { queries.applyImageRequestConfig(it) }
            }
        ).use { response ->
            response.throwBackyardErrorFromJson(json)

            // Only reached once the error check has passed. A null body throws rather than
            // yielding an empty list.
            return@use json.decodeFromString(ListSerializer(RecipeIngredientProductEntity.serializer()), response.body?.string() ?: throw UnexpectedResponseException(response))
        }.map { it.toRecipeIngredientProduct() }
    }

    companion object
}
