/*
 * Backs a change-password screen by holding the current, new and confirm fields as state flows and
 * deriving whether the change button is enabled. Each input event replaces a field's PasswordState
 * outright. A change click first compares new and confirm, then sets the loading flag and calls
 * the repository in a coroutine for the user id taken from saved state. Results reach the UI
 * through two one-slot channels: string resource ids for messages, and a completion flag.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.password

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.feature.accountsettings.R
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.password.state.PasswordState
import jp.co.zenvera.android.common.extension.launchOnDefault
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class AccountSettingsPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ZenveraUserRepository
) : ViewModel() {
    /**
     * Read once at construction; if the saved state has no value under this key, checkNotNull
     * throws and the view model cannot be created.
     */
    private val currentUserId: Long = checkNotNull(savedStateHandle["current_user_id"])
    /**
     * All three fields start empty, so isEnableChange starts false until every field has input.
     */
    private val currentPasswordState = MutableStateFlow(PasswordState(""))
    val currentPassword: StateFlow<PasswordState> = currentPasswordState
    private val newPasswordState = MutableStateFlow(PasswordState(""))
    val newPassword: StateFlow<PasswordState> = newPasswordState
    private val confirmPasswordState = MutableStateFlow(PasswordState(""))
    val confirmPassword: StateFlow<PasswordState> = confirmPasswordState

    // Enabled only when every field is filled and neither the new nor the confirm password has a validation error.
    val isEnableChange = combine(
        currentPassword,
        newPassword,
        confirmPassword
    ) { currentState, newState, confirmState ->
        listOf(
            currentState.password,
            newState.password,
            confirmState.password
        ).any { it.isEmpty() }.not() &&
                listOf(
                    newState.validatePassword(),
                    confirmState.validatePassword()
                ).any { it != null }.not()
    }

    /**
     * With capacity 1, one message waits until the UI collects it, and a further send suspends
     * until the slot frees; receiveAsFlow hands each value to only one collector.
     */
    private val messageChannel = Channel<Int>(1)
    val messageFlow = messageChannel.receiveAsFlow()
    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading
    private val completeChannel = Channel<Boolean>(1)
    val completeFlow = completeChannel.receiveAsFlow()
    /**
     * Uses the field values as they are when this runs, and any exception from the repository
     * reaches the catch in onEvent.
     */
    private suspend fun changePassword() {
        repository.changePassword(
            currentUserId,
            currentPassword.value.password,
            newPassword.value.password,
            confirmPassword.value.password
        )
    }

    fun onEvent(event: AccountSettingsPasswordEvent) {
        when (event) {
            is AccountSettingsPasswordEvent.OnCurrentPasswordInput -> {
                currentPasswordState.value = PasswordState(event.password)
            }

            is AccountSettingsPasswordEvent.OnNewPasswordInput -> {
                newPasswordState.value = PasswordState(event.password)
            }

            is AccountSettingsPasswordEvent.OnConfirmPasswordInput -> {
                confirmPasswordState.value = PasswordState(event.password)
            }

            is AccountSettingsPasswordEvent.OnClickChange -> {
                // Checked before loading starts, so, for example, "abc1" against "abc2" sends
                // password_mismatch and never reaches the repository.
                if (newPassword.value.password != confirmPassword.value.password) {
                    viewModelScope.launchOnDefault {
                        messageChannel.send(R.string.password_mismatch)
                    }
                    return
                }

                // Only the failure branch below clears this flag; on success it stays true.
                _isLoading.value = true
                viewModelScope.launchOnDefault {
                    try {
                        changePassword()
                        completeChannel.send(true)
                    } catch (exception: Exception) {
                        // Any exception, whatever its cause, posts the generic error message and
                        // clears loading so the user can try again.
                        messageChannel.send(jp.co.zenvera.android.bargain.common.res.R.string.error_message)
                        _isLoading.value = false
                    }
                }
            }
        }
    }
}
