/*
 * Fetches recipes from the backend's V1 recipe and shop endpoints and turns the responses into
 * recipe models. Each method follows the same order: build a path, fill a Parameter with a fields
 * selector and any image request settings, send a GET through whichever client
 * BackyardClientManager reports as active, then inside use check for an error response, read the
 * body once and parse it. Every method checks errors and parses with Gson except the recipe-work
 * lookup, which uses the injected kotlinx Json. A missing body or a null Gson result becomes an
 * UnexpectedResponseException.
 */
package jp.co.zenvera.android.bargain.data.source.recipe

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeDetailEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.toRecipe
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.data.model.recipe.RecipeDetail
import jp.co.zenvera.android.bargain.data.model.recipe.ShopRecipes
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * Implements RecipeDataSource and also adds getRecipeWithIds, which callers can reach only through
 * this concrete type.
 */
class RecipeApiDataSource @Inject constructor(private val json: Json, private val gson: Gson, private val clientManager: BackyardClientManager) :
    RecipeDataSource {

    companion object {
        /**
         * Fields selector for endpoints that return recipes directly; brackets pick nested
         * sub-fields, for example media with its default and custom fields.
         */
        private const val DEFAULT_FIELDS_FOR_RECIPE =
            "__default__,media[__default__,custom],price_serving_for,per_price,ingredients,steps," +
                "advertiser[__default__],pr_pickup_product[__default__,media[custom]],pr_related_products[__default__,media[custom]]"

        /**
         * The same recipe selection wrapped in recipe[...], because this endpoint returns a detail
         * object that holds the recipe; keep it in step with the constant above when changing
         * fields.
         */
        private const val DEFAULT_FIELDS_FOR_RECIPE_DETAIL =
            "__default__,recipe[__default__,media[__default__,custom],price_serving_for,per_price,ingredients,steps," +
                "advertiser[__default__],pr_pickup_product[__default__,media[custom]],pr_related_products[__default__,media[custom]]]"

        /**
         * Lighter selection for shop lists: only custom media per recipe, plus the product's
         * default fields.
         */
        private const val DEFAULT_FIELDS_FOR_SHOP_RECIPES =
            "__default__,recipe[__default__,media[custom]],product[__default__]"
    }

    override suspend fun getRecipeWithId(recipeId: Long, imageRequestConfigs: List<ImageRequestConfig>): Recipe {
        val path = V1("bargain_recipes/$recipeId")

        val parameter = Parameter().apply {
            put("fields", DEFAULT_FIELDS_FOR_RECIPE)
            // Configs are applied in list order to the same Parameter.
            imageRequestConfigs.forEach { imageRequestConfig ->
                applyImageRequestConfig(imageRequestConfig)
            }
        }

        // use closes the response when the block ends, whether parsing succeeds or throws, so the
        // body has to be read inside it.
        return clientManager.activeClient().get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val body = response.body?.string() ?: throw UnexpectedResponseException(response)
            // A null Gson result becomes an UnexpectedResponseException rather than a null Recipe.
            gson.fromJson(body, RecipeEntity::class.java)?.toRecipe() ?: throw UnexpectedResponseException(response)
        }
    }

    override suspend fun getRecipeDetailWithShop(
        recipeId: Long,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>
    ): RecipeDetail {
        val path = V1("bargain_shops/$shopId/recipes/$recipeId")

        val parameter = Parameter().apply {
            put("fields", DEFAULT_FIELDS_FOR_RECIPE_DETAIL)
            imageRequestConfigs.forEach { imageRequestConfig ->
                applyImageRequestConfig(imageRequestConfig)
            }
        }

        return clientManager.activeClient().get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val body = response.body?.string() ?: throw UnexpectedResponseException(response)
            // The parsed entity is wrapped in RecipeDetail; a null result is treated like a
            // missing body.
            gson.fromJson(body, RecipeDetailEntity::class.java)?.let { entity -> RecipeDetail(entity) }
                ?: throw UnexpectedResponseException(response)
        }
    }

    override suspend fun getShopRecipes(
        shopId: Long,
        imageRequestConfig: ImageRequestConfig,
        takeCount: Int?,
    ): ShopRecipes {
        val path = V1("bargain_shops/$shopId/recipes")

        val parameter = Parameter().apply {
            put("fields", DEFAULT_FIELDS_FOR_SHOP_RECIPES)
            applyImageRequestConfig(imageRequestConfig)
        }

        return clientManager.activeClient().get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val body = response.body?.string() ?: throw UnexpectedResponseException(response)

            // The TypeToken keeps the generic element type, so Gson builds RecipeDetailEntity
            // elements for the list.
            val recipeDetailEntities = gson.fromJson<List<RecipeDetailEntity>>(
                body,
                object : TypeToken<List<RecipeDetailEntity>>() {}.type
            ) ?: throw UnexpectedResponseException(response)

            // A null takeCount keeps every recipe, and a count larger than the list also keeps
            // all; take throws on a negative count.
            val recipeDetails = takeCount?.let { count -> recipeDetailEntities.take(count) } ?: recipeDetailEntities

            // The total is the size before trimming: 10 recipes with takeCount 3 gives a total of
            // 10 and three details.
            ShopRecipes(
                recipeDetailEntities.size,
                recipeDetails
            )
        }
    }

    override suspend fun getRecipesWithRecipeWorkId(
        recipeWorkIds: List<Long>,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<RecipeEntity> {
        val path = V1("bargain_recipes")

        val parameter = Parameter().apply {
            // Ids are sent comma-separated, so [12, 34] becomes "12,34".
            put("recipe_work_ids", recipeWorkIds.joinToString(separator = ","))
            put("fields", DEFAULT_FIELDS_FOR_RECIPE)
            imageRequestConfigs.forEach { imageRequestConfig ->
                applyImageRequestConfig(imageRequestConfig)
            }
        }

        // Unlike the other methods, this one uses kotlinx Json for errors and decoding, so a
        // malformed body raises a serialization error, not UnexpectedResponseException, and the
        // entities are returned without conversion.
        return clientManager.activeClient().get(path, parameter).use { response ->
            response.throwBackyardErrorFromJson(json)
            val body = response.body?.string() ?: throw UnexpectedResponseException(response)
            json.decodeFromString(ListSerializer(RecipeEntity.serializer()), body)
        }
    }

    /**
     * Declares the exception for Java callers.
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun getRecipeWithIds(recipeIds: List<Long>, imageRequestConfigs: List<ImageRequestConfig>): List<Recipe> {
        val path = V1("bargain_recipes")

        val parameter = Parameter().apply {
            put("fields", DEFAULT_FIELDS_FOR_RECIPE)
            put("recipe_ids", recipeIds.joinToString(separator = ","))
            imageRequestConfigs.forEach { imageRequestConfig ->
                applyImageRequestConfig(imageRequestConfig)
            }
        }

        return clientManager.activeClient().get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val body = response.body?.string() ?: throw UnexpectedResponseException(response)
            // Parses the body as an array of entities, then converts each to a Recipe in the same
            // order.
            gson.fromJson(body, Array<RecipeEntity>::class.java)?.map { it.toRecipe() }?.toList()
                ?: throw UnexpectedResponseException(response)
        }
    }
}
