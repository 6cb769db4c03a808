/*
 * The screen's three states: loading, displayed with its data, or an error carrying an error type.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

sealed class RecipeDetailUiState {
    data object Loading : RecipeDetailUiState()
    data class Displayed(val data: DisplayData) : RecipeDetailUiState()
    data class Error(val errorType: RecipeDetailErrorType) : RecipeDetailUiState()
}
