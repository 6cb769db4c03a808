package jp.co.zenvera.android.bargain.recipeproduct.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsRecipeProductListCategoryKt {
    /**
     * Fixed composable that renders the category header with a sample name.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = { RecipeProductListCategory("牛乳") }
}
