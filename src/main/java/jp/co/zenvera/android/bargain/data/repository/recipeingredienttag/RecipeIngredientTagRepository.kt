/*
 * Declares the single call for reading a recipe's ingredient tags, optionally scoped to a shop.
 * Its @Throws list names the exceptions callers may meet: an unknown device guest token, an
 * unknown user ID and an unexpected response.
 */
package jp.co.zenvera.android.bargain.data.repository.recipeingredienttag

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException

interface RecipeIngredientTagRepository {

    /**
     * レシピの材料タグを取得する
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * A null shopId is passed through as is.
     */
    suspend fun getRecipeIngredientTags(recipeId: Long, shopId: Long?): List<RecipeIngredientTag>

}
