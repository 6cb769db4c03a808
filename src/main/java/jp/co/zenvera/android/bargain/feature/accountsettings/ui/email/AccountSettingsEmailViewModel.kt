/*
 * Backs the email-change form: each typed value replaces emailStateFlow, and changeEnabledFlow
 * derives from it whether a change may be sent. A change request runs the repository calls in a
 * coroutine in viewModelScope. state moves from Idle to Loading, then to ShowSentEmailDialog on
 * success or back to Idle otherwise. Messages for the user leave as string resource ids on
 * eventFlow.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.states.AccountSettingsEmailState
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.states.EmailState
import jp.co.zenvera.android.common.extension.launchOnDefault
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class AccountSettingsEmailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val zenveraUserRepository: ZenveraUserRepository,
) : ViewModel() {

    /**
     * Both navigation arguments are required; construction throws IllegalStateException if either
     * is absent.
     */
    private val currentUserId = checkNotNull(savedStateHandle.get<Long>("current_user_id"))
    private val email = checkNotNull(savedStateHandle.get<String>("email"))

    private val uiState = mutableStateOf<AccountSettingsEmailState>(AccountSettingsEmailState.Idle)

    val state: State<AccountSettingsEmailState> = uiState

    /**
     * Starts from the saved address, so changeEnabledFlow stays false until the user types a
     * different one.
     */
    private val emailMutableStateFlow = MutableStateFlow(EmailState(email))
    val emailStateFlow = emailMutableStateFlow.asStateFlow()

    // Change is allowed only for a new address without an input error
    val changeEnabledFlow = emailStateFlow.map { emailState ->
        emailState.getEmail() != email && emailState.errorMessageRes == null
    }

    /**
     * Capacity 1 lets one message wait until the screen collects it, and a second send suspends
     * until then; receiveAsFlow hands each message to only one collector.
     */
    private val eventChannel = Channel<Int>(1)
    val eventFlow = eventChannel.receiveAsFlow()

    fun onEvent(event: AccountSettingsEmailEvent) {
        when (event) {
            is AccountSettingsEmailEvent.OnEmailInput -> {
                emailMutableStateFlow.value = EmailState(event.value)
            }
            is AccountSettingsEmailEvent.OnClickChange -> {
                viewModelScope.launchOnDefault { updateEmail() }
            }
        }
    }

    private suspend fun updateEmail() {
        uiState.value = AccountSettingsEmailState.Loading
        try {
            // An unavailable address returns to Idle with a message and skips the update.
            if (!zenveraUserRepository.checkMailAvailability(mail = emailMutableStateFlow.value.getEmail())) {
                uiState.value = AccountSettingsEmailState.Idle
                eventChannel.send(R.string.I0)
                return
            }
            zenveraUserRepository.updateMail(
                currentUserId = currentUserId,
                mail = emailMutableStateFlow.value.getEmail(),
            )
            uiState.value = AccountSettingsEmailState.ShowSentEmailDialog
        } catch (e: Exception) {
            eventChannel.send(R.string.v)
            uiState.value = AccountSettingsEmailState.Idle
        }
    }
}
