/*
 * Models the screen as one of four states: initial, searching, showing checkable search results,
 * or finished.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients

import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag

sealed class AddDislikeIngredientsState {

    data object Initial : AddDislikeIngredientsState()

    data object Searching : AddDislikeIngredientsState()

    /**
     * Each pair links an ingredient to its checked flag, and the Save button's enabled state
     * travels alongside the list.
     */
    data class DisplaySearchResults(
        val ingredientsToChecked: List<Pair<RecipeIngredientTag, Boolean>>,
        val isSaveButtonEnabled: Boolean,
    ) : AddDislikeIngredientsState()

    data object Finished : AddDislikeIngredientsState()
}
