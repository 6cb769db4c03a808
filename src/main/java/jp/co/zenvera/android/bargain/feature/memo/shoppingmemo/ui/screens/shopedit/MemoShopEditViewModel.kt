/*
 * Loads the memo shops into an editable list, lets the user reorder or uncheck them, and saves the
 * checked shops in their new order. collectMemoShops observes the memo shops and looks up a logo
 * for each one. It then publishes ShowShops with every shop checked and records the loaded order
 * in orderedShopIds. Move and toggle events replace ShowShops with edited copies, and hasChanges
 * compares the checked ids against that recorded order. Save first looks for unchecked shops that
 * still hold memos and shows the delete dialog if it finds any; otherwise it writes the order and
 * reports progress through progressStateReadable.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit.states.EditingMemoShopState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.ReplaceAllMemoShopOrderUseCase
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import jp.co.zenvera.android.common.extension.hasOrderChanged
import jp.co.zenvera.android.common.extension.moveItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class MemoShopEditViewModel @Inject constructor(private val getMemoShopsUseCase: GetMemoShopsUseCase,
                            private val replaceAllMemoShopOrderUseCase: ReplaceAllMemoShopOrderUseCase,
                            private val getSubscribedShopsUseCase: GetSubscribedShopsUseCase,
                            private val getShopUseCase: GetShopUseCase): ViewModel() {
    /**
     * Kept so that a retry cancels the running collection before starting another; without it, two
     * collectors would both write stateFlow.
     */
    private var collectJob: Job? = null
    /**
     * Stays LoadingShops until the first list arrives; an upstream failure replaces it with Error.
     */
    private val _stateFlow = MutableStateFlow<MemoShopEditState>(MemoShopEditState.LoadingShops)
    val stateFlow = _stateFlow.asStateFlow()

    private val _closeRequestedState = mutableStateOf(false)
    val closeRequestedState: State<Boolean> = _closeRequestedState

    private val _deleteDialogVisibleState = mutableStateOf(false)
    val deleteDialogVisibleState: State<Boolean> = _deleteDialogVisibleState

    private val _progressStateReadable = mutableStateOf<ZenveraProgressState?>(null)
    val progressStateReadable: State<ZenveraProgressState?> = _progressStateReadable

    // 並び替え用の元データ
    private var orderedShopIds = listOf<Long>()

    // 並び順変化があるかチェック
    val hasChanges = _stateFlow.map {
        // Loading and Error states always report no change.
        if (it is MemoShopEditState.ShowShops) {
            // Unchecked shops are dropped before the comparison, e.g. loaded [1,2,3] with shop 2
            // unchecked gives [1,3] to compare against [1,2,3].
            val currentCheckedIds = it.shops.filter { it.checked }.map { it.memoShop.shopId }
            orderedShopIds.hasOrderChanged(
                newList = currentCheckedIds
            )
        } else {
            false
        }
    }

    init {
        collectMemoShops()
    }

    private fun createLogTree() = Timber.tag("MemoShopEditViewModel")

    // メモ店舗を取得し表示状態を更新
    private fun collectMemoShops() {
        collectJob?.cancel()
        // collectLatest abandons the logo lookup for an older list as soon as a newer one is
        // emitted.
        collectJob = viewModelScope.launch {
            getMemoShopsUseCase.observeMemoShops()
                .catch {
                    _stateFlow.value = MemoShopEditState.Error(ErrorViewState.fromThrowable(it))
                    createLogTree().d(it)
                }
                .collectLatest { memoShops ->
                    val shopMap: Map<Long, String?> = try {
                        val subscribedShops = getSubscribedShopsUseCase.getSubscribedShops()
                        memoShops.map { memoShopWithMemos ->
                            subscribedShops.firstOrNull { it.shop.id == memoShopWithMemos.memoShop.shopId }?.shop ?: getShopUseCase.getShop(memoShopWithMemos.memoShop.shopId)
                        }.associate { it.id to it.logoUrl }
                    } catch (e: Exception) {
                        createLogTree().d(e)
                        emptyMap()
                    }
                    // Every emission resets all shops to checked and to source order, discarding
                    // unsaved toggles and moves.
                    val shopStates = memoShops.map { shopWithMemos ->
                        EditingMemoShopState(
                            memoShop = shopWithMemos.memoShop,
                            shopLogoUrl = shopMap[shopWithMemos.memoShop.shopId],
                            checked = true,
                            memoCount = shopWithMemos.memoCount,
                        )
                    }
                    _stateFlow.value = MemoShopEditState.ShowShops(shops = shopStates)
                    // This becomes the baseline that hasChanges and the save flow compare against.
                    orderedShopIds = shopStates.map { it.memoShop.shopId }
                }
        }
    }

    // メモを含んだ削除店舗があればtrue
    private suspend fun hasDeletingMemoShopsWithMemos(): Boolean {
        // Returns false outside ShowShops, so save proceeds without the dialog.
        val editState = _stateFlow.value as? MemoShopEditState.ShowShops ?: return false
        // memoCount is a flow; first() suspends until it emits, and a null count is treated as
        // zero.
        return editState.shops.any { !it.checked && (it.memoCount.first() ?: 0) > 0 }
    }

    // チェック済み店舗の並び順を保存し画面終了
    private fun saveMemoShopsAndFinish() {
        // If the state is not ShowShops, the cast below throws; the catch then turns that into the
        // Error state.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val editState = _stateFlow.value as MemoShopEditState.ShowShops
                _progressStateReadable.value = ZenveraProgressState.Loading
                // Only checked shops are passed to the replace-all call, in their current list
                // order, e.g. [3,1,2] with 1 unchecked saves [3,2].
                val reorderedChecked = editState.shops.filter { it.checked }.map { it.memoShop }
                replaceAllMemoShopOrderUseCase(reorderedChecked)
                _progressStateReadable.value = ZenveraProgressState.Success
            } catch (e: Exception) {
                createLogTree().d(e)
                // Progress is cleared before Error is published so the loading indicator does not
                // remain.
                _progressStateReadable.value = null
                _stateFlow.value = MemoShopEditState.Error(ErrorViewState.fromThrowable(e))
            }
        }
    }

    // チェック状態更新
    private fun toggleShopChecked(
        shops: List<EditingMemoShopState>,
        target: EditingMemoShopState,
        checked: Boolean
    ): List<EditingMemoShopState> {
        // Matches by equality with the event's shop, so a target equal to no current entry leaves
        // the list unchanged.
        return shops.map { shop ->
            if (shop == target) shop.copy(checked = checked) else shop
        }
    }

    // 店舗並び替え
    private fun moveShop(shops: List<EditingMemoShopState>, fromIndex: Int, toIndex: Int): List<EditingMemoShopState> {
        // indexがoutOfBoundsならそのまま返す
        if (fromIndex >= 0 && toIndex >= 0 && fromIndex < shops.size && toIndex < shops.size) {
            return shops.toMutableList().moveItem(fromIndex, toIndex).toList()
        }
        return shops
    }

    fun onEvent(event: MemoShopEditEvent) {
        when (event) {
            // Both events only clear the close request; neither touches the edited list.
            MemoShopEditEvent.OnDismissConfirmCloseDialog,
            MemoShopEditEvent.OnConfirmDisCardChanges -> {
                _closeRequestedState.value = false
            }
            is MemoShopEditEvent.OnCloseScreen -> {
                // Only raises the flag; the screen observing closeRequestedState decides what
                // follows.
                _closeRequestedState.value = true
            }
            is MemoShopEditEvent.OnMoveItem -> {
                val editingShops = (_stateFlow.value as? MemoShopEditState.ShowShops)?:return
                _stateFlow.value = editingShops.copy(
                    shops = moveShop(shops = editingShops.shops, fromIndex = event.fromIndex, toIndex = event.toIndex)
                )
            }
            is MemoShopEditEvent.OnClickSave -> viewModelScope.launch {
                if (hasDeletingMemoShopsWithMemos()) {
                    _deleteDialogVisibleState.value = true
                } else {
                    saveMemoShopsAndFinish()
                }
            }
            is MemoShopEditEvent.OnConfirmDelete -> saveMemoShopsAndFinish()
            is MemoShopEditEvent.OnToggleShopCheck -> {
                val editingShops = (_stateFlow.value as? MemoShopEditState.ShowShops)?:return
                _stateFlow.value = editingShops.copy(
                    shops = toggleShopChecked(editingShops.shops, event.shop, event.checked)
                )
            }
            is MemoShopEditEvent.OnDismissDeleteDialog -> {
                // Hides the dialog only; nothing is saved.
                _deleteDialogVisibleState.value = false
            }
            is MemoShopEditEvent.OnClickRetry -> {
                // Restarts collection, and the next emission replaces any unsaved edits.
                collectMemoShops()
            }
        }
    }
}
