/*
 * Declares the navigation actions the recommended-recipe screens can request, and one entry point
 * that performs a given action from a BaseActivity.
 */
package jp.co.zenvera.android.bargain.reciperecommended

import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity

interface RecommendedRecipeNavigationProvider {

    fun navigate(activity: BaseActivity, action: Action)

    sealed class Action {
        class GoToRecipeDetail(
            val recipeId: Long,
            val recipeName: String
        ) : Action()

        class GoToRecipeProduct(val shopId: Long?, val recipeId: Long, val ingredientId: Long) : Action()

        data object GoToMyRecipe : Action()
    }
}
