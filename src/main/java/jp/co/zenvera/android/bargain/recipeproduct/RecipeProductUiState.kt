/*
 * Screen states: Loading at first, then Displayed with categorized products or Error carrying the
 * load failure.
 */
package jp.co.zenvera.android.bargain.recipeproduct

import jp.co.zenvera.android.bargain.recipeproduct.data.DisplayData

sealed class RecipeProductUiState {
    object Loading : RecipeProductUiState()
    data class Displayed(val data: DisplayData) : RecipeProductUiState()
    data class Error(val error: Throwable) : RecipeProductUiState()
}
