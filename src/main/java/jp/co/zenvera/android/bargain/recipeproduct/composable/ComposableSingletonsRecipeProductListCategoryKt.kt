/*
 * Holds one stored composable lambda that renders RecipeProductListCategory with a fixed category
 * name.
 */
package jp.co.zenvera.android.bargain.recipeproduct.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsRecipeProductListCategoryKt {
    @JvmField
    val contentLambda: @Composable () -> Unit = { RecipeProductListCategory("牛乳") }
}
