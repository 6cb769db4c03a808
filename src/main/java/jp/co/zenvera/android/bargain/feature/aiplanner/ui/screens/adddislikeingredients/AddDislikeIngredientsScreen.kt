/*
 * Renders a screen for searching ingredients and marking them as disliked, driven by
 * AddDislikeIngredientsViewModel. On each composition the screen reads the view model's state,
 * keyword, dialog flag and saving flag, and it sends every user action back as an
 * AddDislikeIngredientsEvent. While results are shown and saving is enabled, a save button slides
 * up from the bottom, and a back press asks the view model to show a confirm dialog instead of
 * leaving. Toast messages arrive through the view model's event flow, and reaching the Finished
 * state calls onFinished.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.components.DislikeIngredientListItem
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients.components.ConfirmBackDialog
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.ui.composable.common.appbar.SearchAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

/**
 * The opt-in is needed because items use animateItemPlacement, which is an experimental foundation
 * API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AddDislikeIngredientsContent(
    ingredientsToChecked: List<Pair<RecipeIngredientTag, Boolean>>,
    onClickIngredientListItem: (RecipeIngredientTag, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each pair holds an ingredient tag and whether it is currently checked.
    LazyColumn(modifier = modifier) {
        // An empty result list emits one blank item, so the list area simply shows nothing.
        if (ingredientsToChecked.isEmpty()) {
            // 検索結果なし
            item { }
        } else {
            // The item callback gets only the new checked value, so the lambda adds the pair's tag
            // before passing both up.
            items(ingredientsToChecked) { pair ->
                DislikeIngredientListItem(
                    pair.second,
                    pair.first,
                    { checked -> onClickIngredientListItem(pair.first, checked) },
                    Modifier.animateItemPlacement()
                )
            }
        }
    }
}

/**
 *  嫌いな食材を追加　画面
 */
@Composable
fun AddDislikeIngredientsScreen(
    onBack: () -> Unit,
    onFinished: () -> Unit,
    viewModel: AddDislikeIngredientsViewModel = hiltViewModel()
) {

    // The context is captured here because the toast collector below runs in a coroutine, where
    // composition locals cannot be read.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // This is one snapshot of the state, and the back handler, navigation icon and bottom bar
    // lambdas below all read it.
    val state = viewModel.state.value

    // The system back is intercepted only when there are results with unsaved changes. In that
    // case OnBackWhileEnableSave is sent, and in every other case back behaves normally.
    BackHandler(enabled = state is AddDislikeIngredientsState.DisplaySearchResults && state.isSaveButtonEnabled) {
        viewModel.onEvent(AddDislikeIngredientsEvent.OnBackWhileEnableSave)
    }

    Scaffold(
        topBar = {
            SearchAppBar(
                searchText = viewModel.keyword.value,
                placeholder = stringResource(id = R.string.add_dislike_ingredients_search_placeholder),
                onKeywordValueChanged = { value -> viewModel.onEvent(AddDislikeIngredientsEvent.OnInputKeyword(value)) },
                onClickSearchKey = {
                    if (viewModel.keyword.value.isNotEmpty()) {
                        // The search key is ignored while the keyword is empty. Otherwise focus
                        // leaves the field before the search starts.
                        focusManager.clearFocus()
                        viewModel.onEvent(AddDislikeIngredientsEvent.OnClickSearch)
                    }
                },
                onClickClear = { focusManager.clearFocus(); viewModel.onEvent(AddDislikeIngredientsEvent.OnInputKeyword("")) },
                isFocused = true,
                onNavigationClick = {
                    if (state is AddDislikeIngredientsState.DisplaySearchResults && state.isSaveButtonEnabled) {
                        // This matches the BackHandler condition so that the toolbar arrow and the
                        // system back give the same result.
                        viewModel.onEvent(AddDislikeIngredientsEvent.OnBackWhileEnableSave)
                    } else {
                        // With nothing to save, the screen is left directly and no dialog appears.
                        onBack()
                    }
                },
                showBackButton = true
            )
        },
        bottomBar = {
            AnimatedVisibility(
                visible = state is AddDislikeIngredientsState.DisplaySearchResults && state.isSaveButtonEnabled,
                enter = slideInVertically(animationSpec = tween(250, easing = LinearEasing)) { it },
                exit = slideOutVertically(animationSpec = tween(200, easing = LinearEasing)) { it },
                content = {
                    Column {
                        // The divider and the full-width button move in and out together inside
                        // the AnimatedVisibility, which slides by their full height.
                        Divider(color = ZenveraColor.onSurfaceColor)
                        ZenveraPrimaryButton(
                            text = stringResource(id = CommonR.string.save),
                            onClick = { viewModel.onEvent(AddDislikeIngredientsEvent.OnClickSave) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp)
                        )
                    }
                }
            )
        }
    ) { padding ->

        // ダイアログ
        if (viewModel.showConfirmBackDialog.value) {
            // Confirming leaves through onBack without sending a save event. Because of the
            // else-if, the saving progress is hidden while the dialog is open.
            ConfirmBackDialog(
                onDismiss = { viewModel.onEvent(AddDislikeIngredientsEvent.OnDismissConfirmBackDialog) },
                onConfirm = onBack
            )
        } else if (viewModel.saving.value) {
            // ローディング
            ZenveraSmallProgress(null, ZenveraProgressState.Loading)
        }

        // Toast
        LaunchedEffect(key1 = Unit) {
            // Keying on Unit starts the collector once while this content stays composed. Null
            // messages are skipped, and each non-null one is treated as a string resource id for a
            // toast.
            viewModel.eventFlow.collectLatest { message ->
                message?.let { context.showToastById(message) }
            }
        }

        // The Initial state draws nothing in the body and leaves only the search bar.
        when (state) {
            is AddDislikeIngredientsState.Initial -> {}
            is AddDislikeIngredientsState.DisplaySearchResults -> {
                AddDislikeIngredientsContent(
                    ingredientsToChecked = state.ingredientsToChecked,
                    onClickIngredientListItem = { ingredient, checked ->
                        viewModel.onEvent(
                            AddDislikeIngredientsEvent.OnClickIngredientListItem(checked, ingredient)
                        )
                    },
                    modifier = Modifier.padding(padding)
                )
            }
            is AddDislikeIngredientsState.Searching -> {
                // The padding keeps the loading screen clear of the top and bottom bars.
                ZenveraLoadingScreen(modifier = Modifier.padding(padding))
            }
            is AddDislikeIngredientsState.Finished -> {
                // Wrapping the call in an effect runs onFinished once when Finished is entered,
                // rather than on every recomposition.
                LaunchedEffect(key1 = Unit) {
                    onFinished()
                }
            }
        }
    }
}
