/*
 * Lists integers per group: seasonal, popular and regular, with no all list.
 */
package jp.co.zenvera.android.bargain.model.browseproducts

data class BrowseProductsWatchItemGroupsDefinition(
    val seasonal: List<Int>,
    val popular: List<Int>,
    val regular: List<Int>
)
