/*
 * Defines the actions the registered dislike-ingredient screen can send as one sealed type, so a
 * `when` over them can be exhaustive without an else branch.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients

import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag

sealed interface RegisteredDislikeIngredientsEvent {
    data object OnClickDeleteAllDislikeIngredients : RegisteredDislikeIngredientsEvent
    data object OnConfirmedDeleteDislikeIngredients : RegisteredDislikeIngredientsEvent
    data object OnRetry : RegisteredDislikeIngredientsEvent
    data object OnDismissDeleteDialog : RegisteredDislikeIngredientsEvent
    /**
     * This is the only event that carries data: the tapped ingredient tag.
     */
    data class OnClickDislikeIngredient(val ingredient: RecipeIngredientTag) : RegisteredDislikeIngredientsEvent
}
