/*
 * Holds the shop-front screen's state and turns UI events into work. On creation it may delete
 * expired memos and queue a one-time message with the count. The screen reads the focus state and
 * collects the messages, the pulse signals and whether any memo is checked. Events arrive only
 * through onEvent, and its launched work runs in viewModelScope, so it stops when the ViewModel is
 * cleared.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.preferences.ShoppingMemoPref
import jp.co.zenvera.android.bargain.usecase.memo.CleanExpiredMemosUseCase
import jp.co.zenvera.android.bargain.usecase.memo.DeleteAllCheckedMemosUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class ShopFrontViewModel @Inject constructor(
    private val application: Application,
    private val cleanExpiredMemosUseCase: CleanExpiredMemosUseCase,
    private val deleteAllCheckedMemosUseCase: DeleteAllCheckedMemosUseCase,
    private val getAllCheckableMemosUseCase: GetAllCheckableMemosUseCase,
) : ViewModel() {

    /**
     * Id of the shop whose text field has focus, or null when none has it; the screen sees it
     * read-only through the State below.
     */
    private val textFieldFocused = mutableStateOf<Long?>(null)
    val textFieldFocusedState: State<Long?> = textFieldFocused

    /**
     * Capacity 1 holds one message until the screen collects it, and a second send suspends until
     * then; receiveAsFlow gives each message to one collector only.
     */
    private val messageChannel = Channel<String>(1)
    val messages: Flow<String> = messageChannel.receiveAsFlow()

    /**
     * With no replay and no buffer, emit waits for the current collectors, and a pulse sent with
     * no collector is lost.
     */
    private val pulseEvents = MutableSharedFlow<Unit>()

    val pulseFlow: SharedFlow<Unit> = pulseEvents.asSharedFlow()

    /**
     * False for an empty list, true as soon as any memo is checked.
     */
    val hasCheckedMemos: Flow<Boolean> = getAllCheckableMemosUseCase
        .getAllCheckableMemos(null)
        .map { memos -> memos.any { it.isChecked } }

    init {
        // Runs once per ViewModel instance.
        cleanExpiredMemos()
    }

    // 期限切れメモの自動削除
    private fun cleanExpiredMemos() {
        viewModelScope.launch {
            try {
                // 自動削除無効なら何もしない
                if (!ShoppingMemoPref.isExpiredMemoAutoDeleted) return@launch

                val deleteCount = cleanExpiredMemosUseCase.deleteExpiredMemos()
                // A count of 0 sends no message and writes no log.
                if (deleteCount > 0) {
                    messageChannel.send(
                        application.getString(R.string.expired_memos_deleted, deleteCount)
                    )
                    ShoppingMemoLog.logDeleteMemo(deleteCount, ShoppingMemoLog.DeleteMemoType.EXPIRED)
                }
            } catch (e: Exception) {
                // A failure is only logged at debug level, and the screen gets no message.
                Timber.tag("ShopFrontViewModel").d(e)
            }
        }
    }

    // 選択したメモを全て削除する
    private fun deleteAllCheckedMemos() {
        viewModelScope.launch {
            val result = deleteAllCheckedMemosUseCase.deleteAllChecked(null)
            ShoppingMemoLog.logDeleteMemo(result, ShoppingMemoLog.DeleteMemoType.SELECT)
        }
    }

    fun onEvent(event: ShopFrontEvent) {
        when (event) {
            is ShopFrontEvent.OnTextFieldFocusChanged -> {
                textFieldFocused.value = event.focusedShopId
            }
            is ShopFrontEvent.OnClickAddFab -> {
                viewModelScope.launch {
                    pulseEvents.emit(Unit)
                    // Sends two pulses one second apart, at 0 ms and 1000 ms.
                    delay(1000L)
                    pulseEvents.emit(Unit)
                }
            }
            is ShopFrontEvent.OnClickDeleteFab -> {
                deleteAllCheckedMemos()
            }
        }
    }

}
