/*
 * Opens recipe-related screens from the recipe memo screen. openRecipe starts recipe detail with
 * no shop, and goBack starts the recommended recipe list.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.recipememo.RecipeMemoActivity
import jp.co.zenvera.android.bargain.feature.recipememo.RecipeMemoNavigationProvider
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeListActivity

class RecipeMemoNavigationProviderImpl : RecipeMemoNavigationProvider {
    override fun openRecipe(
        activity: RecipeMemoActivity,
        recipeId: Long,
        recipeName: String,
        isFromMemo: Boolean,
        isFromHistory: Boolean
    ): Unit = with(activity) {
        // Always passes shopId = null, so recipe detail opens without shop context. The memo and
        // history flags are forwarded as given.
        startActivity(
            RecipeDetailActivity.createIntent(
                context = this,
                recipeId = recipeId,
                recipeName = recipeName,
                shopId = null,
                isFromMemo = isFromMemo,
                isFromHistory = isFromHistory
            )
        )
    }

    override fun goBack(activity: RecipeMemoActivity): Unit = with(activity) {
        // Going back starts the recommended recipe list as a new screen instead of finishing this
        // activity; the memo activity is not finished here.
        startActivity(
            RecommendedRecipeListActivity.createIntent(this)
        )
    }
}
