/*
 * Resolves one recipe for the detail screen and returns a UseCaseResult instead of throwing. The
 * identifiers that are present choose the lookup path. A recipe that is found is recorded through
 * the show-history repository. Every exception becomes a failed result.
 */
package jp.co.zenvera.android.bargain.usecase.recipedetail

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository
import jp.co.zenvera.android.bargain.data.repository.recipeshowhistory.RecipeShowHistoryRepository
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.usecase.UseCaseResult
import jp.co.zenvera.android.common.exception.BackyardErrorException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

class GetRecipeDetailUseCaseImpl @Inject constructor(
    private val recipeRepository: RecipeRepository,
    private val recipeShowHistoryRepository: RecipeShowHistoryRepository,
) : GetRecipeDetailUseCase {

    override suspend fun getRecipeDetail(
        recipeId: Long?,
        shopId: Long?,
        recipeWorkId: Long?,
        imageRequestConfigs: List<ImageRequestConfig>,
    ): UseCaseResult<Recipe> {
        val result = try {
            // A recipe work ID takes priority. For example, recipeWorkId = 5 with recipeId = 9
            // looks up only work 5. If neither ID is given, recipe stays null.
            val recipe = when {
                recipeWorkId != null -> getByRecipeWorkId(recipeWorkId, imageRequestConfigs)
                recipeId == null -> null
                else -> getByRecipeId(recipeId, shopId, imageRequestConfigs)
            }

            if (recipe == null) {
                UseCaseResult.fromThrowable(GetRecipeDetailUseCase.RecipeDoesNotExistException())
            } else {
                // History is recorded only after a recipe is found. If recording throws, the catch
                // turns that exception into the result and the recipe is not returned.
                recipeShowHistoryRepository.recordShown(recipe)
                UseCaseResult.fromValue(recipe)
            }
        } catch (e: BackyardErrorException) {
            // Only status 404 with error code 13 maps to RecordNotFoundException. Any other
            // backyard error, such as 404 with code 7, is passed through unchanged.
            if (e.statusCode == 404 && e.errorCode == 13) {
                UseCaseResult.fromThrowable(GetRecipeDetailUseCase.RecordNotFoundException())
            } else {
                UseCaseResult.fromThrowable(e)
            }
        } catch (e: Exception) {
            UseCaseResult.fromThrowable(e)
        }
        return result
    }

    private suspend fun getByRecipeId(
        recipeId: Long,
        shopId: Long?,
        imageRequestConfigs: List<ImageRequestConfig>,
    ): Recipe? {
        // A null shopId uses the shop-independent lookup. Otherwise the recipe is taken from the
        // shop-specific response.
        return if (shopId == null) {
            recipeRepository.getRecipe(recipeId, imageRequestConfigs)
        } else {
            recipeRepository.getRecipeForShop(recipeId, shopId, imageRequestConfigs).recipe
        }
    }

    private suspend fun getByRecipeWorkId(
        recipeWorkId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
    ): Recipe? {
        val recipes = recipeRepository.getRecipesWithRecipeWorkId(
            listOf(recipeWorkId),
            imageRequestConfigs
        )
        // An empty list yields null, which is reported as RecipeDoesNotExistException. Any matches
        // after the first are ignored.
        return recipes.firstOrNull()
    }

    companion object
}
