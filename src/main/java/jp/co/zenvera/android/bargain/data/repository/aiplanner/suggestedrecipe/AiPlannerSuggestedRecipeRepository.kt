/*
 * Defines how suggested recipes are fetched, optionally for one theme, each paired with its
 * ingredient products.
 */
package jp.co.zenvera.android.bargain.data.repository.aiplanner.suggestedrecipe

import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.RecipeIngredientProduct

interface AiPlannerSuggestedRecipeRepository {
    suspend fun getSuggestedRecipes(recipeThemeId: Int?): List<Pair<Recipe, List<RecipeIngredientProduct>>>
}
