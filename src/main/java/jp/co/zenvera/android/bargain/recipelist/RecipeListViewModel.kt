/*
 * Holds the recipe list state for one shop, whose id comes from the saved "shopId" argument.
 * Construction starts a fetch through the use case, and each retry starts another. The result goes
 * into a Compose state that the screen observes. Logging helpers report recipe events under the
 * same shop id.
 */
package jp.co.zenvera.android.bargain.recipelist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.log.log.recipelist.RecipeListLog
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.usecase.recipelist.RecipeListUseCaseNew
import kotlinx.coroutines.launch

@HiltViewModel
class RecipeListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val recipeListUseCase: RecipeListUseCaseNew,
) : ViewModel() {

    private val mutableUiState: MutableState<RecipeListUiState> = mutableStateOf(RecipeListUiState.Loading)
    val uiState: State<RecipeListUiState> = mutableUiState

    init {
        loadRecipeList()
    }

    private fun loadRecipeList() {
        // The state changes only when the fetch returns or throws, so during a retry the previous
        // Error stays on screen; any throwable becomes Error.
        viewModelScope.launch {
            try {
                val data = recipeListUseCase.getShopRecipes(shopId).details
                mutableUiState.value = RecipeListUiState.Displayed(data)
            } catch (e: Throwable) {
                mutableUiState.value = RecipeListUiState.Error(e)
            }
        }
    }

    fun onClickRetry() {
        loadRecipeList()
    }

    fun logRecipeClick(recipe: Recipe) {
        RecipeListLog.ListItem.logRecipeImpression(
            shopId = shopId,
            recipeId = recipe.id
        )
    }

    fun logRecipeView(recipe: Recipe) {
        RecipeListLog.ListItem.logRecipeClick(
            shopId = shopId,
            recipeId = recipe.id
        )
    }

    val shopId: Long
        get() = savedStateHandle["shopId"] ?: 0L
}
