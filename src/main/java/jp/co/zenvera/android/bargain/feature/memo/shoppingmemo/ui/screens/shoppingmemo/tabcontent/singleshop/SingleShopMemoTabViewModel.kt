/*
 * Shows and edits the memos of one shop, whose id comes from the saved-state key "shop_id". At
 * start it collects every checkable memo for that shop and splits them into leaflet memos (newest
 * first) and text and product memos (by viewOrder), then publishes them through uiState. onEvent
 * is the single entry point for UI events: writes go through the use cases and are logged through
 * ShoppingMemoLog, while drag moves reorder only the in-memory list until the drag completes and
 * saveMemoOrder persists it. Dialogs are held as Compose state, scroll targets and suggestion
 * hiding are sent as one-shot channel signals, and suggestions follow the current text input.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop.states.SingleShopMemoTabDialogState
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.model.memo.CheckableMemo
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.preferences.ShoppingMemoPref
import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.UpdateLeafletMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.product.DeleteProductMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.product.UpdateProductMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.DeleteTextMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.GetTextMemoCandidatesUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.SaveTextMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.UpdateTextMemoUseCase
import jp.co.zenvera.android.common.extension.moveItem
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * Grid positions used by scroll and move events count leaflet memos first, then text and product
 * memos, so a list index is turned into a grid index by adding leafletMemos.size.
 */
