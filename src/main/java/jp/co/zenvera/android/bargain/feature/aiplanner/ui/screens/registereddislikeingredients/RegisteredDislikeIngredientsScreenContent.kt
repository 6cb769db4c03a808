package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object RegisteredDislikeIngredientsScreenContent {

    @Composable
    fun renderContent() {
        // Renders the screen with an empty list, no dialog and no-op callbacks, so clicks here
        // change nothing.
        RegisteredDislikeIngredientsScreen(
            dislikeIngredients = emptyList(),
            dialogState = null,
            onClickDeleteAllDislikeIngredients = {},
            onDismissDeleteDialog = {},
            onClickDislikeIngredient = {},
            modifier = Modifier,
        )
    }
}
