/*
 * Groups the products matched to one recipe ingredient tag.
 */
package jp.co.zenvera.android.bargain.model

import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag

data class RecipeIngredientProduct(
    val ingredientTag: RecipeIngredientTag,
    val products: List<Product>
)
