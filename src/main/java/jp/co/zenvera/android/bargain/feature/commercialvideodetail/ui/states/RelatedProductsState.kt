/*
 * Models the related-products section as loading, a shown product list, or an error.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.states

import jp.co.zenvera.android.bargain.model.Product

sealed class RelatedProductsState {
    object Loading : RelatedProductsState()
    data class ShowProducts(val products: List<Product>) : RelatedProductsState()
    object Error : RelatedProductsState()
}
