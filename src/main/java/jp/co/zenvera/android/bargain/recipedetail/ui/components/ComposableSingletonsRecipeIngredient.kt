package jp.co.zenvera.android.bargain.recipedetail.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsRecipeIngredient {



    @JvmField
    var contentLambda: @Composable () -> Unit = {
        Column {
            // The first row sets isLarge and showDivider to true. The second row sets both to false,
            // so together they show both flag combinations.
            RecipeIngredient(
                name = "ちりめんじゃこ",
                quantity = "200g",
                isLarge = true,
                showDivider = true
            )

            RecipeIngredient(
                name = "和風だしの素",
                quantity = "小さじ1/2",
                isLarge = false,
                showDivider = false
            )
        }
    }

}