@HiltViewModel
class SingleShopMemoTabViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val saveTextMemoUseCase: SaveTextMemoUseCase,
    private val updateTextMemoUseCase: UpdateTextMemoUseCase,
    private val updateProductMemoUseCase: UpdateProductMemoUseCase,
    private val updateLeafletMemoUseCase: UpdateLeafletMemoUseCase,
    private val getAllCheckableMemosUseCase: GetAllCheckableMemosUseCase,
    private val deleteTextMemoUseCase: DeleteTextMemoUseCase,
    private val deleteProductMemoUseCase: DeleteProductMemoUseCase,
    getTextMemoCandidatesUseCase: GetTextMemoCandidatesUseCase,
) : ViewModel() {
    /**
     * Used only to log failures of the suggestion flow.
     */
    private val logger = Timber.tag("MemoTabContentViewModel")

    /**
     * Read as Number so the argument works whether it was stored as Int or Long; if it is absent,
     * requireNotNull throws IllegalArgumentException on first use, which is inside the load
     * coroutine started from init.
     */
    private val shopId: Long by lazy {
        requireNotNull(savedStateHandle.get<Number>("shop_id")).toLong()
    }

    /**
     * Kept as two lists because leaflet memos always sit before the others and are never
     * reordered; only textAndProductMemos is moved and saved by viewOrder.
     */
    data class ShoppingMemoLists(
        val leafletMemos: List<LeafletMemo>,
        val textAndProductMemos: List<CheckableMemo>,
    )

    /**
     * Starts as Loading and is replaced only by loadShoppingMemos on each emission and by moveMemo
     * during a drag.
     */
    private val mutableUiState: MutableStateFlow<SingleShopMemoTabState> =
        MutableStateFlow(SingleShopMemoTabState.Loading)
    val uiState: StateFlow<SingleShopMemoTabState> = mutableUiState.asStateFlow()
    /**
     * Held as Compose state rather than a flow; it is written both from onEvent and from launched
     * coroutines.
     */
    private val mutableDialogState: MutableState<SingleShopMemoTabDialogState> =
        mutableStateOf(SingleShopMemoTabDialogState.ShowNothing)
    val dialogState: State<SingleShopMemoTabDialogState> = mutableDialogState

    // Memo編集フィールドにフォーカスされた際 / 編集完了後に、編集したメモにスクロールする
    private val scrollChannel = Channel<Int>(Channel.RENDEZVOUS)
    /**
     * RENDEZVOUS has no buffer: trySend drops the index when no collector is waiting at that
     * moment, while createTextMemo uses send, which suspends until the UI takes the value.
     */
    val scrollFlow = scrollChannel.receiveAsFlow()

    // サジェストタップ時に即座にサジェストを非表示にするためのChannel
    private val hideSuggestionsChannel = Channel<Unit>(capacity = 1)
    /**
     * With capacity 1, a second trySend before the first signal is collected is dropped, so
     * repeated taps queue at most one hide signal.
     */
    val hideSuggestionsFlow = hideSuggestionsChannel.receiveAsFlow()

    // テキストメモ入力中の文字列
    private val textMemoInput = MutableStateFlow("")
    /**
     * The preference is read once, when the ViewModel is built. If the candidate flow throws,
     * catch logs the error and the flow completes, so no further suggestions are emitted for this
     * instance.
     */
    val textMemoSuggestions = if (ShoppingMemoPref.enableAutocompleteBar) {
        getTextMemoCandidatesUseCase.observeCandidates(textMemoInput.map { it })
            .catch { logger.d(it) }
    } else {
        flowOf(emptyList())
    }

    init {
        loadShoppingMemos()
    }

    fun onEvent(event: SingleShopMemoTabEvent) {
        when (event) {
            is SingleShopMemoTabEvent.OnTextMemoFocusChanged -> {
                // Losing focus gives a null memo, which clears the input so suggestions are based
                // on an empty string.
                val memo = event.memo
                textMemoInput.value = memo?.text ?: ""
                // フォーカスされているテキストメモのインデックスを取得し、スクロールする
                if (memo == null) return
                val memoState =
                    mutableUiState.value as? SingleShopMemoTabState.ShowMemoTabSingleShopMemo
                        ?: return
                // indexOf matches by equals; a memo not in the current list, or a state that is
                // still Loading, gives no scroll. Example: 2 leaflet memos and the memo at list
                // index 3 scroll the grid to 5.
                val indexOfMemo = memoState.memoLists.textAndProductMemos.indexOf(memo)
                if (indexOfMemo < 0) return
                val indexOnGrid = memoState.memoLists.leafletMemos.size + indexOfMemo
                scrollChannel.trySend(indexOnGrid)
            }

            is SingleShopMemoTabEvent.OnTextFieldFocusChanged -> {
                // A null text is ignored entirely, so neither the input nor the scroll position
                // changes.
                val text = event.text ?: return
                textMemoInput.value = text
                // スクロールする
                val memoState =
                    mutableUiState.value as? SingleShopMemoTabState.ShowMemoTabSingleShopMemo
                // Sum of both list sizes is the index just after the last memo. Example: 2 leaflet
                // and 4 other memos scroll to 6.
                val lastIndex = memoState?.memoLists
                    ?.let { it.leafletMemos.size + it.textAndProductMemos.size } ?: return
                scrollChannel.trySend(lastIndex)
            }

            is SingleShopMemoTabEvent.OnMoveItem -> {
                val lists = (mutableUiState.value as? SingleShopMemoTabState.ShowMemoTabSingleShopMemo)
                    ?.memoLists
                // Grid indices become list indices here. Example: with 3 leaflet memos, a move
                // from 4 to 6 becomes 1 to 3; a drag onto a leaflet slot turns negative and
                // moveMemo rejects it.
                val leafletMemoSize = lists?.leafletMemos?.size ?: 0
                moveMemo(event.fromIndex - leafletMemoSize, event.toIndex - leafletMemoSize)
            }

            is SingleShopMemoTabEvent.OnConfirmMemoOverMaxSizeErrorDialog -> {
                mutableDialogState.value = SingleShopMemoTabDialogState.ShowNothing
            }

            is SingleShopMemoTabEvent.OnDragCompleted -> saveMemoOrder()
            is SingleShopMemoTabEvent.OnClickDeleteTextMemo -> deleteTextMemo(event.textMemo.id)
            is SingleShopMemoTabEvent.OnClickDeleteProductMemo -> deleteProductMemo(event.productMemo.id)

            is SingleShopMemoTabEvent.OnTextMemoCheckChange -> updateTextMemoChecked(event.textMemo, event.isChecked)
            is SingleShopMemoTabEvent.OnProductMemoCheckChange -> updateProductMemoChecked(event.productMemo, event.isChecked)
            is SingleShopMemoTabEvent.OnLeafletMemoCheckChange -> updateLeafletMemoChecked(event.leafletMemo, event.isChecked)

            is SingleShopMemoTabEvent.OnTextMemoInput -> {
                textMemoInput.value = event.value
            }

            is SingleShopMemoTabEvent.OnLongTapTextMemo -> {
                textMemoInput.value = event.memo.text
                mutableDialogState.value = SingleShopMemoTabDialogState.ShowEditTextMemoDialog(event.memo)
            }

            is SingleShopMemoTabEvent.OnClickTextMemoSuggestion -> {
                // サジェストタップ時に即座にサジェストを非表示にするためのイベントを送信
                hideSuggestionsChannel.trySend(Unit)

                // A shop id means the suggestion was tapped in the new-memo field. The log type is
                // chosen before the input is cleared: an empty input means the suggestion came
                // from history, typed text means autocomplete.
                if (event.shopId != null) {
                    // サジェストから新規のテキストメモを保存
                    val logType = if (textMemoInput.value.isEmpty()) {
                        ShoppingMemoLog.AddTextMemoType.HISTORY
                    } else {
                        ShoppingMemoLog.AddTextMemoType.AUTO_COMPLETE
                    }
                    createTextMemo(event.suggestion, addType = logType)
                    // Cleared right away, before the launched save in createTextMemo has finished.
                    textMemoInput.value = ""
                } else if (event.memo != null) {
                    // サジェストから既存のテキストメモを編集
                    viewModelScope.launch {
                        editTextMemo(
                            event.memo,
                            newText = event.suggestion,
                            editType = ShoppingMemoLog.EditTextMemoType.AUTO_COMPLETE
                        )
                    }
                    // The field keeps the suggestion text, so the suggestions now follow what was
                    // saved.
                    textMemoInput.value = event.suggestion
                }
            }

            is SingleShopMemoTabEvent.OnTextInputDone -> {
                // Blank or whitespace-only text saves nothing and edits nothing.
                if (event.text.isBlank()) return
                if (event.originalTextMemo == null) {
                    // 編集前のテキストメモが無い場合は、新規保存フィールドが完了されたと判定する
                    createTextMemo(event.text, addType = ShoppingMemoLog.AddTextMemoType.FREE_TEXT_FROM_SHOP_MEMO)
                } else {
                    // 編集中のテキストメモがある場合は、編集完了したと判定する
                    viewModelScope.launch {
                        editTextMemo(
                            event.originalTextMemo,
                            event.text,
                            editType = ShoppingMemoLog.EditTextMemoType.FREE_TEXT
                        )
                    }
                }
            }

            is SingleShopMemoTabEvent.OnDoneTextMemoEditDialog -> {
                // ダイアログからの編集完了イベントを処理する
                // ダイアログの状態をShowNothingにする
                viewModelScope.launch {
                    // The edited memo already carries the new text, so it is passed both as the
                    // original and as newText. Blank text is not saved, but the dialog is closed
                    // either way.
                    val textMemo = event.editedTextMemo
                    if (textMemo.text.isNotBlank()) {
                        editTextMemo(
                            textMemo,
                            textMemo.text,
                            editType = ShoppingMemoLog.EditTextMemoType.FREE_TEXT
                        )
                    }
                    mutableDialogState.value = SingleShopMemoTabDialogState.ShowNothing
                }
            }

            is SingleShopMemoTabEvent.OnDismissTextMemoEditDialog -> {
                mutableDialogState.value = SingleShopMemoTabDialogState.ShowNothing
            }
        }
    }

    /**
     * buffer(1, DROP_OLDEST) keeps only the newest unprocessed list. collectLatest cancels work on
     * an older list when a new one arrives during the 10 ms delay, so only the latest list reaches
     * uiState.
     */
    private fun loadShoppingMemos() {
        mutableUiState.value = SingleShopMemoTabState.Loading

        viewModelScope.launch {
            getAllCheckableMemosUseCase.getAllCheckableMemos(shopId)
                .buffer(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
                .collectLatest { memos ->
                    delay(10L)
                    // Leaflet memos are shown newest first by createdAt.
                    val leafletMemos = memos.filterIsInstance<LeafletMemo>()
                        .sortedByDescending { it.createdAt }
                    // TextMemo, ProductMemo両方のリストをviewOrderでソートする
                    val textAndProductMemos = memos.filter { it is TextMemo || it is ProductMemo }
                        .sortedBy { it.createdAt }
                        .sortedBy {
                            // The second sortedBy is stable, so memos with equal viewOrder keep
                            // the createdAt order from the first sort. Example: viewOrder 0
                            // created at 10:00 and 09:00, plus viewOrder 1, gives the 09:00 memo,
                            // then the 10:00 memo, then the viewOrder 1 memo.
                            when (it) {
                                is TextMemo -> it.viewOrder
                                is ProductMemo -> it.viewOrder
                                else -> 0
                            }
                        }
                    // Each emission replaces the state, which discards any reorder from moveMemo
                    // that saveMemoOrder has not yet written.
                    mutableUiState.value = SingleShopMemoTabState.ShowMemoTabSingleShopMemo(
                        memoLists = ShoppingMemoLists(
                            leafletMemos = leafletMemos,
                            textAndProductMemos = textAndProductMemos
                        ),
                    )
                }
        }
    }

    /**
     * The add is logged before saving, so it is logged even when the save fails. Only
     * AlreadyReachedMaxMemoCountException is turned into the dialog; any other exception is not
     * caught here.
     */
    private fun createTextMemo(text: String, addType: ShoppingMemoLog.AddTextMemoType) {
        viewModelScope.launch {
            ShoppingMemoLog.logAddTextMemo(text, shopId, addType)
            try {
                saveTextMemoUseCase.save(text, shopId)
                val memoState =
                    mutableUiState.value as? SingleShopMemoTabState.ShowMemoTabSingleShopMemo
                        ?: return@launch
                // Sizes come from whatever state is current when save returns, and send suspends
                // this coroutine until the UI collects the index.
                val leafletMemoSize = memoState.memoLists.leafletMemos.size
                val textAndProductMemoSize = memoState.memoLists.textAndProductMemos.size
                val lastIndex = leafletMemoSize + textAndProductMemoSize
                scrollChannel.send(lastIndex)
            } catch (_: AlreadyReachedMaxMemoCountException) {
                mutableDialogState.value = SingleShopMemoTabDialogState.ShowMemoOverMaxSizeErrorDialog
            }
        }
    }

    private fun deleteProductMemo(productMemoId: Long) {
        viewModelScope.launch {
            // The delete is logged only after delete returns without throwing.
            deleteProductMemoUseCase.delete(productMemoId)
            ShoppingMemoLog.logDeleteMemo(deleteMemoCount = 1, deleteType = ShoppingMemoLog.DeleteMemoType.EDIT)
        }
    }

    private fun deleteTextMemo(textMemoId: Long) {
        viewModelScope.launch {
            // Same order as for product memos: delete first, then log one deleted memo.
            deleteTextMemoUseCase.delete(textMemoId)
            ShoppingMemoLog.logDeleteMemo(deleteMemoCount = 1, deleteType = ShoppingMemoLog.DeleteMemoType.EDIT)
        }
    }

    /**
     * テキストメモの編集を行う
     *
     * @param originalTextMemo 編集前のTextMemoのインスタンス。
     * @param newText 新しいテキスト。editTypeがAUTO_COMPLETEの場合はsuggestionのテキストが使用される。
     * @param editType 編集の種類を示す。FREE_TEXTまたはAUTO_COMPLETEのいずれか。
     *
     * editTypeがAUTO_COMPLETEの場合
     * - originalTextMemoには必ず対象のTextMemoインスタンスが指定される
     * - newTextにはサジェスト候補のテキストが入る
     */
    private fun editTextMemo(
        originalTextMemo: TextMemo,
        newText: String,
        editType: ShoppingMemoLog.EditTextMemoType
    ) {
        // Starts its own coroutine, so callers that already run inside launch do not wait for the
        // update. Only the text is replaced and all other fields are copied from the original.
        viewModelScope.launch {
            ShoppingMemoLog.logEditMemo(
                text = newText,
                shopId = shopId,
                editType = editType
            )
            updateTextMemoUseCase.update(originalTextMemo.copy(text = newText))
        }
    }

    private fun saveMemoOrder() {
        // The list is read before launching, so later moves do not change what is saved here.
        val memoLists = (mutableUiState.value as? SingleShopMemoTabState.ShowMemoTabSingleShopMemo)
            ?.memoLists ?: return

        viewModelScope.launch {
            val textMemos = mutableListOf<TextMemo>()
            val productMemos = mutableListOf<ProductMemo>()

            // textAndProductMemos は TextMemo と ProductMemo の両方が viewOrder 順で
            // ソートされた状態になっている。その配列順に viewOrder を index と一致させる
            memoLists.textAndProductMemos.forEachIndexed { index, checkableMemo ->
                when (checkableMemo) {
                    is TextMemo -> textMemos.add(checkableMemo.copy(viewOrder = index))
                    is ProductMemo -> productMemos.add(checkableMemo.copy(viewOrder = index))
                    // 他の型は viewOrder 更新対象ではないため、何もしない
                    else -> Unit
                }
            }

            // Text memos are written before product memos, and the move is logged only after both
            // updates return.
            updateTextMemoUseCase.update(*textMemos.toTypedArray())
            updateProductMemoUseCase.update(*productMemos.toTypedArray())
            ShoppingMemoLog.logMoveMemo(shopId)
        }
    }

    private fun moveMemo(fromIndex: Int, toIndex: Int) {
        val memoState =
            mutableUiState.value as? SingleShopMemoTabState.ShowMemoTabSingleShopMemo ?: return
        val memoLists = memoState.memoLists

        // Indices outside textAndProductMemos, including negative ones from leaflet slots, are
        // ignored without any change.
        if (fromIndex < 0 || toIndex < 0 ||
            fromIndex >= memoLists.textAndProductMemos.size ||
            toIndex >= memoLists.textAndProductMemos.size
        ) {
            return
        }

        // 新しいリストを作成して状態を更新する
        val newMemos = memoLists.textAndProductMemos.toMutableList()
            .moveItem(fromIndex, toIndex)
            .toList()

        // A new state holding a new list is emitted so collectors see the reorder. It is kept only
        // in memory until OnDragCompleted calls saveMemoOrder.
        mutableUiState.value = SingleShopMemoTabState.ShowMemoTabSingleShopMemo(
            memoLists = memoLists.copy(textAndProductMemos = newMemos)
        )
    }

    private fun updateLeafletMemoChecked(leafletMemo: LeafletMemo, isChecked: Boolean) {
        viewModelScope.launch {
            // Checking stores the current time in checkedAt and unchecking stores null; all three
            // check handlers follow this rule.
            val now = if (isChecked) LocalDateTime.now() else null
            updateLeafletMemoUseCase.update(leafletMemo.copy(checkedAt = now))
        }
    }

    private fun updateProductMemoChecked(productMemo: ProductMemo, isChecked: Boolean) {
        viewModelScope.launch {
            val now = if (isChecked) LocalDateTime.now() else null
            updateProductMemoUseCase.update(productMemo.copy(checkedAt = now))
        }
    }

    private fun updateTextMemoChecked(textMemo: TextMemo, isChecked: Boolean) {
        viewModelScope.launch {
            val now = if (isChecked) LocalDateTime.now() else null
            updateTextMemoUseCase.update(textMemo.copy(checkedAt = now))
        }
    }

    companion object
}
