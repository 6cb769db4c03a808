/*
 * Maps a RecipeDetailUiState to the screen body in two forms. One is a class holding the state,
 * view model, ad state and callbacks, whose renderContent hands Displayed data to
 * RecipeDetailContent. The other is a function that passes Displayed data to a caller-supplied
 * content slot. Both send NotFound errors to the deleted-recipe view, Other errors to ErrorView
 * with retry, and Loading to the loading screen. Each of those non-displayed branches is padded
 * with the given padding values.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns.ZenveraEmptyDeletedRecipe
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen

/**
 * Every property is a val read only when rendering, so a new uiState is shown only by building a
 * new instance. Each callback is forwarded unchanged.
 */
internal class RecipeDetailScaffoldContent(
        private val uiState: RecipeDetailUiState,
        private val viewModel: RecipeDetailViewModel,
        private val adState: AdViewState,
        private val onImpIngredientTag: () -> Unit,
        private val onClickIngredientTag: (recipeId: Long, ingredientId: Long) -> Unit,
        private val onClickAddMemo: (alreadyExistsMemo: Boolean) -> Unit,
        private val onClickDetail: (prProduct: Recipe.PrProduct) -> Unit,
        private val onClickRelatedProduct: (product: Product) -> Unit,
        private val onClickRelatedProductReadMore: () -> Unit,
        private val dialogOnClickDismiss: () -> Unit,
        private val dialogOnClickDelete: () -> Unit,
        private val onClickRetry: () -> Unit,
        private val onClickEmptyContentPrimary: () -> Unit,
        private val onClickEmptyContentSecondary: () -> Unit
) {
    /**
     * paddingValues becomes a padding modifier on each non-displayed branch, while the displayed
     * branch passes it on to RecipeDetailContent together with the view model and ad state.
     */
    @Composable
    fun renderContent(paddingValues: PaddingValues) {
        // The when must cover every state of the sealed class, so a new state added to
        // RecipeDetailUiState has to be handled here too.
        when (val state = uiState) {
            is RecipeDetailUiState.Displayed -> RecipeDetailContent(
                    viewModel, state.data, adState, paddingValues,
                    onImpIngredientTag, onClickIngredientTag, onClickAddMemo,
                    onClickDetail, onClickRelatedProduct, onClickRelatedProductReadMore, dialogOnClickDismiss, dialogOnClickDelete
            )

            is RecipeDetailUiState.Error -> {
                // The else branch renders nothing, so an error type other than NotFound or Other
                // leaves the body empty.
                when (val it = state.errorType) {
                    is RecipeDetailErrorType.NotFound -> {
                        // The deleted-recipe view's primary and secondary actions call the two
                        // empty-content callbacks.
                        ZenveraEmptyDeletedRecipe(
                                onClickPrimary = onClickEmptyContentPrimary,
                                onClickSecondary = onClickEmptyContentSecondary,
                                modifier = Modifier.padding(paddingValues)
                        )
                    }
                    is RecipeDetailErrorType.Other -> {
                        // The throwable is converted with ErrorViewState.fromThrowable whenever
                        // this branch recomposes, and the view's retry action calls onClickRetry.
                        ErrorView(
                                state = ErrorViewState.fromThrowable(it.error),
                                onClickRetry = onClickRetry,
                                modifier = Modifier.padding(paddingValues)
                        )
                    }
                    else -> {
                        // その他のエラー種別の場合は何も表示しない
                    }
                }
            }

            // Loading is a data object, so it is matched by equality rather than with is.
            RecipeDetailUiState.Loading -> {
                ZenveraLoadingScreen(
                        modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }

}

/**
 * The body for the current state: the displayed recipe through [content], the deleted-recipe view
 * with its two actions, a retry view, or the loading screen.
 */
@Composable
internal fun RecipeDetailScreenContent(
    paddingValues: PaddingValues,
    uiState: RecipeDetailUiState?,
    onClickRetry: () -> Unit,
    onClickEmptyContentPrimary: () -> Unit,
    onClickEmptyContentSecondary: () -> Unit,
    content: @Composable (DisplayData) -> Unit,
) {
    // Unlike renderContent, the displayed layout and its callbacks belong to content, which
    // receives only the DisplayData.
    when (uiState) {
        is RecipeDetailUiState.Displayed -> content(uiState.data)
        is RecipeDetailUiState.Error -> when (val error = uiState.errorType) {
            is RecipeDetailErrorType.NotFound -> ZenveraEmptyDeletedRecipe(
                onClickPrimary = onClickEmptyContentPrimary,
                onClickSecondary = onClickEmptyContentSecondary,
                modifier = Modifier.padding(paddingValues)
            )
            is RecipeDetailErrorType.Other -> ErrorView(
                state = ErrorViewState.fromThrowable(error.error),
                onClickRetry = onClickRetry,
                modifier = Modifier.padding(paddingValues)
            )
            else -> Unit
        }
        // A null state shares the loading branch, so a caller with no state yet sees the loading
        // screen rather than an empty body.
        RecipeDetailUiState.Loading, null -> ZenveraLoadingScreen(modifier = Modifier.padding(paddingValues))
    }
}
