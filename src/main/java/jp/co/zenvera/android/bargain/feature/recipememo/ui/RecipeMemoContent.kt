/*
 * Renders the recipe memo screen. The composable collects memo and history flows from a
 * Hilt-provided view model and, based on the model's dialog state, may show one of two delete-all
 * confirmation dialogs. It then shows a loading screen, an empty state or the list. The list is a
 * LazyColumn filled by recipeMemoListContent, which emits an optional header and rows for memos,
 * then the same for histories. Row clicks are logged before the caller's callbacks run. Delete-all
 * buttons and dialog buttons become RecipeMemoEvent values passed to the model's onEvent.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.feature.recipememo.R
import jp.co.zenvera.android.bargain.feature.recipememo.ui.components.DeleteAllRecipeHistoriesConfirmDialog
import jp.co.zenvera.android.bargain.feature.recipememo.ui.components.DeleteAllRecipeMemosConfirmDialog
import jp.co.zenvera.android.bargain.feature.recipememo.ui.components.ListSectionHeader
import jp.co.zenvera.android.bargain.feature.recipememo.ui.components.RecipeMemoRow
import jp.co.zenvera.android.bargain.feature.recipememo.ui.states.RecipeMemoDialogState
import jp.co.zenvera.android.bargain.log.log.recipe.RecipeHistoryLog
import jp.co.zenvera.android.bargain.log.log.recipe.RecipeMemoLog
import jp.co.zenvera.android.bargain.model.RecipeShowHistory
import jp.co.zenvera.android.bargain.model.memo.RecipeMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns.ZenveraEmptyRecipeMemos
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen

@Composable
fun RecipeMemoContent(
    onClickRecipeMemoItem: (Long, String) -> Unit,
    onClickRecipeHistoryItem: (Long, String) -> Unit,
    onClickAddRecipeMemo: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    model: RecipeMemoViewModel = hiltViewModel(),
) {
    // An initial value of null separates "not yet emitted" from an empty list, and the loading
    // branch below depends on that difference.
    val memos by model.memos.collectAsState(initial = null)
    val histories by model.histories.collectAsState(initial = null)
    
    // The dialog is chosen from the model's current dialog state and composed alongside the
    // loading, empty or list content below, not in place of it. Dismiss and confirm each send
    // their own event, so hiding the dialog is left to the model.
    when (model.dialogState.value) {
        RecipeMemoDialogState.ShowNoDialog -> {
            // show nothing
        }
        RecipeMemoDialogState.ShowDeleteAllRecipeMemosConfirmDialog -> {
            DeleteAllRecipeMemosConfirmDialog(
                onDismiss = {
                    model.onEvent(RecipeMemoEvent.OnDismissDeleteRecipeMemosDialog)
                },
                onConfirm = {
                    model.onEvent(RecipeMemoEvent.OnConfirmDeleteRecipeMemos)
                }
            )
        }
        RecipeMemoDialogState.ShowDeleteAllRecipeHistoriesConfirmDialog -> {
            DeleteAllRecipeHistoriesConfirmDialog(
                onDismiss = {
                    model.onEvent(RecipeMemoEvent.OnDismissDeleteRecipeHistoriesDialog)
                },
                onConfirm = {
                    model.onEvent(RecipeMemoEvent.OnConfirmDeleteRecipeHistories)
                }
            )
        }
    }

    when {
        // Loading stays until both flows have emitted. For example, if memos has emitted an empty
        // list but histories is still null, this branch is chosen.
        memos == null || histories == null -> ZenveraLoadingScreen(modifier.padding(contentPadding))
        // Delegated state properties cannot be smart-cast, so !! is needed even though the branch
        // above has ruled out null. The empty state appears only when both lists are empty; one
        // memo and no histories still goes to the list.
        memos!!.isEmpty() && histories!!.isEmpty() -> {
            // The 32dp top padding is applied before contentPadding, so the two add together
            // rather than one replacing the other.
            ZenveraEmptyRecipeMemos(
                modifier = modifier.padding(top = 32.dp).padding(contentPadding),
                onClick = onClickAddRecipeMemo
            )
        }
        else -> RecipeMemoList(
            memos = memos!!,
            histories = histories!!,
            onClickRecipeMemoItem = onClickRecipeMemoItem,
            onClickRecipeHistoryItem = onClickRecipeHistoryItem,
            onClickDeleteRecipeMemos = { model.onEvent(RecipeMemoEvent.OnClickDeleteRecipeMemos) },
            onClickDeleteRecipeHistories = { model.onEvent(RecipeMemoEvent.OnClickDeleteRecipeHistories) },
            contentPadding = contentPadding,
            modifier = modifier
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun RecipeMemoList(
    memos: List<RecipeMemo>,
    histories: List<RecipeShowHistory>,
    onClickRecipeMemoItem: (Long, String) -> Unit,
    onClickRecipeHistoryItem: (Long, String) -> Unit,
    onClickDeleteRecipeMemos: () -> Unit,
    onClickDeleteRecipeHistories: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // contentPadding goes to the LazyColumn rather than a modifier, so the padding sits inside the
    // scrollable area.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = contentPadding,
    ) {
        // The current LazyListScope is passed as the last argument. Note the argument order here:
        // each section's delete callback comes before its item callback.
        recipeMemoListContent(
            memos,
            histories,
            onClickDeleteRecipeMemos,
            onClickRecipeMemoItem,
            onClickDeleteRecipeHistories,
            onClickRecipeHistoryItem,
            this
        )
    }
}

/**
 * The list's sections, built into scope; the scope comes last for the Java wrapper
 * RecipeMemoContentLambda.
 */
