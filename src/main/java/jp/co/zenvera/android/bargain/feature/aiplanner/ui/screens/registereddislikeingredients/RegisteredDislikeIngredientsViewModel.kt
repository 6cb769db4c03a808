/*
 * ViewModel that shows the user's registered disliked ingredients and deletes one or all of them
 * after a confirmation dialog. Construction starts collecting the ingredient flow, and each
 * emission is mapped onto the screen state (loading, list or error). The dialog state is kept
 * apart from the screen state. UI events switch the dialog state, and on confirmation the
 * ViewModel reads the open dialog to decide which ids to delete. Deletion failures are reported as
 * one-off string resource ids through messageFlow rather than through either state.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsState.Loading
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsState.ShowDislikeIngredientsList
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsState.ShowError
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog.RegisteredDislikeIngredientsDialogState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog.RegisteredDislikeIngredientsDialogState.ShowConfirmDeleteAllDislikeIngredientsDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog.RegisteredDislikeIngredientsDialogState.ShowConfirmDeleteSingleDislikeIngredientDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog.RegisteredDislikeIngredientsDialogState.ShowNoDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog.RegisteredDislikeIngredientsDialogState.ShowProgress
import jp.co.zenvera.android.bargain.log.log.AiPlannerLog
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState
import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients.DeleteDislikeIngredientRegistrationUseCase
import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients.GetRegisteredDislikeIngredientsUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@HiltViewModel
class RegisteredDislikeIngredientsViewModel @Inject constructor(
    private val getRegisteredDislikeIngredientsUseCase: GetRegisteredDislikeIngredientsUseCase,
    private val deleteDislikeIngredientRegistrationUseCase: DeleteDislikeIngredientRegistrationUseCase,
) : ViewModel() {
    private val logger = Timber.tag("RegisteredDislikeIngredientsViewModel")

    private val mutableUiState = mutableStateOf<RegisteredDislikeIngredientsState>(Loading)
    val state: State<RegisteredDislikeIngredientsState> = mutableUiState

    private val mutableDialogState =
        mutableStateOf<RegisteredDislikeIngredientsDialogState>(ShowNoDialog)
    val dialogState: State<RegisteredDislikeIngredientsDialogState> = mutableDialogState

    /**
     * Buffer of one holds a single pending message resource id until the screen collects it. A
     * second send while one is still buffered suspends the sending coroutine. receiveAsFlow hands
     * each message to only one collector.
     */
    private val messageChannel = Channel<Int>(1)
    val messageFlow = messageChannel.receiveAsFlow()

    fun onEvent(event: RegisteredDislikeIngredientsEvent) {
        when (event) {
            RegisteredDislikeIngredientsEvent.OnClickDeleteAllDislikeIngredients -> {
                mutableDialogState.value = ShowConfirmDeleteAllDislikeIngredientsDialog
            }
            is RegisteredDislikeIngredientsEvent.OnClickDislikeIngredient -> {
                mutableDialogState.value =
                    ShowConfirmDeleteSingleDislikeIngredientDialog(ingredient = event.ingredient)
            }
            is RegisteredDislikeIngredientsEvent.OnRetry -> {
                loadRegisteredDislikeIngredients()
            }
            is RegisteredDislikeIngredientsEvent.OnDismissDeleteDialog -> {
                mutableDialogState.value = ShowNoDialog
            }
            is RegisteredDislikeIngredientsEvent.OnConfirmedDeleteDislikeIngredients -> {
                // The ids to delete are taken from the dialog that is currently open. Delete-all
                // uses the whole list on screen, so a list of three ingredients yields three ids.
                // The single dialog yields just its ingredient. Any other dialog state yields an
                // empty list, and the deletion then runs with zero ids.
                val ingredients = when (val state = mutableDialogState.value) {
                    is ShowConfirmDeleteAllDislikeIngredientsDialog -> {
                        (mutableUiState.value as ShowDislikeIngredientsList).dislikeIngredients
                    }
                    is ShowConfirmDeleteSingleDislikeIngredientDialog -> listOf(state.ingredient)
                    else -> emptyList()
                }
                // Spreading the LongArray passes the ids as the vararg parameter.
                deleteDislikeIngredientRegistration(*ingredients.map { it.ingredientId }.toLongArray())
            }
        }
    }

    /**
     * Initializers and init blocks run in textual order, so this block must stay below the state
     * fields that the load writes to.
     */
    init {
        loadRegisteredDislikeIngredients()
    }

    private fun deleteDislikeIngredientRegistration(vararg ingredientIds: Long) {
        viewModelScope.launch {
            try {
                // Progress replaces the confirmation dialog while the use case runs. The finally
                // block clears it on both success and failure. No reload is started here, so the
                // list changes only if the collected flow emits again.
                mutableDialogState.value = ShowProgress
                deleteDislikeIngredientRegistrationUseCase(ingredientIds)
                // Each id is logged only after the use case returns without throwing.
                ingredientIds.forEach { AiPlannerLog.deleteExcludeIngredientTag(it) }
            } catch (e: Exception) {
                logger.d(e)
                // The error reaches the screen as a string resource id. This send can suspend if
                // an earlier message has not yet been collected.
                messageChannel.send(R.string.error_message_delete_failed)
            } finally {
                mutableDialogState.value = ShowNoDialog
            }
        }
    }

    private fun loadRegisteredDislikeIngredients() {
        // Collection runs on the IO dispatcher. List updates are switched to Main before they are
        // written to the Compose state.
        viewModelScope.launch(context = Dispatchers.IO) {
            getRegisteredDislikeIngredientsUseCase()
                .catch {
                    logger.d(it)
                    // catch only sees exceptions from upstream of it, and the flow completes after
                    // handling one. From then on the screen stays in the error state until OnRetry
                    // starts a new collection.
                    mutableUiState.value = ShowError(errorState = ErrorViewState.fromThrowable(it))
                }
                .collectLatest { ingredients ->
                    withContext(Dispatchers.Main) {
                        // A null list means the data is not available yet.
                        mutableUiState.value = when {
                            // Mapping null to Loading lets the screen go back to its spinner
                            // between emissions instead of showing a stale or empty list.
                            ingredients == null -> Loading
                            else -> ShowDislikeIngredientsList(dislikeIngredients = ingredients)
                        }
                    }
                }
        }
    }
}
