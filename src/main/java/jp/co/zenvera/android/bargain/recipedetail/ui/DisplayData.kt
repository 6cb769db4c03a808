package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.runtime.Stable

import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag

/**
 * The products related to the recipe and its ingredient tags, as fetched with it.
 */
@Stable
data class DisplayData(
    val recipe: Recipe,
    val products: List<Product>,
    val ingredientTags: List<RecipeIngredientTag>,
)
