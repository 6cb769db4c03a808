/*
 * Pairs a category name with the list of products filed under it.
 */
package jp.co.zenvera.android.bargain.recipeproduct.data

import jp.co.zenvera.android.bargain.model.Product

data class CategorizedProducts(
    val categoryName: String,
    val products: List<Product>
)
