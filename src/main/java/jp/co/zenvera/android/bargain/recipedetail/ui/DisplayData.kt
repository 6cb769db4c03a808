package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.runtime.Stable

import jp.co.zenvera.android.bargain.model.recipe.Recipe

/**
 * ingredientTags may hold null entries, while products holds only non-null items.
 */
@Stable
data class DisplayData(
    val recipe: Recipe,
    val products: List<StoreProduct>,
    val ingredientTags: List<StoreProduct?>,
)
