package jp.co.zenvera.android.bargain.recipeproduct.data

/**
 * The recipe's products grouped by category, in the order the screen lists them.
 */
data class DisplayData(
    val categorizedProducts: List<CategorizedProducts>
)
