package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.states

import jp.co.zenvera.android.bargain.model.BargainProduct

/**
 * Exactly one of three states at a time; only ShowProducts carries data, and Loading and Error
 * carry none.
 */
sealed class RelatedProductsState {
    object Loading : RelatedProductsState()
    data class ShowProducts(val products: List<BargainProduct>) : RelatedProductsState()
    object Error : RelatedProductsState()
}
