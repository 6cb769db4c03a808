/*
 * Collects the contract for the recommended-recipe list screen: its navigation route, its load
 * states and the view-model interfaces it depends on. The activity view model turns clicks into
 * navigation actions, which it publishes as LiveData events. The screen view model exposes list
 * items, load and featured state, and ad and effect streams. It takes refresh and memo commands as
 * input.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui

import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeFeaturedViewState
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeNavigationProvider

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface RecommendedRecipeListContract {
    sealed class Routing(val isPast: Boolean) {
        /**
         * Built lazily on first access and cached per instance, so Past always yields
         * recommended_recipe?isPast=true.
         */
        val route: String by lazy { buildRoute(this) }

        data object Past : Routing(true)

        companion object {
            /**
             * Puts the Boolean's text in place of the placeholder, so the result is a concrete
             * route rather than a pattern with an argument.
             */
            private fun buildRoute(routing: Routing): String {
                return "recommended_recipe?isPast={isPast}"
                    .replace("{isPast}", routing.isPast.toString())
            }
        }
    }

    sealed class ScreenState {
        data object Loading : ScreenState()
        class Error(val e: Throwable) : ScreenState()
        data object Completed : ScreenState()
    }

    interface ActivityViewModel {
        val events: LiveData<RecommendedRecipeNavigationProvider.Action>

        fun onBackClick()

        fun onRecipeProductClick(recipeId: Long, ingredientId: Long)

        fun onRecommendedRecipeClick(recommendedRecipe: RecommendedRecipe, isFeatured: Boolean)
    }

    interface ViewModel {
        val uiState: StateFlow<List<RecommendedRecipeItemViewState>>
        /**
         * The recipes property carries the ScreenState, while screenState carries the featured
         * view state, which is null when absent.
         */
        val recipes: StateFlow<ScreenState>
        val adEvents: Flow<List<Long>>
        val screenState: StateFlow<RecommendedRecipeFeaturedViewState?>
        val isLoading: Boolean
        val effects: Flow<Int>

        fun refresh()
        fun onClickAddMemo(recipe: Recipe)
        fun deleteMemo(recipe: Recipe)
    }
}
