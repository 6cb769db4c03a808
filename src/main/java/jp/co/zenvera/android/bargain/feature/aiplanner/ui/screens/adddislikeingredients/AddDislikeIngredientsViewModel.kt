/*
 * Backs a screen where the user searches ingredients by keyword, ticks results and saves the
 * ticked ones as disliked ingredients. Compose State holders expose the keyword, the
 * back-confirmation dialog, the saving flag and the screen state, and onEvent routes each UI event
 * to them. A search moves the state from Searching to DisplaySearchResults, or back to Initial on
 * error. Ticks are kept in selectedIngredients across searches, so a later result list shows them
 * ticked again. Saving sends the ticked ids, switches to Finished, and reports messages as string
 * resource ids through a one-slot channel.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R as CommonRes
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.log.log.AiPlannerLog
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients.RegisterDislikeIngredientUseCase
import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients.SearchIngredientsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AddDislikeIngredientsViewModel @Inject constructor(
    private val searchIngredientsUseCase: SearchIngredientsUseCase,
    private val registerDislikeIngredientUseCase: RegisterDislikeIngredientUseCase,
) : ViewModel() {
    private val logger = Timber.tag("AddDislikeIngredientsViewModel")

    /** 検索キーワード */
    private val _keyword = mutableStateOf("")
    val keyword: State<String> = _keyword

    /**
     * Kept outside the UI state so it survives new searches; it decides whether the save button is
     * enabled and supplies the ids that are saved.
     */
    private val selectedIngredients = mutableListOf<RecipeIngredientTag>()

    /** 確認ダイアログ表示状態 */
    private val _showConfirmBackDialog = mutableStateOf(false)
    val showConfirmBackDialog: State<Boolean> = _showConfirmBackDialog

    /** 保存中状態 */
    private val _saving = mutableStateOf(false)
    val saving: State<Boolean> = _saving

    /** イベントチャネル */
    private val eventChannel = Channel<Int>(1)
    val eventFlow: Flow<Int> = eventChannel.receiveAsFlow()

    /** UI状態 */
    private val _state = mutableStateOf<AddDislikeIngredientsState>(AddDislikeIngredientsState.Initial)
    val state: State<AddDislikeIngredientsState> = _state

    /** 状態変更イベントを受け取る */
    fun onEvent(event: AddDislikeIngredientsEvent) {
        when (event) {
            is AddDislikeIngredientsEvent.OnInputKeyword -> {
                _keyword.value = event.value
            }
            is AddDislikeIngredientsEvent.OnClickSearch -> {
                searchIngredients()
            }
            is AddDislikeIngredientsEvent.OnClickIngredientListItem -> {
                // Precondition: only valid while results are shown; in any other state this cast
                // throws ClassCastException.
                val currentState = _state.value as AddDislikeIngredientsState.DisplaySearchResults
                if (event.checked) {
                    selectedIngredients.add(event.ingredient)
                } else {
                    selectedIngredients.remove(event.ingredient)
                }
                _state.value = AddDislikeIngredientsState.DisplaySearchResults(
                    ingredientsToChecked = updateCheckedState(currentState.ingredientsToChecked,
                        event.ingredient,
                        event.checked),
                    isSaveButtonEnabled = selectedIngredients.isNotEmpty())
            }
            is AddDislikeIngredientsEvent.OnClickSave -> {
                registerCheckedIngredients()
            }
            is AddDislikeIngredientsEvent.OnBackWhileEnableSave -> {
                _showConfirmBackDialog.value = true
            }
            is AddDislikeIngredientsEvent.OnDismissConfirmBackDialog -> {
                _showConfirmBackDialog.value = false
            }
        }
    }

    /** チェックボックスの状態の更新 */
    private fun updateCheckedState(
        ingredientsToChecked: List<Pair<RecipeIngredientTag, Boolean>>,
        ingredient: RecipeIngredientTag,
        checked: Boolean,
    ): List<Pair<RecipeIngredientTag, Boolean>> {
        // Matches by ingredientId and puts the event's ingredient in that row; e.g. ticking B in
        // [(A,false),(B,false)] gives [(A,false),(B,true)].
        return ingredientsToChecked.map { pair ->
            if (pair.first.ingredientId == ingredient.ingredientId) {
                ingredient to checked
            } else {
                pair
            }
        }
    }

    /** 食材の検索 */
    private fun searchIngredients() {
        // Set before launching so the UI shows the searching state right away.
        _state.value = AddDislikeIngredientsState.Searching
        viewModelScope.launch {
            try {
                // Reads the keyword when the coroutine runs, not when the click happened.
                val ingredients = searchIngredientsUseCase(_keyword.value)
                _state.value = AddDislikeIngredientsState.DisplaySearchResults(
                    ingredientsToChecked = ingredients.map { ingredient ->
                        ingredient to selectedIngredients.contains(ingredient)
                    },
                    isSaveButtonEnabled = selectedIngredients.isNotEmpty())
            } catch (e: Exception) {
                logger.d(e)
                eventChannel.send(CommonRes.string.error_general)
                // After the error message the screen returns to its starting state and the old
                // results are dropped.
                _state.value = AddDislikeIngredientsState.Initial
            }
        }
    }

    /** チェックされている食材の登録 */
    private fun registerCheckedIngredients() {
        viewModelScope.launch {
            // Cleared in finally, so the flag drops on both success and failure.
            _saving.value = true
            try {
                val ids = selectedIngredients.map { ingredient -> ingredient.ingredientId }
                registerDislikeIngredientUseCase(ids.toLongArray())
                // Finished, the saved message and the logging happen only after registration
                // returns; an exception skips all three.
                _state.value = AddDislikeIngredientsState.Finished
                eventChannel.send(R.string.dislike_ingredients_saved)
                // Logs one exclusion entry per saved id, all tagged with the LIST source.
                ids.forEach { id ->
                    AiPlannerLog.addExcludeIngredientTag(id, AiPlannerLog.ExcludeIngredientSource.LIST)
                }
            } catch (e: Exception) {
                logger.d(e)
                eventChannel.send(CommonRes.string.error_general)
            } finally {
                _saving.value = false
            }
        }
    }
}
