/*
 * Backs the recipe memo screen by passing through the memo and view-history lists from their
 * repositories and tracking which delete-confirmation dialog is open. The UI sends each
 * RecipeMemoEvent to onEvent. A delete click opens the matching dialog and a dismiss closes it. A
 * confirm closes the dialog, then launches a bulk delete on the IO dispatcher, followed by a log
 * call.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepository
import jp.co.zenvera.android.bargain.data.repository.recipeshowhistory.RecipeShowHistoryRepository
import jp.co.zenvera.android.bargain.feature.recipememo.ui.states.RecipeMemoDialogState
import jp.co.zenvera.android.bargain.log.log.recipe.RecipeHistoryLog
import jp.co.zenvera.android.bargain.log.log.recipe.RecipeMemoLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class RecipeMemoViewModel @Inject constructor(
    private val recipeMemoRepository: RecipeMemoRepository,
    private val recipeShowHistoryRepository: RecipeShowHistoryRepository
) : ViewModel() {

    /**
     * Both lists come straight from each repository's getAll without any transformation, so the UI
     * gets exactly what it returns.
     */
    val memos = recipeMemoRepository.getAll()
    val histories = recipeShowHistoryRepository.getAll()

    /**
     * Only this view model writes the dialog state, which starts with no dialog. The UI reads it
     * through the read-only dialogState.
     */
    private val mutableDialogState: MutableState<RecipeMemoDialogState> =
        mutableStateOf<RecipeMemoDialogState>(RecipeMemoDialogState.ShowNoDialog)
    val dialogState: State<RecipeMemoDialogState> = mutableDialogState

    private fun deleteAllRecipeHistories() {
        // The work runs in viewModelScope, so it is cancelled if the view model is cleared. The
        // log call runs only after clearAll returns normally.
        viewModelScope.launch(Dispatchers.IO) {
            recipeShowHistoryRepository.clearAll()
            RecipeHistoryLog.logDeleteAllHistory()
        }
    }

    private fun deleteAllRecipeMemos() {
        viewModelScope.launch(Dispatchers.IO) {
            recipeMemoRepository.deleteAllMemos()
            RecipeMemoLog.logDeleteAllMemoRecipe()
        }
    }

    /**
     * Neither dismiss event checks which dialog is open, so either one closes whatever dialog is
     * showing.
     */
    fun onEvent(event: RecipeMemoEvent) {
        when (event) {
            RecipeMemoEvent.OnClickDeleteRecipeMemos -> {
                mutableDialogState.value = RecipeMemoDialogState.ShowDeleteAllRecipeMemosConfirmDialog
            }
            RecipeMemoEvent.OnClickDeleteRecipeHistories -> {
                mutableDialogState.value = RecipeMemoDialogState.ShowDeleteAllRecipeHistoriesConfirmDialog
            }
            RecipeMemoEvent.OnDismissDeleteRecipeHistoriesDialog -> {
                mutableDialogState.value = RecipeMemoDialogState.ShowNoDialog
            }
            RecipeMemoEvent.OnDismissDeleteRecipeMemosDialog -> {
                mutableDialogState.value = RecipeMemoDialogState.ShowNoDialog
            }
            RecipeMemoEvent.OnConfirmDeleteRecipeMemos -> {
                // The dialog closes first, and the delete then runs in the background, so the UI
                // does not wait for repository work.
                mutableDialogState.value = RecipeMemoDialogState.ShowNoDialog
                deleteAllRecipeMemos()
            }
            RecipeMemoEvent.OnConfirmDeleteRecipeHistories -> {
                mutableDialogState.value = RecipeMemoDialogState.ShowNoDialog
                deleteAllRecipeHistories()
            }
        }
    }
}
