/*
 * Backs the zip code edit screen: the user id and current zip code come from the saved state, the
 * edited value lives in a state flow, and the change button's enabled flag is derived from it.
 * Input events replace that state, and the change event sends the edited code to the repository,
 * raising the loading flag and reporting the result through one-shot success or error channels.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode.state.ZipCodeState
import jp.co.zenvera.android.common.extension.launchOnDefault
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class AccountSettingsZipCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ZenveraUserRepository
) :
    ViewModel() {
    /**
     * Both arguments must be in the saved state or construction throws; reading a Number lets an
     * Int or Long id work.
     */
    private val userId = checkNotNull(savedStateHandle.get<Number>("current_user_id")).toLong()
    private val zipCode = checkNotNull(savedStateHandle.get<String>("current_zip_code"))
    private val zipCodeStateFlow = MutableStateFlow(
        ZipCodeState(
            zipCode = zipCode
        )
    )
    val state: StateFlow<ZipCodeState> = zipCodeStateFlow.asStateFlow()
    /**
     * True only for a non-empty value that differs from the starting code with no error; starting
     * from 1450062, typing 1450063 gives true and 1450062 gives false.
     */
    val changeEnabledFlow: Flow<Boolean> = zipCodeStateFlow.map {
        zipCodeStateFlow.value.zipCode.isNotEmpty() &&
                zipCode != zipCodeStateFlow.value.zipCode && zipCodeStateFlow.value.errorMessageRes == null
    }
    /**
     * Each buffered result is received by one collector only, so the screen sees it once.
     */
    private val successChannel = Channel<Boolean>(1)
    val successFlow = successChannel.receiveAsFlow()
    private val loadingState = mutableStateOf(false)
    val loading: State<Boolean> = loadingState
    private val errorChannel = Channel<Int>(1)
    val errorFlow = errorChannel.receiveAsFlow()

    private suspend fun updateZipCode(zipCode: String) {
        repository.updateZipCode(currentUserId = userId, zipCode = zipCode)
    }

    fun onEvent(event: AccountSettingsZipCodeEvent) {
        when (event) {
            is AccountSettingsZipCodeEvent.OnClickChange -> {
                viewModelScope.launchOnDefault {
                    loadingState.value = true
                    try {
                        updateZipCode(zipCode = zipCodeStateFlow.value.zipCode)
                        successChannel.send(true)
                    } catch (e: Exception) {
                        errorChannel.send(R.string.zip_code_update_error)
                        // Loading is only cleared on failure
                        loadingState.value = false
                    }
                }
            }
            is AccountSettingsZipCodeEvent.OnZipCodeInput -> {
                // Only text that parses as a Long, or empty text, is kept; 145-0062 or 12a leaves
                // the previous state unchanged.
                if (event.zipCode.toLongOrNull() != null || event.zipCode.isEmpty()) {
                    zipCodeStateFlow.value = ZipCodeState(
                        zipCode = event.zipCode
                    )
                }
            }
        }
    }
}
