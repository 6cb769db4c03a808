package jp.co.zenvera.android.bargain.data.repository.recipeingredienttag

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.IngredientEntity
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
     * A null shopId is passed through as is. Callers must handle a null result as well as an empty
     * list.
     */
    suspend fun getRecipeIngredientTags(recipeId: Long, shopId: Long?): List<IngredientEntity>?

}
