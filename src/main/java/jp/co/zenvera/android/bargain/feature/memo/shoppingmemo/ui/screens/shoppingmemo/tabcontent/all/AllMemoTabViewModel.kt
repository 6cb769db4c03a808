/*
 * Backs a tab that lists every shopping memo grouped under shop headers, and turns UI events into
 * memo writes. A job observes the grouped memos through a use case, and each result is rebuilt
 * into list item states in `uiState`. `onEvent` dispatches each event to a private method, which
 * usually launches a coroutine that saves, updates or deletes through a use case. `uiState` is
 * replaced only by that collection or by `moveItem`'s local swaps during a drag. When the drag
 * completes, `saveMemoOrder` persists the order. Dialogs live in Compose state, while scroll
 * targets and chosen-suggestion shop ids go to the screen through channels.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabDialogState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemStatesCreator
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.preferences.ShoppingMemoPref
import jp.co.zenvera.android.bargain.usecase.memo.GetAllMemosAssociatedByMemoShopsUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.UpdateLeafletMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.product.DeleteProductMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.product.UpdateProductMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.DeleteTextMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.GetTextMemoCandidatesUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.SaveTextMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.UpdateTextMemoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

@HiltViewModel
class AllMemoTabViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getTextMemoCandidatesUseCase: GetTextMemoCandidatesUseCase,
    private val getAllMemosUseCase: GetAllMemosAssociatedByMemoShopsUseCase,
    private val updateTextMemoUseCase: UpdateTextMemoUseCase,
    private val updateProductMemoUseCase: UpdateProductMemoUseCase,
    private val updateLeafletMemoUseCase: UpdateLeafletMemoUseCase,
    private val saveTextMemoUseCase: SaveTextMemoUseCase,
    private val deleteTextMemoUseCase: DeleteTextMemoUseCase,
    private val deleteProductMemoUseCase: DeleteProductMemoUseCase,
) : ViewModel() {

    /**
     * Read on first use, which is the `init` call below; it is null when the key is absent, and
     * that null is passed unchanged to the observing use case.
     */
    private val shopIdLazy = lazy {
        savedStateHandle.get<Long?>("shop_id")
    }
    private val shopId by shopIdLazy

    /**
     * Starts as Loading until the first observed result arrives.
     */
    private val mutableUiState: MutableStateFlow<AllMemoTabState> =
        MutableStateFlow(AllMemoTabState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Holds a single dialog at a time; every confirm, dismiss or done event resets it to
     * ShowNothing.
     */
    private val mutableDialogState: MutableState<AllMemoTabDialogState> =
        mutableStateOf(AllMemoTabDialogState.ShowNothing)
    val dialogState: State<AllMemoTabDialogState> = mutableDialogState

    /**
     * This is a rendezvous channel with no buffer. `send` in `createTextMemo` suspends until the
     * screen receives. The focus handlers use `trySend`, so their index is dropped when no
     * receiver is waiting.
     */
    private val scrollChannel = Channel<Int>()
    val scrollFlow = scrollChannel.receiveAsFlow()

    /**
     * Kept so that starting a new collection cancels the previous one, leaving only one coroutine
     * writing list results into `uiState`.
     */
    private var collectJob: Job? = null

    private val mutableTextInput = MutableStateFlow("")
    /**
     * The preference is read once, when the ViewModel is built, so changing it later does not
     * switch this instance between live candidates and an always-empty list.
     */
    val textSuggestions = when (ShoppingMemoPref.enableAutocompleteBar) {
        true -> getTextMemoCandidatesUseCase.observeCandidates(
            currentInput = mutableTextInput.map { it }
        )
        false -> flowOf(emptyList())
    }
    /**
     * Capacity 1 with `trySend`: if one shop id is still unread, a second selection's id is not
     * queued.
     */
    private val suggestionChannel = Channel<Long>(capacity = 1)
    val suggestionFlow = suggestionChannel.receiveAsFlow()

    init {
        collectAllShoppingMemos(true)
    }

    /**
     * Callers pass false after a reorder so the list is re-synced without flashing the Loading
     * state.
     */
    private fun collectAllShoppingMemos(withLoadingIndicator: Boolean) {
        if (withLoadingIndicator) {
            mutableUiState.value = AllMemoTabState.Loading
        }
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            // `buffer(1, DROP_OLDEST)` keeps only the newest result while the collector is busy.
            // `collectLatest` cancels the pending 50 ms delay when another result arrives, so a
            // burst of emissions within 50 ms ends in one list rebuild.
            getAllMemosUseCase.observeAllMemosAssociatedByMemoShops(shopId)
                .buffer(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
                .collectLatest { result ->
                    delay(50)
                    mutableUiState.value = AllMemoTabState.ShowAllAllMemoShop(
                        listItemsStates = AllMemoTabListItemStatesCreator.fromAllMemosAssociatedByMemoShopsResult(result)
                    )
                }
        }
    }

    /**
     * The add is logged before saving, so it is logged even when the save throws. Only the
     * max-count exception is caught and shown as a dialog; any other failure propagates out of the
     * coroutine.
     */
    private fun createTextMemo(shopId: Long, text: String, addType: ShoppingMemoLog.AddTextMemoType) {
        viewModelScope.launch {
            ShoppingMemoLog.logAddTextMemo(text, shopId, addType)
            try {
                saveTextMemoUseCase.save(text, shopId)
                // The scroll target is that shop's text field row, looked up in whatever list is
                // current right after the save returns.
                val index = (mutableUiState.value as? AllMemoTabState.ShowAllAllMemoShop)
                    ?.listItemsStates
                    ?.indexOfFirst {
                        it is AllMemoTabListItemState.TextFieldListItemState && it.shopId == shopId
                    }
                if (index != null) {
                    scrollChannel.send(index)
                }
            } catch (e: AlreadyReachedMaxMemoCountException) {
                mutableDialogState.value = AllMemoTabDialogState.ShowMemoOverMaxSizeErrorDialog
            }
        }
    }

    /**
     * Logged as one deletion of type EDIT, and only after the delete returns; a throwing delete
     * skips the log.
     */
    private fun deleteProductMemo(id: Long) {
        viewModelScope.launch {
            deleteProductMemoUseCase.delete(id)
            ShoppingMemoLog.logDeleteMemo(
                1,
                ShoppingMemoLog.DeleteMemoType.EDIT,
            )
        }
    }

    private fun deleteTextMemo(id: Long) {
        viewModelScope.launch {
            deleteTextMemoUseCase.delete(id)
            ShoppingMemoLog.logDeleteMemo(
                1,
                ShoppingMemoLog.DeleteMemoType.EDIT,
            )
        }
    }

    /**
     * Only the text is replaced in a copy; the memo's id, shop and order carry over to the update.
     */
    private fun editTextMemo(memo: TextMemo, text: String, type: ShoppingMemoLog.EditTextMemoType) {
        viewModelScope.launch {
            updateTextMemoUseCase.update(memo.copy(text = text))
            ShoppingMemoLog.logEditMemo(
                text = text,
                shopId = memo.shopId,
                editType = type,
            )
        }
    }

    /**
     * The list is snapshotted before launching. Each header owns the rows up to the next header.
     * For [Unspecified, A(shop 0, order 0), Shop 5, B(shop 0, order 1), C(product, shop 5, order
     * 0)], A is unchanged. B becomes shop 5, order 0, and C becomes order 1, so the counts are [0,
     * 2] and the sum is 2.
     */
    private fun saveMemoOrder() {
        val items = (mutableUiState.value as? AllMemoTabState.ShowAllAllMemoShop)?.listItemsStates
            ?: return
        viewModelScope.launch {
            // Shop title and shop-unspecified title rows are the only headers; every other row
            // belongs to the nearest header above it.
            val headerIndices = items.indices.filter { index ->
                items[index] is AllMemoTabListItemState.ShopUnspecifiedTitleListItemState || items[index] is AllMemoTabListItemState.ShopTitleListItemState
            }
            val sortedUpdateData = headerIndices.map { headerIndex ->
                // Items under a shop-unspecified header belong to shop id 0
                val shopId = (items[headerIndex] as? AllMemoTabListItemState.ShopTitleListItemState)?.shopId ?: 0L
                // The section ends at the next header, or at the end of the list for the last one.
                val nextIndex = headerIndices.firstOrNull { it > headerIndex } ?: items.size
                // Rows that are neither text nor product memos, such as text field rows, are
                // dropped and do not take an order slot.
                val memos = items.subList(headerIndex + 1, nextIndex).mapNotNull { item ->
                    when (item) {
                        is AllMemoTabListItemState.TextMemoListItemState -> item.textMemo
                        is AllMemoTabListItemState.ProductMemoListItemState -> item.productMemo
                        else -> null
                    }
                }
                // `return@launch` leaves the whole coroutine. Updates already written for earlier
                // headers stay, and later headers are not processed.
                memos.mapIndexedNotNull { index, memo ->
                    // A product memo cannot move to another shop; reload the list instead
                    if (memo is ProductMemo && memo.shopId != shopId) {
                        collectAllShoppingMemos(false)
                        return@launch
                    }
                    when (memo) {
                        is TextMemo ->
                            if (memo.shopId != shopId || memo.viewOrder != index) {
                                memo.copy(
                                    shopId = shopId,
                                    viewOrder = index,
                                )
                            } else {
                                null
                            }

                        is ProductMemo ->
                            if (memo.viewOrder != index) {
                                // The shop check above has already made the shop equal here, so
                                // only a changed position triggers an update.
                                memo.copy(shopId = shopId, viewOrder = index)
                            } else {
                                null
                            }

                        else -> null
                    }
                }.also { memos ->
                    memos.forEach { memo ->
                        when (memo) {
                            is TextMemo -> updateTextMemoUseCase.update(memo)
                            is ProductMemo -> updateProductMemoUseCase.update(memo)
                            else -> Unit
                        }
                    }
                    // The move is logged once per header, including headers whose memos were all
                    // unchanged.
                    ShoppingMemoLog.logMoveMemo(shopId)
                }.size
            }
            // When no row was written, it re-collects so `uiState` is rebuilt from stored data
            // instead of staying as the locally swapped copy.
            if (sortedUpdateData.sum() == 0) {
                collectAllShoppingMemos(false)
            }
        }
    }

    /**
     * Swaps two rows rather than removing and reinserting, so [a, b, c] moved from 0 to 2 becomes
     * [c, b, a]. Indices are not range-checked, and nothing happens unless the full list is
     * showing.
     */
    private fun moveItem(fromIndex: Int, toIndex: Int) {
        val oldState = mutableUiState.value as? AllMemoTabState.ShowAllAllMemoShop ?: return
        val listItemsStates = oldState.listItemsStates.toMutableList()
        val fromItem = listItemsStates[fromIndex]
        listItemsStates[fromIndex] = listItemsStates[toIndex]
        listItemsStates[toIndex] = fromItem
        // A new list is assigned so the StateFlow emits; mutating the old list in place would not
        // be seen.
        mutableUiState.value = oldState.copy(listItemsStates = listItemsStates)
    }

    /**
     * Checking stamps the current time into `checkedAt`; unchecking clears it to null.
     */
    private fun updateLeafletMemoChecked(leafletMemo: LeafletMemo, isChecked: Boolean) {
        viewModelScope.launch {
            updateLeafletMemoUseCase.update(
                leafletMemo.copy(
                    checkedAt = if (isChecked) {
                        LocalDateTime.now()
                    } else {
                        null
                    },
                )
            )
        }
    }

    /**
     * Checking stamps the current time into `checkedAt`; unchecking clears it to null.
     */
    private fun updateProductMemoChecked(productMemo: ProductMemo, isChecked: Boolean) {
        viewModelScope.launch {
            updateProductMemoUseCase.update(
                productMemo.copy(
                    checkedAt = if (isChecked) {
                        LocalDateTime.now()
                    } else {
                        null
                    },
                )
            )
        }
    }

    /**
     * Checking stamps the current time into `checkedAt`; unchecking clears it to null.
     */
    private fun updateTextMemoChecked(textMemo: TextMemo, isChecked: Boolean) {
        viewModelScope.launch {
            updateTextMemoUseCase.update(
                textMemo.copy(
                    checkedAt = if (isChecked) {
                        LocalDateTime.now()
                    } else {
                        null
                    },
                )
            )
        }
    }

    /**
     * Every UI interaction enters here and is handled synchronously or handed to a coroutine; none
     * of the branches return a result.
     */
    fun onEvent(event: AllMemoTabEvent) {
        when (event) {
            is AllMemoTabEvent.OnDoneTextMemoEditDialog -> {
                // A blank edit is not saved, but the dialog still closes.
                if (event.editedTextMemo.text.isNotBlank()) {
                    editTextMemo(
                        event.editedTextMemo,
                        event.editedTextMemo.text,
                        ShoppingMemoLog.EditTextMemoType.FREE_TEXT
                    )
                }
                mutableDialogState.value = AllMemoTabDialogState.ShowNothing
            }

            is AllMemoTabEvent.OnDismissTextMemoEditDialog -> {
                mutableDialogState.value = AllMemoTabDialogState.ShowNothing
            }

            is AllMemoTabEvent.OnClickDeleteProductMemo -> {
                deleteProductMemo(event.productMemo.id)
            }

            is AllMemoTabEvent.OnClickDeleteTextMemo -> {
                deleteTextMemo(event.textMemo.id)
            }

            is AllMemoTabEvent.OnClickTextMemoSuggestion -> {
                // A shop id means the suggestion was picked in a shop's add field: it creates a
                // memo and clears the input. Otherwise, a memo means an existing memo is being
                // edited: it is updated and the input is set to the suggestion. If both are null,
                // nothing happens.
                event.shopId?.let { shopId ->
                    suggestionChannel.trySend(shopId)
                    // The type is decided before the input is cleared below. An empty input means
                    // the pick came from history; typed text means autocomplete.
                    val type = if (mutableTextInput.value.isEmpty()) {
                        ShoppingMemoLog.AddTextMemoType.HISTORY
                    } else {
                        ShoppingMemoLog.AddTextMemoType.AUTO_COMPLETE
                    }
                    createTextMemo(
                        shopId,
                        event.suggestion,
                        type
                    )
                    mutableTextInput.value = ""
                } ?: event.memo?.let { memo ->
                    editTextMemo(
                        memo,
                        event.suggestion,
                        ShoppingMemoLog.EditTextMemoType.AUTO_COMPLETE
                    )
                    mutableTextInput.value = event.suggestion
                }
            }

            is AllMemoTabEvent.OnConfirmMemoOverMaxSizeErrorDialog -> {
                mutableDialogState.value = AllMemoTabDialogState.ShowNothing
            }

            is AllMemoTabEvent.OnDragCompleted -> {
                saveMemoOrder()
            }

            is AllMemoTabEvent.OnLongTapTextMemo -> {
                mutableDialogState.value = AllMemoTabDialogState.ShowEditTextMemoDialog(
                    editingTextMemo = event.memo,
                )
            }

            is AllMemoTabEvent.OnMoveItem -> {
                moveItem(event.fromIndex, event.toIndex)
            }

            is AllMemoTabEvent.OnLeafletMemoCheckChange -> {
                updateLeafletMemoChecked(event.leafletMemo, event.isChecked)
            }

            is AllMemoTabEvent.OnProductMemoCheckChange -> {
                updateProductMemoChecked(event.productMemo, event.isChecked)
            }

            is AllMemoTabEvent.OnTextMemoCheckChange -> {
                updateTextMemoChecked(event.textMemo, event.isChecked)
            }

            is AllMemoTabEvent.OnTextInputDone -> when {
                // Blank text is ignored. An original memo means an edit, and otherwise a memo is
                // created in the event's shop.
                event.text.isBlank() -> Unit
                event.originalTextMemo != null -> editTextMemo(event.originalTextMemo, event.text, ShoppingMemoLog.EditTextMemoType.FREE_TEXT)
                else -> createTextMemo(event.shopId, event.text, ShoppingMemoLog.AddTextMemoType.FREE_TEXT_FROM_ALL_MEMO)
            }

            is AllMemoTabEvent.OnTextMemoInput -> {
                mutableTextInput.value =  event.value
            }

            is AllMemoTabEvent.OnTextFieldFocusChanged -> {
               // Only gaining focus matters. The input is seeded with the field's text so
               // suggestions match it, and the screen scrolls to that shop's text field row. A
               // result of -1 means no such row.
               if (!event.isFocused) return
                mutableTextInput.value = event.text
                val index = (mutableUiState.value as? AllMemoTabState.ShowAllAllMemoShop)
                    ?.listItemsStates
                    ?.indexOfFirst {
                        it is AllMemoTabListItemState.TextFieldListItemState && it.shopId == event.shopId
                    }
                if (index == null || index < 0) return
                scrollChannel.trySend(index)
            }

            is AllMemoTabEvent.OnTextMemoFocusChanged -> {
                // The input is set even when the memo is null, clearing it, before the early
                // return.
                mutableTextInput.value = event.memo?.text ?: ""
                val memo = event.memo ?: return
                val index = (mutableUiState.value as? AllMemoTabState.ShowAllAllMemoShop)
                    ?.listItemsStates
                    ?.indexOfFirst {
                        // The memo is matched by equality with the row's memo, so a copy with any
                        // changed field will not be found and no scroll is sent.
                        it is AllMemoTabListItemState.TextMemoListItemState && it.textMemo == memo
                    }
                if (index == null || index < 0) return
                scrollChannel.trySend(index)
            }
        }
    }

    companion object
}
