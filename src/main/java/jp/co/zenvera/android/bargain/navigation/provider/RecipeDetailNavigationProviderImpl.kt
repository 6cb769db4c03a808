/*
 * Carries out the RecipeDetailTransition values emitted for the recipe detail screen. navigate
 * picks a branch for each transition. Going back finishes the activity, and the recipe memo,
 * product detail and recipe product branches each start a new screen on top. A web transition
 * hands its URL to the injected CustomTabsHelper, which is the only state kept.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.recipememo.RecipeMemoActivity
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailNavigationProvider
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailTransition
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailTransition.GoToBack
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailTransition.GoToMyRecipe
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailTransition.GoToProductDetail
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailTransition.GoToRecipeProduct
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailTransition.GoToWeb
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductActivity

class RecipeDetailNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper
) : RecipeDetailNavigationProvider {

    private fun goToRecipeMemo(activity: RecipeDetailActivity) {
        // Only the activity is needed; no recipe data is passed to the memo screen.
        activity.startActivity(RecipeMemoActivity.createIntent(activity))
    }

    /**
     * The date is always BargainDate.TODAY, whatever the recipe context. The shop name is forwarded
     * from the transition.
     */
    private fun goToProductDetail(activity: RecipeDetailActivity, transition: GoToProductDetail) {
        // Only transition.product.id goes into the intent, together with the shop id and name,
        // rather than the whole product object.
        activity.startActivity(
            ProductDetailActivity.createIntent(
                context = activity,
                productId = transition.product.id,
                shopId = transition.shopId,
                chainAndShopName = transition.chainAndShopName,
                date = BargainDate.TODAY
            )
        )
    }

    /**
     * recipeId, shopId and ingredientId are forwarded as given.
     */
    private fun goToRecipeProduct(activity: RecipeDetailActivity, transition: GoToRecipeProduct) {
        activity.startActivity(
            RecipeProductActivity.createIntent(
                context = activity,
                recipeId = transition.recipeId,
                shopId = transition.shopId,
                ingredientId = transition.ingredientId
            )
        )
    }

    override fun navigate(activity: RecipeDetailActivity, transition: RecipeDetailTransition) {
        // GoToBack finishes this activity directly and starts nothing, so the user lands on
        // whatever activity lies below.
        when (transition) {
            is GoToBack -> activity.finish()
            is GoToMyRecipe -> goToRecipeMemo(activity)
            is GoToProductDetail -> goToProductDetail(activity, transition)
            is GoToRecipeProduct -> goToRecipeProduct(activity, transition)
            is GoToWeb -> {
                // The web transition opens its URL outside this app's own screens, with the
                // activity as context.
                customTabsHelper.launchUrl(activity, transition.url)
            }
        }
    }
}
