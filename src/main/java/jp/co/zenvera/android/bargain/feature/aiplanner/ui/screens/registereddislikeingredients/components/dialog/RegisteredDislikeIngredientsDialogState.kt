/*
 * Lists every dialog state the registered disliked-ingredients screen can be in as one sealed
 * hierarchy, so a when over it must handle each case.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog

import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag

sealed class RegisteredDislikeIngredientsDialogState {
    data object ShowNoDialog : RegisteredDislikeIngredientsDialogState()

    data object ShowConfirmDeleteAllDislikeIngredientsDialog :
        RegisteredDislikeIngredientsDialogState()

    /**
     * The only case that carries data, keeping the selected ingredient tag with the dialog state.
     */
    data class ShowConfirmDeleteSingleDislikeIngredientDialog(
        val ingredient: RecipeIngredientTag,
    ) : RegisteredDislikeIngredientsDialogState()

    data object ShowProgress : RegisteredDislikeIngredientsDialogState()
}
