/*
 * Maps recipe-list transitions to screen launches. navigate switches on the transition type, and
 * for GoToRecipe it starts RecipeDetailActivity from the given activity with the transition's
 * recipe object and shop id.
 */
package jp.co.zenvera.android.bargain.navigation.provider.feature

import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity
import jp.co.zenvera.android.bargain.recipelist.RecipeListActivity
import jp.co.zenvera.android.bargain.recipelist.RecipeListNavigationProvider
import jp.co.zenvera.android.bargain.recipelist.RecipeListTransition

class RecipeListNavigationProviderImpl : RecipeListNavigationProvider {
    private fun openRecipe(
        activity: RecipeListActivity,
        transition: RecipeListTransition.GoToRecipe,
    ) {
        activity.startActivity(
            RecipeDetailActivity.createIntentFromRecipe(
                activity,
                transition.recipe,
                transition.shopId,
            ),
        )
    }

    override fun navigate(
        activity: RecipeListActivity,
        transition: RecipeListTransition,
    ) {
        // Only GoToRecipe is handled, so a new transition type needs its own branch here before it
        // can launch anything.
        when (transition) {
            is RecipeListTransition.GoToRecipe -> openRecipe(activity, transition)
        }
    }
}
