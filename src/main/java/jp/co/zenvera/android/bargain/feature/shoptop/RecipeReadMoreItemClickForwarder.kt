/*
 * Relays a parameterless recipe read-more item click to onClickRecipeReadMoreItem, which is
 * distinct from onClickRecipeReadMore.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

private class RecipeReadMoreItemClickForwarder(private val viewModel: ShopTopViewModel) :
    () -> Unit {
    override fun invoke() = viewModel.onClickRecipeReadMoreItem()
}
