/*
 * Holds one stored composable lambda that renders RecipeProductContent with sample data: a single
 * category holding one dummy product.
 */
package jp.co.zenvera.android.bargain.recipeproduct.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.recipeproduct.data.CategorizedProducts
import jp.co.zenvera.android.bargain.recipeproduct.data.DisplayData

object ComposableSingletonsRecipeProductScreenKt {
    /**
     * Both callbacks are no-ops, so clicks and impression events do nothing in this rendering, and
     * the bare Modifier adds no layout changes.
     */
    @JvmField
    val contentLambda: @Composable () -> Unit = {
        RecipeProductContent(
            modifier = Modifier,
            displayData = DisplayData(listOf(CategorizedProducts("カテゴリ名", listOf(Product.createDummy())))),
            onClickProduct = { },
            onImp = { }
        )
    }
}
