/*
 * Drives the account withdrawal screen through a confirm dialog flag, a busy flag, and one-shot
 * error and completion events. Confirming hides the dialog and runs withdraw on a background
 * coroutine. That coroutine deletes the user, runs both logout steps, then emits completion. On
 * any exception it clears the busy flag and emits an error resource instead.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.core.android.util.LoginHelper
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.usecase.auth.LogoutUseCase
import jp.co.zenvera.android.common.extension.launchOnDefault
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 退会画面の ViewModel
 */
@HiltViewModel
internal class WithdrawalViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: ZenveraUserRepository,
    private val logoutUseCase: LogoutUseCase,
    private val loginHelper: LoginHelper,
) : ViewModel() {

    /**
     * This navigation argument is required, so construction throws if it is absent. Reading it as
     * Number lets a stored Int or Long both convert.
     */
    private val currentUserId = checkNotNull(savedStateHandle.get<Number>("current_user_id"))
        .toLong()

    private val _withdrawing = mutableStateOf(false)
    /** 退会処理中フラグ */
    val withdrawing: State<Boolean> = _withdrawing

    /**
     * Capacity 1 lets send return without suspending while one event waits. receiveAsFlow hands
     * each event to a single collector.
     */
    private val _errorMessages = Channel<Int>(1)
    /** エラーメッセージイベント */
    val errorMessages = _errorMessages.receiveAsFlow()

    private val _completionEvents = Channel<Boolean>(1)
    /** 退会完了イベント */
    val completionEvents = _completionEvents.receiveAsFlow()

    private val _confirmDialogVisible = mutableStateOf(false)
    /** 確認ダイアログ表示状態 */
    val confirmDialogVisibleState: State<Boolean> = _confirmDialogVisible

    /**
     * 確認ダイアログを表示する
     */
    fun showConfirmDialog() {
        _confirmDialogVisible.value = true
    }

    /**
     * 確認ダイアログを非表示にする
     */
    fun hideConfirmDialog() {
        _confirmDialogVisible.value = false
    }

    /**
     * 退会確認ダイアログの確定ボタン押下
     */
    fun onWithdrawConfirmed() {
        hideConfirmDialog()
        // Launched in viewModelScope, so the work is cancelled if the ViewModel is cleared.
        viewModelScope.launchOnDefault { withdraw() }
    }

    private suspend fun withdraw() {
        _withdrawing.value = true
        try {
            userRepository.deleteUser(currentUserId)
            // ログアウト処理
            logoutUseCase()
            loginHelper.logout()
            _completionEvents.send(true)
        } catch (e: Exception) {
            // The flag is reset only here, so after success the screen stays busy until it reacts
            // to the completion event.
            _withdrawing.value = false
            _errorMessages.send(R.string.v)
        }
    }
}
