package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns.ZenveraEmptyDeletedRecipe
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.LoadingScreen

/**
 * Holds the current screen state and every callback so that renderContent can choose the body that
 * matches the current RecipeDetailUiState.
 */
internal class RecipeDetailScreenContentLambda(
        private val uiState: RecipeDetailUiState,
        private val viewModel: RecipeDetailViewModel,
        private val adState: AdViewState,
        private val onRefresh: () -> Unit,
        private val onLinkClick: (linkText: String, linkUrl: String) -> Unit,
        private val onProductClick: (recipeProductGuid: String) -> Unit,
        private val onTagClick: (tag: String) -> Unit,
        private val onRecipeClick: (recipeGuid: String) -> Unit,
        private val onMemoClick: () -> Unit,
        private val onShareClick: () -> Unit,
        private val onFavoriteClick: () -> Unit,
        private val onRetry: () -> Unit,
        private val onBackClick: () -> Unit,
        private val onHomeClick: () -> Unit
) {
    @Composable
    fun renderContent(paddingValues: PaddingValues) {
        // Copying uiState into a local lets Kotlin smart-cast it, so state.data and
        // state.errorType can be read without casts.
        when (val state = uiState) {
            is RecipeDetailUiState.Displayed -> showRecipeDetailContent(
                    viewModel, state.data, adState, paddingValues,
                    onRefresh, onLinkClick, onProductClick,
                    onTagClick, onRecipeClick, onMemoClick, onShareClick, onFavoriteClick
            )

            is RecipeDetailUiState.Error -> {
                // A NotFound error shows the deleted-recipe empty view with back and home actions.
                // An Other error shows a retry view built from its throwable.
                when (val it = state.errorType) {
                    is RecipeDetailErrorType.NotFound -> {
                        ZenveraEmptyDeletedRecipe(
                                onBackClick = onBackClick,
                                toHome = onHomeClick,
                                modifier = Modifier.padding(paddingValues)
                        )
                    }
                    is RecipeDetailErrorType.Other -> {
                        ErrorView(
                                errorViewState = ErrorViewState.fromThrowable(it.error),
                                onRetry = onRetry,
                                modifier = Modifier.padding(paddingValues)
                        )
                    }
                    else -> {
                        // その他のエラー種別の場合は何も表示しない
                    }
                }
            }

            // Loading is a singleton object, so it is matched by equality rather than by an is
            // check. Every branch applies the same paddingValues.
            RecipeDetailUiState.Loading -> {
                LoadingScreen(
                        modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }

}
