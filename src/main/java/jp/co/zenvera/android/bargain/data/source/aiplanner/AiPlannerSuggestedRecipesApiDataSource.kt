/*
 * Fetches AI planner suggested recipes from the backyard client and decodes them with
 * kotlinx.serialization. The method takes the active client and builds the path and query. It then
 * issues one GET. Inside a single use block, the response is passed to the error check, its body
 * is decoded as a list, and the response is closed on every exit.
 */
package jp.co.zenvera.android.bargain.data.source.aiplanner

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.AiPlannerSuggestedRecipeEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class AiPlannerSuggestedRecipesApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
) {

    suspend fun fetchSuggestedRecipes(recipeThemeId: Int?): List<AiPlannerSuggestedRecipeEntity> {
        val client = clientManager.activeClient()
        val params = backyardPathConverter.buildSuggestedRecipesPath()
        // A theme id of 12 is sent as "12", while a null id keeps the key with an empty value. The
        // fields value asks for recipe ingredients and prices, plus tagged products with their
        // shop and logo.
        val parameter = Parameter()
            .add("suggested_recipe_theme_tag_ids", recipeThemeId?.toString() ?: "")
            .add(
                "fields",
                "recipe[__default__,ingredients,price_serving_for,per_price],recipe_ingredient_tag_products[__default__, products[__default__,shop[__default__,logo]]]",
            )
        return client.get(path = params, parameter = parameter)
            .use { response ->
                response.throwBackyardErrorFromJson(json)
                val body = response.body ?: throw UnexpectedResponseException(response)
                json.decodeFromString(
                    ListSerializer(AiPlannerSuggestedRecipeEntity.serializer()),
                    body.string()
                )
            }
    }
}
