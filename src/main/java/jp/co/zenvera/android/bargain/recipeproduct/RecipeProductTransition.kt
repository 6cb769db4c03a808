/*
 * Screen destinations; the only case opens a product's detail.
 */
package jp.co.zenvera.android.bargain.recipeproduct

import jp.co.zenvera.android.bargain.model.Product

sealed class RecipeProductTransition {
    data class GoToProductDetail(val product: Product) : RecipeProductTransition()
}
