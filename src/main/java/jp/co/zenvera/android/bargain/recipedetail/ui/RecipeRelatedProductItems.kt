/*
 * Renders one related product per lazy-list index by reading products[index] and passing it, with
 * the shared click callback, to RecipeRelatedProduct; the index must lie within products, since
 * List.get throws otherwise.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.recipedetail.ui.components.RecipeRelatedProduct

private class RecipeRelatedProductItems(
    private val products: List<Product>,
    private val onClick: (Product) -> Unit
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val product = products[index]
        RecipeRelatedProduct(
            product = product,
            onClick = onClick
        )
    }
}
