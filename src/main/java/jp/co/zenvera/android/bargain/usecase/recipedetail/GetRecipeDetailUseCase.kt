/*
 * Declares a recipe detail lookup that takes three optional identifiers and reports its outcome as
 * a UseCaseResult.
 */
package jp.co.zenvera.android.bargain.usecase.recipedetail

import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.usecase.UseCaseResult
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

interface GetRecipeDetailUseCase {
    suspend fun getRecipeDetail(
        recipeId: Long?,
        shopId: Long?,
        recipeWorkId: Long?,
        imageRequestConfigs: List<ImageRequestConfig>,
    ): UseCaseResult<Recipe>

    /**
     * These two exception types let callers tell "record not found" apart from "recipe does not
     * exist".
     */
    class RecordNotFoundException : Exception("Record not found")
    class RecipeDoesNotExistException : Exception("Recipe does not exist")
}
