/*
 * Lists the user actions for this screen as one sealed type, so that an exhaustive when can cover
 * every case, from typing and searching to checking ingredients, saving and leaving.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients

import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag

sealed interface AddDislikeIngredientsEvent {

    data class OnInputKeyword(val value: String) : AddDislikeIngredientsEvent

    data object OnClickSearch : AddDislikeIngredientsEvent

    /**
     * Carries the new checked value together with the ingredient that it applies to.
     */
    data class OnClickIngredientListItem(
        val checked: Boolean,
        val ingredient: RecipeIngredientTag,
    ) : AddDislikeIngredientsEvent

    data object OnClickSave : AddDislikeIngredientsEvent

    data object OnBackWhileEnableSave : AddDislikeIngredientsEvent

    data object OnDismissConfirmBackDialog : AddDislikeIngredientsEvent
}
