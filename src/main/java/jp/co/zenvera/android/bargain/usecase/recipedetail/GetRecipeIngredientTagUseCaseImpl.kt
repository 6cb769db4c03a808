/*
 * Fetches ingredient tags from the repository. A non-positive recipe ID gives an empty success,
 * and any exception gives a failed result.
 */
package jp.co.zenvera.android.bargain.usecase.recipedetail

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.recipeingredienttag.RecipeIngredientTagRepository
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

class GetRecipeIngredientTagUseCaseImpl @Inject constructor(
    private val recipeIngredientTagRepository: RecipeIngredientTagRepository,
) : GetRecipeIngredientTagUseCase {

    override suspend fun getRecipeIngredientTags(recipeId: Long, shopId: Long?): UseCaseResult<List<RecipeIngredientTag>> {
        // IDs of zero or below, such as 0 or -1, skip the repository call entirely.
        if (recipeId <= 0) {
            return UseCaseResult.fromValue(emptyList())
        }
        return try {
            UseCaseResult.fromValue(recipeIngredientTagRepository.getRecipeIngredientTags(recipeId, shopId))
        } catch (e: Exception) {
            // The exception is returned rather than thrown, so callers must inspect the result.
            UseCaseResult.fromThrowable(e)
        }
    }
}
