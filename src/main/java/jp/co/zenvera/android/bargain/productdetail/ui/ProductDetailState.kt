/*
 * Models the states a product detail screen moves through: loading, showing one product with four
 * optional related lists, or failed with the thrown error.
 */
package jp.co.zenvera.android.bargain.productdetail.ui

import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe

sealed class ProductDetailState {
    data object Loading : ProductDetailState()

    data class ShowProductDetail(val data: DisplayData) : ProductDetailState() {
        data class DisplayData(
            val product: Product,
            val relatedRecipes: List<Recipe>?,
            val otherProducts: List<Product>?,
            val nearShopsRelatedProducts: List<Product>?,
            val nearShopsSameCategoryProducts: List<Product>?
        ) {
            /**
             * True only when all four lists are null. A non-null list that is empty still counts
             * as present, so passing emptyList() makes this false.
             */
            fun isEmpty() = relatedRecipes == null &&
                    otherProducts == null &&
                    nearShopsRelatedProducts == null &&
                    nearShopsSameCategoryProducts == null
        }
    }

    data class Error(val error: Throwable) : ProductDetailState()
}
