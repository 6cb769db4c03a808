/*
 * Searches ingredients by keyword and, by default, drops results already registered as excluded.
 * It compares them against one snapshot of the registered list, read before the search.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients

import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.repository.aiplanner.excludeingredient.AiPlannerExcludeIngredientRepository
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class SearchIngredientsUseCase @Inject constructor(
    private val repository: AiPlannerExcludeIngredientRepository
) {
    @Throws(UnexpectedResponseException::class)
    suspend operator fun invoke(
        keyword: String,
        onlyNotRegistered: Boolean = true
    ): List<RecipeIngredientTag> {
        // first() suspends until the flow emits once, then stops collecting.
        val registeredIngredients = repository.registeredExcludeIngredients.first()
        val searchResult = repository.searchExcludeIngredients(keyword)
        // A null snapshot, or onlyNotRegistered set to false, returns the results unfiltered. The
        // in-check relies on RecipeIngredientTag equality.
        return if (registeredIngredients != null && onlyNotRegistered) {
            searchResult.filterNot { it in registeredIngredients }
        } else {
            searchResult
        }
    }
}
