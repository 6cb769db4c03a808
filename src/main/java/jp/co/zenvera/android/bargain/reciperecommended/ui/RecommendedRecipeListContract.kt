package jp.co.zenvera.android.bargain.reciperecommended.ui

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface RecommendedRecipeListContract {
    /**
     * isPast is fixed by each subclass. Past is the only subclass, so its route carries
     * isPast=true.
     */
    sealed class Routing(val isPast: Boolean) {
        /**
         * Built on first access and then cached for each instance, e.g.
         * "recommended_recipe?isPast=true" for Past.
         */
        val route: String by lazy { buildRoute(this) }

        data object Past : Routing(true)

        companion object {
            /**
             * Replaces the single {isPast} placeholder with the Boolean's text, "true" or "false".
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
        val events: LiveData<*>

        fun onBackClick()

        fun onRecipeProductClick(recipeId: Long, ingredientId: Long)

        fun onRecommendedRecipeClick(recommendedRecipe: RecommendedRecipe, isFeatured: Boolean)
    }

    interface ViewModel {
        val uiState: StateFlow<*>
        val recipes: StateFlow<*>
        val adEvents: Flow<*>
        val screenState: StateFlow<*>
        val isLoading: Boolean
        val effects: Flow<*>

        fun refresh()
        fun onRecipeBookmarkClick(recipe: Recipe)
        fun onRecipeClick(recipe: Recipe)
    }
}
