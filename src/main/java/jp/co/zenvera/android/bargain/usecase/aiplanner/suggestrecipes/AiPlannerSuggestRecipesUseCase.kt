/*
 * Fetches suggested recipes for an optional theme by delegating to the suggested-recipe repository
 * and returning its result as is.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.suggestrecipes

import jp.co.zenvera.android.bargain.data.repository.aiplanner.suggestedrecipe.AiPlannerSuggestedRecipeRepository
import javax.inject.Inject

class AiPlannerSuggestRecipesUseCase @Inject constructor(
    private val aiPlannerSuggestedRecipeRepository: AiPlannerSuggestedRecipeRepository
) {
    /**
     * A null theme id is passed through unchanged, and the return type is inferred from
     * getSuggestedRecipes.
     */
    suspend fun suggestRecipes(recipeThemeId: Int?) = aiPlannerSuggestedRecipeRepository.getSuggestedRecipes(recipeThemeId)
}
