/*
 * Draws the dislike-ingredient screen content with fixed inputs: an empty ingredient list, no
 * selected ingredient and the plain Modifier.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object RegisteredDislikeIngredientsScreenContent {

    @Composable
    fun renderContent() {
        // Every callback passed here is an empty lambda, so taps change no state.
        RegisteredDislikeIngredientsScreenContent(
            ingredients = emptyList(),
            selectedIngredient = null,
            onClickAddDislikeIngredient = {},
            onClickDeleteAll = {},
            onClickDislikeIngredient = {},
            modifier = Modifier,
        )
    }
}
