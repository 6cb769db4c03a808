/*
 * Models the dislike-ingredient screen as exactly one of three states: a loaded list, loading, or
 * an error carrying its error view state.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients

import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState

sealed class RegisteredDislikeIngredientsState {
    data class ShowDislikeIngredientsList(
        val dislikeIngredients: List<RecipeIngredientTag>,
    ) : RegisteredDislikeIngredientsState() {
        /**
         * Set once when the object is built, e.g. an empty list gives true; as a body property it
         * stays out of equals and copy.
         */
        val empty = dislikeIngredients.isEmpty()
    }

    data object Loading : RegisteredDislikeIngredientsState()
    data class ShowError(
        val errorState: ErrorViewState,
    ) : RegisteredDislikeIngredientsState()
}
