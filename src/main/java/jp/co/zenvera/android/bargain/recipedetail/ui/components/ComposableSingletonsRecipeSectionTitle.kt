/*
 * Holds a replaceable composable showing RecipeSectionTitle with a long title built by repeating
 * one phrase.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui.components

import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsRecipeSectionTitle {



    @JvmField
    var contentLambda: @Composable () -> Unit = {
        RecipeSectionTitle(text = "作り方(2人分2人分2人分2人分2人分2人分2人分2人分2人分2人分)")
    }

}
