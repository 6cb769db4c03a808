/*
 * Lists the navigation targets the recipe detail screen can request, and an exhaustive when over
 * this sealed class must handle all five.
 */
package jp.co.zenvera.android.bargain.recipedetail

import jp.co.zenvera.android.bargain.model.Product

sealed class RecipeDetailTransition {
    data object GoToBack : RecipeDetailTransition()

    data object GoToMyRecipe : RecipeDetailTransition()

    data class GoToWeb(val url: String) : RecipeDetailTransition()

    data class GoToProductDetail(
        val product: Product,
        val shopId: Long,
        val chainAndShopName: String
    ) : RecipeDetailTransition()

    /**
     * recipeId is required here, while shopId and ingredientId may be null.
     */
    data class GoToRecipeProduct(
        val shopId: Long?,
        val recipeId: Long,
        val ingredientId: Long?
    ) : RecipeDetailTransition()
}
