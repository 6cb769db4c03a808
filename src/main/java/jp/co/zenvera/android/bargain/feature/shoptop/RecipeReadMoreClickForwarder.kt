/*
 * Relays a parameterless recipe read-more click to onClickRecipeReadMore on the view model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

private class RecipeReadMoreClickForwarder(private val viewModel: ShopTopViewModel) :
    () -> Unit {
    override fun invoke() = viewModel.onClickRecipeReadMore()
}