@OptIn(ExperimentalFoundationApi::class)
fun recipeMemoListContent(
    memos: List<RecipeMemo>,
    histories: List<RecipeShowHistory>,
    onClickDeleteRecipeMemos: () -> Unit,
    onClickRecipeMemoItem: (Long, String) -> Unit,
    onClickDeleteRecipeHistories: () -> Unit,
    onClickRecipeHistoryItem: (Long, String) -> Unit,
    scope: LazyListScope
) {
    // A section's header is emitted only when it has rows, so an empty list produces neither
    // header nor rows.
    if (memos.isNotEmpty()) {
        scope.item {
            ListSectionHeader(
                title = stringResource(R.string.recipe_memo_section_title),
                buttonText = stringResource(jp.co.zenvera.android.bargain.common.res.R.string.delete_all),
                clicked = onClickDeleteRecipeMemos
            )
        }
    }
    // Keys are prefixed per section so a recipeId present in both memos and histories still yields
    // distinct keys. Within one list, recipeIds must not repeat, because LazyColumn requires
    // unique keys. Stable keys also let animateItemPlacement animate rows that move.
    scope.items(memos, key = { "recipe_memo_${it.recipeId}" }) { item ->
        RecipeMemoRow(
            imageUrl = item.imageUrl,
            title = item.name,
            catchphrase = item.catchphrase,
            modifier = Modifier.animateItemPlacement().clickable {
                // The click is logged before the caller's navigation callback runs.
                RecipeMemoLog.logMemoRecipeClick(item.recipeId)
                onClickRecipeMemoItem(item.recipeId, item.name)
            }
        )
    }
    
    if (histories.isNotEmpty()) {
        scope.item {
            ListSectionHeader(
                title = stringResource(R.string.recipe_history_section_title),
                buttonText = stringResource(jp.co.zenvera.android.bargain.common.res.R.string.delete_all),
                clicked = onClickDeleteRecipeHistories
            )
        }
    }
    // The history section mirrors the memo section, with its own key prefix and its own click log.
    scope.items(histories, key = { "recipe_show_history_${it.recipeId}" }) { item ->
        RecipeMemoRow(
            imageUrl = item.imageUrl,
            title = item.name,
            catchphrase = item.catchphrase,
            modifier = Modifier.animateItemPlacement().clickable {
                RecipeHistoryLog.logHistoryClick(item.recipeId)
                onClickRecipeHistoryItem(item.recipeId, item.name)
            }
        )
    }
}
