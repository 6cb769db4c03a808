/*
 * Reports a recipe impression by passing the Recipe to onImpRecipe on the view model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.model.recipe.Recipe

private class RecipeImpForwarder(private val viewModel: ShopTopViewModel) :
    (Recipe) -> Unit {
    override fun invoke(recipe: Recipe) = viewModel.onImpRecipe(recipe)
}
