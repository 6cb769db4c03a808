/*
 * States the recipe list screen renders: loading, the fetched recipe details, or the failure that
 * stopped the fetch.
 */
package jp.co.zenvera.android.bargain.recipelist

import jp.co.zenvera.android.bargain.data.model.recipe.RecipeDetail

sealed class RecipeListUiState {

    object Loading : RecipeListUiState()

    data class Displayed(val data: List<RecipeDetail>) : RecipeListUiState()

    data class Error(val error: Throwable) : RecipeListUiState()
}
