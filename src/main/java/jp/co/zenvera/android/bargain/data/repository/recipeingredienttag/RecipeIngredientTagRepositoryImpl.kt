/*
 * Implements the ingredient-tag lookup as a thin pass-through to an injected
 * RecipeIngredientTagDataSource, with no state or caching.
 */
package jp.co.zenvera.android.bargain.data.repository.recipeingredienttag

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.source.recipeingredient.RecipeIngredientTagDataSource
import javax.inject.Inject

class RecipeIngredientTagRepositoryImpl @Inject constructor(
    private val recipeIngredientTagDataSource: RecipeIngredientTagDataSource
) : RecipeIngredientTagRepository {

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    override suspend fun getRecipeIngredientTags(recipeId: Long, shopId: Long?): List<RecipeIngredientTag> {
        // Named arguments guard against swapping recipeId and shopId, which share the Long type.
        return recipeIngredientTagDataSource.fetchRecipeIngredientTags(recipeId = recipeId, shopId = shopId)
    }

}
