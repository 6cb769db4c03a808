/*
 * Wraps a product as card view state, keeps its id, and hands the product to an optional click
 * callback, doing nothing when that callback is null.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme

import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.ui.state.ProductViewState

open class ProductCardViewModel(
    product: Product,
    private val onClick: ((Product) -> Unit)?,
) : ProductViewState(product) {

    private val productId = product.id
    val id get() = productId

    open fun performClick() {
        onClick?.invoke(product)
    }
}
