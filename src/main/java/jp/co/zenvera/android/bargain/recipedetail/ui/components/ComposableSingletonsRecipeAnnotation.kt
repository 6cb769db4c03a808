/*
 * Holds a replaceable composable showing RecipeAnnotation with fixed two-line text. trimIndent
 * drops the blank first and last lines and the shared leading indentation.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui.components

import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsRecipeAnnotation {



    @JvmField
    var contentLambda: @Composable () -> Unit = {
        RecipeAnnotation(
            text = """
    低温（160℃）の場合
    ＊160℃（低温）：一度水でぬらして拭いた菜箸を入れると、ゆっくり細かい泡が出る状態
""".trimIndent()
        )
    }

}
