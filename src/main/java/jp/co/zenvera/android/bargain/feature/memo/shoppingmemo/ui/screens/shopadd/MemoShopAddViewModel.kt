/*
 * Backs a screen where the user picks candidate shops to add to a memo. On creation it loads
 * candidates once through the candidates use case and publishes loading, one of two empty
 * variants, a checkable list, or an error through viewState, from which canSave is derived. UI
 * events arrive through onEvent, which toggles checks, raises or clears the close request, retries
 * loading, or saves. Saving reads the current list, calls the add use case for each checked shop,
 * and reports progress through progressState, which the screen observes separately from viewState.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd.states.AddingMemoShopState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.usecase.memo.shop.AddMemoShopOrderUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopCandidatesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MemoShopAddViewModel @Inject constructor(
    private val getMemoShopsCandidatesUseCase: GetMemoShopCandidatesUseCase,
    private val addMemoShopOrderUseCase: AddMemoShopOrderUseCase,
) : ViewModel() {

    private val log = Timber.tag("MemoShopAddViewModel")

    /**
     * Set to true by OnCloseScreen and back to false by dismissing the confirm dialog or
     * confirming the discard; no other path changes it.
     */
    private val mutableCloseRequested: MutableState<Boolean> = mutableStateOf(false)
    val closeRequested: State<Boolean> = mutableCloseRequested

    /**
     * Null means no progress indicator: Loading while saving, Success once every add has returned,
     * and back to null on failure.
     */
    private val mutableProgressState: MutableState<ZenveraProgressState?> = mutableStateOf(null)
    val progressState: State<ZenveraProgressState?> = mutableProgressState

    private val mutableViewState = MutableStateFlow<MemoShopAddState>(MemoShopAddState.LoadingShops)
    val viewState: StateFlow<MemoShopAddState> = mutableViewState.asStateFlow()
    /**
     * Keeps the current loading coroutine so that a retry cancels a load still in flight before
     * starting another.
     */
    private var collectJob: Job? = null

    /**
     * True only while the list is shown and at least one shop is checked; the loading, empty and
     * error states all yield false.
     */
    val canSave: Flow<Boolean> = mutableViewState.map { state ->
        state is MemoShopAddState.ShowShops && state.shops.any { it.checked }
    }

    init {
        collectMemoShops()
    }

    /**
     * Matching uses ==, so every item equal to target gets the new flag and all others are
     * returned unchanged.
     */
    private fun updateCheckedState(
        list: List<AddingMemoShopState>,
        target: AddingMemoShopState,
        checked: Boolean,
    ): List<AddingMemoShopState> = list.map { item ->
        if (item == target) {
            item.copy(checked = checked)
        } else {
            item
        }
    }

    private fun addMemoShopsAndFinish() {
        // Runs on the IO dispatcher, so both state holders are written from that thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the state is not ShowShops, this cast throws and the catch below reports it
                // as an error state.
                with(mutableViewState.value as MemoShopAddState.ShowShops) {
                    mutableProgressState.value = ZenveraProgressState.Loading

                    // Shops are added one at a time in list order; if one fails, earlier ones stay
                    // added and the error state is shown.
                    shops.filter { it.checked }.forEach { addingShop ->
                        addMemoShopOrderUseCase.addShop(
                            shopId = addingShop.shop.id,
                            shopName = addingShop.shop.name,
                            chainName = addingShop.shop.chainName,
                            fromAddMemoShopScreen = true,
                        )
                    }
                    // With no shop checked the loop does nothing and Success is still set.
                    mutableProgressState.value = ZenveraProgressState.Success
                }
            } catch (e: Exception) {
                mutableProgressState.value = null
                mutableViewState.value = MemoShopAddState.Error(ErrorViewState.fromThrowable(e))
                log.d(e)
            }
        }
    }

    private fun collectMemoShops() {
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            try {
                // hasNoSubscribedShops is checked first, so it decides the state even when
                // candidates is not empty.
                val (candidates, hasNoSubscribedShops) = getMemoShopsCandidatesUseCase.getCandidates()

                if (hasNoSubscribedShops) {
                    mutableViewState.value = MemoShopAddState.ShowNoSubscribedShopsEmpty
                    return@launch
                }

                if (candidates.isEmpty()) {
                    mutableViewState.value = MemoShopAddState.ShowAlreadyAllShopsAddedEmpty
                    return@launch
                }

                // Every candidate starts unchecked, so canSave stays false until the first toggle.
                mutableViewState.value = MemoShopAddState.ShowShops(
                    shops = candidates.map { model ->
                        AddingMemoShopState(
                            shop = model,
                            checked = false,
                        )
                    },
                )
            } catch (e: Exception) {
                mutableViewState.value = MemoShopAddState.Error(ErrorViewState.fromThrowable(e))
                log.d(e)
            }
        }
    }

    fun onEvent(event: MemoShopAddEvent) {
        when (event) {
            MemoShopAddEvent.OnDismissConfirmDialog,
            MemoShopAddEvent.OnConfirmDisCardChanges,
            -> {
                mutableCloseRequested.value = false
            }

            is MemoShopAddEvent.OnCloseScreen -> {
                mutableCloseRequested.value = true
            }

            is MemoShopAddEvent.OnToggleShopCheck -> {
                (mutableViewState.value as? MemoShopAddState.ShowShops)?.let { currentState ->
                    val updatedShops = updateCheckedState(
                        list = currentState.shops,
                        target = event.shop,
                        checked = event.checked,
                    )
                    mutableViewState.value = currentState.copy(shops = updatedShops)
                }
            }

            is MemoShopAddEvent.OnClickSave -> {
                // This coroutine only calls addMemoShopsAndFinish, which starts its own IO
                // coroutine and returns at once.
                viewModelScope.launch {
                    addMemoShopsAndFinish()
                }
            }

            is MemoShopAddEvent.OnClickRetry -> {
                // viewState is not reset to LoadingShops first, so the error state stays visible
                // until the new result arrives.
                collectMemoShops()
            }
        }
    }
}
