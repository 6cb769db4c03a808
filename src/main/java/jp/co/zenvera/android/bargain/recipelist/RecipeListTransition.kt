/*
 * Destinations reachable from the recipe list; the one case opens a recipe with its shop id.
 */
package jp.co.zenvera.android.bargain.recipelist

import jp.co.zenvera.android.bargain.model.recipe.Recipe

sealed class RecipeListTransition {
    data class GoToRecipe(val recipe: Recipe, val shopId: Long): RecipeListTransition()
}
