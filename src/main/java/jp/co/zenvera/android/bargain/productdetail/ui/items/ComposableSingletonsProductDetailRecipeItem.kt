/*
 * Stores a composable lambda that renders ProductDetailRecipeItem for the recipe from
 * Recipe.createSampleRecipe, with a click handler that does nothing.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.recipe.Recipe

object ComposableSingletonsProductDetailRecipeItem {
    val contentLambda: @Composable () -> Unit = {
        val recipe = Recipe.createSampleRecipe()
        ProductDetailRecipeItem(
            recipe = recipe,
            onClick = {},
        )
    }
}
