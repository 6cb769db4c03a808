/*
 * Fetches the ingredient tags of one recipe from the Backyard API and turns them into
 * RecipeIngredientTag models. fetchRecipeIngredientTags builds a GET request on the active client
 * from the path converter and a recipe/shop query. The response goes through
 * throwBackyardErrorFromJson and then is decoded as a JSON list of IngredientTagEntity. Each
 * entity then goes through toRecipeIngredientTag.
 */
package jp.co.zenvera.android.bargain.data.source.recipeingredient

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.IngredientTagEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class RecipeIngredientTagApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
) : RecipeIngredientTagDataSource {

    override suspend fun fetchRecipeIngredientTags(
        recipeId: Long,
        shopId: Long?
    ): List<RecipeIngredientTag> {
        // The response is closed once the body has been decoded
        return clientManager.activeClient().get(
            path = backyardPathConverter.buildRecipeIngredientTagsPath(),
            parameter = Parameter().also { queries ->
                queries.putLong("recipe_id", recipeId)
                // shop_id is sent only when a shop is given, so a null shopId asks for the
                // recipe's tags with recipe_id as the only query.
                shopId?.let { shopId -> queries.putLong("shop_id", shopId) }
            }
        ).use { response ->
            response.throwBackyardErrorFromJson(json)

            // Decoding happens only after throwBackyardErrorFromJson has inspected the response. A
            // missing body throws UnexpectedResponseException rather than giving an empty list,
            // while a body of [] gives an empty list.
            return@use json.decodeFromString(ListSerializer(IngredientTagEntity.serializer()), response.body?.string() ?: throw UnexpectedResponseException(response))
        }.map(::toRecipeIngredientTag)
    }

    /**
     * thumbnailUrl is null when the entity has no media.
     */
    private fun toRecipeIngredientTag(entity: IngredientTagEntity) = RecipeIngredientTag(
        ingredientId = entity.id,
        name = entity.name,
        thumbnailUrl = entity.media?.thumbnailUrl,
    )
}
