/*
 * Maps the single RecipeProductTransition branch to opening product detail for today's bargain.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductActivity
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductNavigationProvider
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductTransition
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductTransition.GoToProductDetail

class RecipeProductNavigationProviderImpl : RecipeProductNavigationProvider {

    private fun goToProductDetail(
        activity: RecipeProductActivity,
        transition: GoToProductDetail
    ) {
        // A product without a shop cannot build the detail intent, so the call returns, nothing
        // opens and the user gets no message.
        val shop = transition.product.shop ?: return
        // The date is fixed to BargainDate.TODAY, and the product's own shop is used.
        activity.startActivity(
            ProductDetailActivity.createIntentForProduct(
                context = activity,
                product = transition.product,
                shop = shop,
                date = BargainDate.TODAY
            )
        )
    }

    override fun navigate(activity: RecipeProductActivity, transition: RecipeProductTransition) {
        when (transition) {
            is GoToProductDetail -> goToProductDetail(activity, transition)
        }
    }
}
