/*
 * Shows the user's registered disliked ingredients and lets them add more or delete them, one at a
 * time or all at once. The screen reads the view model's screen state and dialog state on each
 * recomposition. It picks a loading, list or error body and layers a progress indicator or one of
 * two delete confirmation dialogs over it. Every user action goes back to the view model as an
 * event through model.onEvent. One-shot message ids from the view model appear as toasts. The list
 * body shows either an empty-state view or a lazy list with a header followed by one keyed row per
 * ingredient.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.components.DislikeIngredientListItem
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsEvent.OnClickDeleteAllDislikeIngredients
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsEvent.OnClickDislikeIngredient
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsEvent.OnConfirmedDeleteDislikeIngredients
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsEvent.OnDismissDeleteDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsEvent.OnRetry
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsState.Loading
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsState.ShowDislikeIngredientsList
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsState.ShowError
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog.ConfirmDeleteAllDislikeIngredientsDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog.ConfirmDeleteSingleDislikeIngredientDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog.RegisteredDislikeIngredientsDialogState.ShowConfirmDeleteAllDislikeIngredientsDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog.RegisteredDislikeIngredientsDialogState.ShowConfirmDeleteSingleDislikeIngredientDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog.RegisteredDislikeIngredientsDialogState.ShowNoDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog.RegisteredDislikeIngredientsDialogState.ShowProgress
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.listitem.RegisteredDislikeIngredientsHeaderListItem
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorView
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.empty.ZenveraEmptyContentType
import jp.co.zenvera.android.bargain.ui.designsystem.components.empty.ZenveraEmptyContent
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

@Composable
public fun RegisteredDislikeIngredientsScreen(onClickArrowBack: () -> Unit, onClickAddDislikeIngredient: () -> Unit, model: RegisteredDislikeIngredientsViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // The state is read once, outside the Scaffold slots, so the bottom bar and the body branch on
    // the same value within a composition.
    val state = model.state.value

    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = stringResource(R.string.l),
                onBackClick = onClickArrowBack,
            )
        },
        bottomBar = bottomBar@{
            // The add button shows only for a non-empty list. Loading, error and empty lists leave
            // the bottom bar blank. For an empty list, the empty-content view in
            // RegisteredDislikeIngredientsScreenContent offers the add action instead.
            if (state is ShowDislikeIngredientsList) {
                if ((state as ShowDislikeIngredientsList).empty) return@bottomBar
                Column {
                    Divider(color = ZenveraColor.onSurfaceColor)
                    ZenveraPrimaryButton(
                        text = stringResource(id = jp.co.zenvera.android.bargain.ui.R.string.b),
                        onClick = onClickAddDislikeIngredient,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp),
                    )
                }
            }
        },
    ) { paddingValues ->
        val dialogState = model.dialogState.value
        // Both confirmation dialogs send the same OnConfirmedDeleteDislikeIngredients event. The
        // screen passes no ingredient with it, so which deletion runs is left to the view model.
        when (dialogState) {
            is ShowProgress -> {
                ZenveraSmallProgress(null, ZenveraProgressState.Loading)
            }
            is ShowNoDialog -> {}
            is ShowConfirmDeleteAllDislikeIngredientsDialog -> {
                ConfirmDeleteAllDislikeIngredientsDialog(
                    { model.onEvent(OnDismissDeleteDialog) },
                    { model.onEvent(OnConfirmedDeleteDislikeIngredients) },
                )
            }
            is ShowConfirmDeleteSingleDislikeIngredientDialog -> {
                ConfirmDeleteSingleDislikeIngredientDialog(
                    { model.onEvent(OnDismissDeleteDialog) },
                    { model.onEvent(OnConfirmedDeleteDislikeIngredients) },
                )
            }
        }
        // The Unit key starts this collector once, when the Scaffold body enters composition, and
        // recomposition does not restart it. collectLatest drops work on an older message when a
        // newer one arrives, and null ids are skipped.
        LaunchedEffect(Unit) {
            model.messageFlow.collectLatest { messageId ->
                messageId?.let { context.showToastById(it) }
            }
        }
        // Binding state to a local val lets the branches smart-cast it and read its fields, such
        // as dislikeIngredients and errorState.
        when (val s = state) {
            is Loading -> {
                ZenveraLoadingScreen(modifier = Modifier.padding(paddingValues))
            }
            is ShowDislikeIngredientsList -> {
                RegisteredDislikeIngredientsScreenContent(
                    ingredients = s.dislikeIngredients,
                    selectedIngredient = (dialogState as? ShowConfirmDeleteSingleDislikeIngredientDialog)?.ingredient,
                    onClickAddDislikeIngredient = onClickAddDislikeIngredient,
                    onClickDeleteAll = { model.onEvent(OnClickDeleteAllDislikeIngredients) },
                    onClickDislikeIngredient = { ingredient ->
                        model.onEvent(OnClickDislikeIngredient(ingredient))
                    },
                    modifier = Modifier.padding(paddingValues),
                )
            }
            is ShowError -> {
                ErrorView(s.errorState, { model.onEvent(OnRetry) })
            }
        }
    }
}

/**
 * For an empty list it returns right after the empty-content view, so no header or delete-all
 * control appears. Otherwise it hands every argument through to the list unchanged.
 */
@Composable
internal fun RegisteredDislikeIngredientsScreenContent(ingredients: List<RecipeIngredientTag>, selectedIngredient: RecipeIngredientTag?, onClickAddDislikeIngredient: () -> Unit, onClickDeleteAll: () -> Unit, onClickDislikeIngredient: (RecipeIngredientTag) -> Unit, modifier: Modifier = Modifier) {
    if (ingredients.isEmpty()) {
        ZenveraEmptyContent(
            type = ZenveraEmptyContentType.DISLIKE_INGREDIENTS,
            onClick = onClickAddDislikeIngredient,
        )
        return
    }
    RegisteredDislikeIngredientsList(
        ingredients = ingredients,
        selectedIngredient = selectedIngredient,
        onClickDeleteAll = onClickDeleteAll,
        onClickDislikeIngredient = onClickDislikeIngredient,
        modifier = modifier,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RegisteredDislikeIngredientsList(ingredients: List<RecipeIngredientTag>, selectedIngredient: RecipeIngredientTag?, onClickDeleteAll: () -> Unit, onClickDislikeIngredient: (RecipeIngredientTag) -> Unit, modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier) {
        // A fixed key keeps the header's identity stable while the rows below it change.
        item(key = "header") {
            RegisteredDislikeIngredientsHeaderListItem(onClickDeleteAll)
        }
        // Rows are keyed by ingredientId, so each id must appear only once in the list; LazyColumn
        // rejects duplicate keys. Stable keys also let a row keep its state and animation when
        // others are removed.
        items(
            count = ingredients.size,
            key = { index -> ingredients[index].ingredientId },
        ) { index ->
            val ingredient = ingredients[index]
            // Every row is checked except the one pending single deletion. For example, if the
            // dialog holds the ingredient with id 7, row 7 is unchecked and all others are
            // checked. With no such dialog, every row is checked.
            val isNotSelected = selectedIngredient == null || (ingredient.ingredientId != selectedIngredient.ingredientId)
            DislikeIngredientListItem(
                checked = isNotSelected,
                ingredient = ingredient,
                onCheckedChange = { onClickDislikeIngredient(ingredient) },
                modifier = Modifier
                    .animateItemPlacement()
                    .clickable {
                        // Tapping the row and toggling its checkbox send the same event. Both lead
                        // to the same handling in the view model.
                        onClickDislikeIngredient(ingredient)
                    },
            )
        }
    }
}
