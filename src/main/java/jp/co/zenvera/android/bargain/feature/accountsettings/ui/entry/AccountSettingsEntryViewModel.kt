/*
 * Backs the account settings entry screen. It reads the current user id from saved state and
 * fetches the profile and the user detail in parallel. Its Compose state moves from Loading to
 * ShowAccountSettingsEntry, or to Error if the load fails. onEvent takes UI events that retry the
 * load, toggle the logout dialog, update the zip code or start logout. Logout sets a progress
 * flag, runs the use case, then emits true on eventFlow.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.usecase.auth.LogoutUseCase
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountSettingsEntryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ZenveraUserRepository,
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    /**
     * Reading the id as Number and then calling toLong accepts either an Int or a Long argument;
     * if the key is missing, checkNotNull throws while the ViewModel is being built.
     */
    private val currentUserId = checkNotNull(savedStateHandle.get<Number>("current_user_id")).toLong()

    private val _state = mutableStateOf<AccountSettingsEntryState>(AccountSettingsEntryState.Loading)
    val state: State<AccountSettingsEntryState> = _state

    /**
     * This handler is attached only to the load job, so a failure in either request or in date
     * parsing replaces the state with Error.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            // エラーはすべて ErrorView を表示
            _state.value = AccountSettingsEntryState.Error(ErrorViewState.fromThrowable(throwable))
        }

    // ログアウト完了時に true を流す
    private val eventChannel = Channel<Boolean>(capacity = 1)
    /**
     * With capacity 1, the send can complete before anyone collects, and receiveAsFlow hands each
     * value to a single collector.
     */
    val eventFlow: Flow<Boolean> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            loadAccountSettings()
        }
    }

    /**
     * The scope reuses viewModelScope's context, so the job is cancelled with the ViewModel, and
     * the handler catches its failures.
     */
    private suspend fun loadAccountSettings() = CoroutineScope(viewModelScope.coroutineContext + exceptionHandler).launch {
        _state.value = AccountSettingsEntryState.Loading

        // Both requests run at once, so the load waits only as long as the slower one.
        val profileDef = async {
            repository.getProfile(fields = "__default__,zip,birthday,gender", zenveraUserId = currentUserId)
        }
        val userDef = async {
            repository.getUserDetail(zenveraUserId = currentUserId)
        }

        val profile = profileDef.await()
        val user = userDef.await()

        // A null user gives an empty email, and a blank birthday becomes null instead of being
        // parsed.
        _state.value = AccountSettingsEntryState.ShowAccountSettingsEntry(
            email = user?.value.orEmpty(),
            gender = profile?.gender,
            birthday = profile?.birthday?.ifBlank { null }?.let { iso ->
                BargainDateTimeFormatter.slashDate.format(
                    BargainDateTimeFormatter.isoDate.parse(iso)
                )
            },
            zipCode = profile?.zip
        )
    }

    private suspend fun logout() {
        // This cast expects the entry to be showing already.
        _state.value = (_state.value as AccountSettingsEntryState.ShowAccountSettingsEntry).copy(isShowProgress = true)
        logoutUseCase()
        // The event is sent only after logoutUseCase returns.
        eventChannel.send(true)
    }

    fun onEvent(event: AccountSettingsEntryEvent) {
        when (event) {
            is AccountSettingsEntryEvent.OnRetry -> {
                // A retry resets the state to Loading before fetching again.
                viewModelScope.launch {
                    loadAccountSettings()
                }
            }
            is AccountSettingsEntryEvent.OnClickLogout -> {
                _state.value = (_state.value as AccountSettingsEntryState.ShowAccountSettingsEntry).copy(isShowLogoutConfirmDialog = true)
            }
            is AccountSettingsEntryEvent.OnDismissLogoutDialog -> {
                _state.value = (_state.value as AccountSettingsEntryState.ShowAccountSettingsEntry).copy(isShowLogoutConfirmDialog = false)
            }
            is AccountSettingsEntryEvent.OnConfirmLogout -> {
                viewModelScope.launch {
                    logout()
                }
            }
            is AccountSettingsEntryEvent.OnZipCodeUpdated -> {
                // Unlike the dialog handlers, this ignores the update when the entry is not
                // showing.
                val current = _state.value as? AccountSettingsEntryState.ShowAccountSettingsEntry ?: return
                _state.value = current.copy(zipCode = event.zipCode)
            }
        }
    }

    companion object
}
