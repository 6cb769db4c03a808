/*
 * Passes the tapped Recipe to onClickRecipe on the shop top view model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.model.recipe.Recipe

private class RecipeClickForwarder(private val viewModel: ShopTopViewModel) :
    (Recipe) -> Unit {
    override fun invoke(recipe: Recipe) = viewModel.onClickRecipe(recipe)
}
