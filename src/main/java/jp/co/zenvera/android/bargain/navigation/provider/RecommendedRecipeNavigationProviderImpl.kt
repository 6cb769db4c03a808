/*
 * Maps each recommended-recipe action to starting one screen from the given activity: the recipe
 * memo screen, a recipe detail for a recipe id and name, or a recipe product screen for a recipe
 * id and an ingredient id. The calling activity is not finished, so it stays under the new screen
 * on the back stack.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity
import jp.co.zenvera.android.bargain.feature.recipememo.RecipeMemoActivity
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductActivity
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeNavigationProvider

class RecommendedRecipeNavigationProviderImpl : RecommendedRecipeNavigationProvider {
    /**
     * As an expression-bodied when, it must be exhaustive, so adding an Action subtype fails to
     * compile until it gets a branch here.
     */
    override fun navigate(
        activity: BaseActivity,
        action: RecommendedRecipeNavigationProvider.Action
    ) = when (action) {
        is RecommendedRecipeNavigationProvider.Action.GoToMyRecipe -> activity.openMyRecipe()
        is RecommendedRecipeNavigationProvider.Action.GoToRecipeDetail -> activity.openRecipeDetail(action)
        is RecommendedRecipeNavigationProvider.Action.GoToRecipeProduct -> activity.openRecipeProduct(action)
    }

    private fun BaseActivity.openMyRecipe() {
        startActivity(RecipeMemoActivity.createIntent(this))
    }

    private fun BaseActivity.openRecipeDetail(action: RecommendedRecipeNavigationProvider.Action.GoToRecipeDetail) {
        // The last argument is null on this path.
        startActivity(RecipeDetailActivity.createIntent(this, action.recipeId, action.recipeName, null))
    }

    private fun BaseActivity.openRecipeProduct(action: RecommendedRecipeNavigationProvider.Action.GoToRecipeProduct) {
        // The second positional argument is null, and the ids are passed by name.
        startActivity(RecipeProductActivity.createIntent(this, null, recipeId = action.recipeId, ingredientId = action.ingredientId))
    }
}
