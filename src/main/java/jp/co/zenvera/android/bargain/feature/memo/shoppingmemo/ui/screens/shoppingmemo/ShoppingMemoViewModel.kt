/*
 * Backs the shopping memo screen: it exposes screen, dialog, mode and coach-mark state, and turns
 * UI events received through onEvent into state changes, background use-case calls and one-off
 * emissions. Memo shops are observed into tab states. The selected tab index is mapped to a shop
 * id, and that id is combined with the checkable memos to decide which menus and buttons are
 * visible. Messages and share intents go out through single-slot channels, and the fab signal goes
 * out through a shared flow. Construction starts shop-name filling, shop collection and
 * expired-memo cleanup.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoShopTabState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.ShoppingMemoDialogState
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.preferences.CoachMarksState
import jp.co.zenvera.android.bargain.preferences.ShoppingMemoPref
import jp.co.zenvera.android.bargain.usecase.memo.CleanExpiredMemosUseCase
import jp.co.zenvera.android.bargain.usecase.memo.DeleteAllCheckedMemosUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.FillMissingShopNameInMemoShopUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.DeleteAllTextMemoHistoriesUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.GetIsExistAnyTextMemoHistoriesUseCase
import jp.co.zenvera.android.bargain.usecase.share.CreateShareLeafletMemosIntentUseCase
import jp.co.zenvera.android.bargain.usecase.share.CreateShareTextAndProductMemosUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ShoppingMemoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    private val cleanExpiredMemosUseCase: CleanExpiredMemosUseCase,
    private val getMemoShopsUseCase: GetMemoShopsUseCase,
    private val fillMissingShopNameInMemoShopUseCase: FillMissingShopNameInMemoShopUseCase,
    private val deleteAllTextMemoHistoriesUseCase: DeleteAllTextMemoHistoriesUseCase,
    private val deleteAllCheckedMemosUseCase: DeleteAllCheckedMemosUseCase,
    private val createShareLeafletMemosIntentUseCase: CreateShareLeafletMemosIntentUseCase,
    private val createShareTextAndProductMemosUseCase: CreateShareTextAndProductMemosUseCase,
    getIsExistAnyTextMemoHistoriesUseCase: GetIsExistAnyTextMemoHistoriesUseCase,
    getAllCheckableMemosUseCase: GetAllCheckableMemosUseCase,
) : ViewModel() {
    private val logger
        get() = Timber.tag("ShoppingMemoViewModel")

    /**
     * Lazy, but it is read by the initializers of pausedShopId and _showTextFieldCoachMark, so a
     * missing "shop_id" argument makes requireNotNull throw while the view model is being
     * constructed.
     */
    val shopId by lazy { requireNotNull(savedStateHandle.get<Long>("shop_id")) }
    private val from by lazy { savedStateHandle.get<String>("from") }

    /**
     * Starts at the navigation argument and is replaced by each OnPause event with the shop that
     * was open at that time.
     */
    var pausedShopId: Long? = shopId
        private set

    private val _state = mutableStateOf<ShoppingMemoState>(ShoppingMemoState.LoadingShops)
    val state: State<ShoppingMemoState> = _state

    private val _dialogState = mutableStateOf<ShoppingMemoDialogState>(ShoppingMemoDialogState.None)
    val dialogState: State<ShoppingMemoDialogState> = _dialogState

    /**
     * Has a capacity of one, so a second send suspends until the first message is collected;
     * receiveAsFlow hands each message to a single collector.
     */
    private val _messageFlow = Channel<String>(1)
    val messageFlow = _messageFlow.receiveAsFlow()

    /**
     * Shown only when the coach mark was never marked as shown and the requested shop id equals
     * 0L.
     */
    private val _showTextFieldCoachMark =
        mutableStateOf(!CoachMarksState.alreadyShownShoppingMemoCoachMark && shopId == 0L)
    val textFieldCoachMark: State<Boolean> = _showTextFieldCoachMark

    private val _showShopAddCoachMark =
        mutableStateOf(false)
    val showShopAddCoachMark: State<Boolean> = _showShopAddCoachMark

    private val _memoMode = mutableStateOf<MemoMode>(MemoMode.NormalMode(focusingShopId = null))
    val memoModeState: State<MemoMode> = _memoMode

    private var memoShopsJob: Job? = null

    /**
     * Index of the visible tab: 0 is the all-shops tab, and index n is shopTabStates[n - 1].
     */
    private val pageIndex = MutableStateFlow(0)

    // Page 0 is the "all shops" tab, so it has no selected shop
    val selectedShopIdFlow = pageIndex.asStateFlow().map {
        // Recomputed only when pageIndex changes, not when state changes. For example, page 2 maps
        // to shopTabStates[1].shopId. If the state is not ShowShops, or the index is past the
        // list, the result falls back to the shopId argument.
        if (it == 0) {
            null
        } else {
            (state.value as? ShoppingMemoState.ShowShops)?.shopTabStates
                ?.getOrNull(it - 1)
                ?.shopId
                ?: shopId
        }
    }

    private val checkableMemosFlow = getAllCheckableMemosUseCase.getAllCheckableMemos(null)

    val hasTextMemoHistoryFlow = getIsExistAnyTextMemoHistoriesUseCase.observeIsExistAny()
        .map { it != null && ShoppingMemoPref.enableAutocompleteBar }

    /**
     * True when any leaflet memo exists in the current scope, which is every shop on page 0 or
     * only the selected shop otherwise.
     */
    val showLeafletMemoShareMenuFlow = combine(
        checkableMemosFlow,
        selectedShopIdFlow
    ) { memos, selectedShopId ->
        memos.any { it is LeafletMemo && (selectedShopId == null || it.shopId == selectedShopId) }
    }

    val showTextAndProductMemoShareMenuFlow = combine(
        checkableMemosFlow,
        selectedShopIdFlow
    ) { memos, _ ->
        val selectedShopId = selectedShopIdFlow.first()
        // Takes the selected shop id by calling selectedShopIdFlow.first() again, then checks for
        // any text or product memo in that scope.
        memos.any { (it is TextMemo || it is ProductMemo) && (selectedShopId == null || it.shopId == selectedShopId) }
    }

    private val addFabEvents = MutableSharedFlow<Unit>()
    val addFabEventFlow = addFabEvents.asSharedFlow()

    /**
     * Shows the edit-mode menu only when the current scope contains at least one TextMemo; product
     * and leaflet memos do not count.
     */
    val showEditModeMenuFlow = combine(
        selectedShopIdFlow,
        checkableMemosFlow
    ) { selectedShopId, memos ->
        memos
            .filter { selectedShopId == null || it.shopId == selectedShopId }
            .any { it is TextMemo }
    }

    /**
     * Drives the delete button: true when any memo in the current scope is checked, whatever its
     * type.
     */
    val existCheckedMemoFlow = combine(
        selectedShopIdFlow,
        checkableMemosFlow
    ) { selectedShopId, memos ->
        memos
            .filter { selectedShopId == null || it.shopId == selectedShopId }
            .any { it.isChecked }
    }

    /**
     * Starts from the stored layout preference: true gives List, and anything else gives Tile.
     */
    private val _displayStyle = MutableStateFlow(
        if (ShoppingMemoPref.isLeafletMemoListLayout) MemoDisplayStyle.List
        else MemoDisplayStyle.Tile
    )
    val displayStyleFlow = _displayStyle.asStateFlow()

    private val shareIntentChannel = Channel<Intent>(1)
    val shareIntentFlow = shareIntentChannel.receiveAsFlow()

    /**
     * The three jobs are launched in this order but run concurrently in viewModelScope. None of
     * them waits for the others.
     */
    init {
        fillMissingShopNames()
        collectMemoShops()
        cleanExpiredMemos()
    }

    fun onEvent(event: ShoppingMemoEvent) {
        when (event) {
            is ShoppingMemoEvent.OnPageChanged -> pageIndex.value = event.newPage

            ShoppingMemoEvent.OnTapShopAddButtonCoachMark -> {
                _showShopAddCoachMark.value = false
                // The "already shown" flag is saved only at this second step. Leaving during the
                // first step shows the text-field coach mark again next time.
                CoachMarksState.alreadyShownShoppingMemoCoachMark = true
            }

            ShoppingMemoEvent.OnTapTextFieldCoachMark -> {
                _showTextFieldCoachMark.value = false
                // The text-field coach mark hands over to the shop-add coach mark, so the two are
                // shown one after the other.
                _showShopAddCoachMark.value = true
            }

            is ShoppingMemoEvent.OnPause -> {
                pausedShopId = event.openingShopId
            }

            is ShoppingMemoEvent.OnClickMemoDisplayChange -> {
                // The display style is updated synchronously so the UI switches at once. The
                // preference is written afterwards in a coroutine.
                _displayStyle.value = event.newStyle

                // Every style other than Tile is logged as LIST.
                val type = when (event.newStyle) {
                    MemoDisplayStyle.Tile -> ShoppingMemoLog.LeafletMemoDisplayType.TILE
                    else -> ShoppingMemoLog.LeafletMemoDisplayType.LIST
                }
                ShoppingMemoLog.logChangeLayout(type)

                viewModelScope.launch {
                    ShoppingMemoPref.isLeafletMemoListLayout = event.newStyle == MemoDisplayStyle.List
                }
            }

            ShoppingMemoEvent.OnClickDeleteMemoHistory -> {
                _dialogState.value =
                    ShoppingMemoDialogState.ShowConfirmDeleteMemoHistoriesDialog
            }

            ShoppingMemoEvent.OnClickShareLeafletMemosMenu -> {
                _dialogState.value =
                    ShoppingMemoDialogState
                        .ShowShareMemosDialog(ShoppingMemoDialogState.ShowShareMemosDialog.ShareType.LeafletMemo)
            }

            ShoppingMemoEvent.OnClickShareTextAndProductMemosMenu -> {
                _dialogState.value =
                    ShoppingMemoDialogState
                        .ShowShareMemosDialog(ShoppingMemoDialogState.ShowShareMemosDialog.ShareType.TextAndProductMemo)
            }

            is ShoppingMemoEvent.OnDismissShareMemosDialog -> {
                _dialogState.value = ShoppingMemoDialogState.None
            }

            is ShoppingMemoEvent.OnDismissDeleteMemoHistoryDialog -> {
                _dialogState.value = ShoppingMemoDialogState.None
            }

            is ShoppingMemoEvent.OnConfirmedDeleteMemoHistory -> {
                // The dialog is closed before the deletion is launched, so it disappears even if
                // the deletion is still running.
                _dialogState.value = ShoppingMemoDialogState.None
                deleteAllTextMemoHistories()
            }

            ShoppingMemoEvent.OnClickEditComplete -> {
                _memoMode.value = MemoMode.NormalMode(focusingShopId = null)
            }

            // Emits the fab signal, moves focus to the selected tab's shop (null on the all-shops
            // tab), waits one second, then emits the signal a second time.
            ShoppingMemoEvent.OnClickAddFab -> viewModelScope.launch {
                addFabEvents.emit(Unit)
                val selectedShopId = selectedShopIdFlow.first()
                _memoMode.value = MemoMode.NormalMode(focusingShopId = selectedShopId)
                delay(1_000)
                addFabEvents.emit(Unit)
            }

            ShoppingMemoEvent.OnClickChangeToEditMode -> {
                _memoMode.value = MemoMode.EditMode(editingTextMemo = null)
            }

            is ShoppingMemoEvent.OnTextFieldFocusChanged -> {
                // A focus change is ignored in edit mode, so it cannot switch the screen back to
                // normal mode.
                if (_memoMode.value is MemoMode.NormalMode) {
                    _memoMode.value = MemoMode.NormalMode(focusingShopId = event.focusedShopId)
                }
            }

            is ShoppingMemoEvent.OnTextMemoFocusChanged -> {
                // A text-memo focus change is applied only in edit mode, and it replaces the text
                // memo being edited.
                if (_memoMode.value is MemoMode.EditMode) {
                    _memoMode.value = MemoMode.EditMode(editingTextMemo = event.focusedTextMemo)
                }
            }

            is ShoppingMemoEvent.OnClickDeleteFab -> viewModelScope.launch {
                // On page 0 the selected id is null, and null is passed straight to the use case.
                val selectedShopId = selectedShopIdFlow.first()
                deleteAllCheckedMemos(selectedShopId)
            }

            is ShoppingMemoEvent.OnClickShareMemos -> {
                // The shop id comes from the event, not from the selected tab.
                when (event.shareType) {
                    is ShoppingMemoDialogState.ShowShareMemosDialog.ShareType.LeafletMemo -> {
                        launchLeafletMemosShareSheet(event.shopId)
                    }

                    is ShoppingMemoDialogState.ShowShareMemosDialog.ShareType.TextAndProductMemo -> {
                        launchTextMemosShareSheet(event.shopId)
                    }
                }
            }
        }
    }

    private fun cleanExpiredMemos() {
        viewModelScope.launch {
            try {
                // Nothing is deleted or reported when auto-deletion is turned off in preferences.
                if (!ShoppingMemoPref.isExpiredMemoAutoDeleted) return@launch
                val count = cleanExpiredMemosUseCase.deleteExpiredMemos()
                // Zero or negative counts return early, so no message and no log are produced.
                if (count <= 0) return@launch

                val message = application.getString(R.string.message_expired_memos_deleted, count)
                _messageFlow.send(message)

                ShoppingMemoLog.logDeleteMemo(count, ShoppingMemoLog.DeleteMemoType.EXPIRED)
            } catch (ex: Exception) {
                // Any failure, including one from send, is logged at debug level only, and the
                // user sees no message.
                logger.d(ex)
            }
        }
    }

    /**
     * Cancels any earlier collection first, so repeated calls never leave two collectors writing
     * _state.
     */
    private fun collectMemoShops() {
        memoShopsJob?.cancel()
        memoShopsJob = viewModelScope.launch {
            getMemoShopsUseCase
                .observeMemoShops()
                .collectLatest { memoShops ->
                    val selectedIndex = memoShops.indexOfFirst { it.memoShop.shopId == shopId }
                    // True only for the first emission, because _state leaves LoadingShops right
                    // after. The open event is therefore logged once per collection.
                    if (_state.value is ShoppingMemoState.LoadingShops) {
                        ShoppingMemoLog.logOpenMemo(
                            shopCount = memoShops.size,
                            from = from ?: "unknown",
                        )
                    }
                    // Each new shop list rebuilds the whole state, including initialPage, from the
                    // shopId argument.
                    _state.value = ShoppingMemoState.ShowShops(
                        initialPage = selectedIndex + 1, // 全て表示のタブの分
                        shopTabStates = MemoShopTabState.toTabStates(memoShops),
                    )
                }
        }
    }

    private suspend fun deleteAllCheckedMemos(shopId: Long?) {
        val deletedCount =
            deleteAllCheckedMemosUseCase.deleteAllChecked(shopId = shopId)
        // Logs whatever count the use case returns, including zero.
        ShoppingMemoLog.logDeleteMemo(deletedCount, ShoppingMemoLog.DeleteMemoType.SELECT)
    }

    private fun deleteAllTextMemoHistories() {
        viewModelScope.launch {
            // A failure here ends the coroutine before the message is sent, because there is no
            // try/catch around the call.
            deleteAllTextMemoHistoriesUseCase.deleteAll()
            val message = application.getString(jp.co.zenvera.android.bargain.feature.memo.R.string.message_memo_histories_deleted)
            _messageFlow.send(message)
        }
    }

    private fun fillMissingShopNames() {
        viewModelScope.launch {
            try {
                fillMissingShopNameInMemoShopUseCase.fillMissingShopNames()
            } catch (ex: Exception) {
                logger.d(ex)
            }
        }
    }

    private fun launchLeafletMemosShareSheet(
        shopId: Long,
    ) {
        viewModelScope.launch {
            // The "shop_id" extra is added to the intent returned by the use case, so the receiver
            // can tell which shop was shared.
            val intent = createShareLeafletMemosIntentUseCase.createIntent(shopId)
            intent.putExtra("shop_id", shopId)
            shareIntentChannel.send(intent)
            // The dialog closes only after send returns. Send suspends while an earlier intent is
            // still waiting in the single-slot channel.
            _dialogState.value = ShoppingMemoDialogState.None
        }
    }

    private fun launchTextMemosShareSheet(
        shopId: Long,
    ) {
        viewModelScope.launch {
            // Takes only the current snapshot of the shop list, not later updates.
            val memoShop = getMemoShopsUseCase.observeMemoShops().first()
                .find { it.memoShop.shopId == shopId }
                ?.memoShop
            // If the shop is not found, 0L and a null name are passed. The "shop_id" extra below
            // still carries the requested id.
            val intent =
                createShareTextAndProductMemosUseCase(
                    shopId = memoShop?.shopId ?: 0L,
                    chainAndShopName = memoShop?.displayName,
                    shopLogoUrl = null
                )
            intent.putExtra("shop_id", shopId)
            shareIntentChannel.send(intent)
            _dialogState.value = ShoppingMemoDialogState.None
        }
    }
}
