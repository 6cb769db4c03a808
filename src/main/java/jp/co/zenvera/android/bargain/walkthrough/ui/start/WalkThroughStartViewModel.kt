/*
 * Drives the walkthrough start screen: onEvent turns each event into a dialog state held in
 * Compose state, and a keyword search runs GetAddressUseCase in viewModelScope. A found address
 * goes out with its keyword on addressResults, a FailedToGetAddressException opens the failure
 * dialog, and any other exception sends a string resource id on errorMessages.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.start

import android.location.Address
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.log.log.walkthrough.WalkthroughLog
import jp.co.zenvera.android.bargain.usecase.location.FailedToGetAddressException
import jp.co.zenvera.android.bargain.usecase.location.GetAddressUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class WalkThroughStartViewModel @Inject constructor(
    private val getAddressUseCase: GetAddressUseCase,
) : ViewModel() {

    private val logger = Timber.tag("WalkThroughStartViewModel")

    /**
     * Only this class writes the dialog state; the UI reads the same object through the read-only
     * dialogState, which starts with no dialog.
     */
    private val mutableDialogState: MutableState<WalkThroughStartDialogState> =
        mutableStateOf(WalkThroughStartDialogState.ShowNoDialog)
    val dialogState: State<WalkThroughStartDialogState> = mutableDialogState

    /**
     * With capacity 1, one message waits until the UI collects it, and receiveAsFlow gives each
     * message to a single collector once instead of replaying it.
     */
    private val errorChannel = Channel<Int>(capacity = 1)
    val errorMessages: Flow<Int> = errorChannel.receiveAsFlow()

    /**
     * Pairs the resolved Address with the keyword that found it, buffered like errorChannel.
     */
    private val addressChannel = Channel<Pair<Address, String>>(capacity = 1)
    val addressResults: Flow<Pair<Address, String>> = addressChannel.receiveAsFlow()

    init {
        WalkthroughLog.logFirstPage()
    }

    private fun searchAddress(keyword: String) {
        viewModelScope.launch {
            mutableDialogState.value = WalkThroughStartDialogState.ShowGetAddressDialog(
                isShowProgress = true,
            )
            try {
                val address = getAddressUseCase(locationName = keyword)
                // The result is queued before the dialog closes, so a suspended send keeps the
                // progress dialog visible.
                addressChannel.send(Pair(address, keyword))
                mutableDialogState.value = WalkThroughStartDialogState.ShowNoDialog
            } catch (e: Exception) {
                // Only a failed lookup keeps a dialog open; other errors close it and fall back to
                // the generic message.
                if (e is FailedToGetAddressException) {
                    mutableDialogState.value = WalkThroughStartDialogState.ShowGetAddressFailedDialog
                } else {
                    errorChannel.send(R.string.general_error_message)
                    mutableDialogState.value = WalkThroughStartDialogState.ShowNoDialog
                }

                logger.d(e)
            }
        }
    }

    /**
     * Events arriving during a search still change the dialog at once, but the search overwrites
     * the state when it finishes.
     */
    fun onEvent(event: WalkThroughStartEvent) {
        when (event) {
            WalkThroughStartEvent.OnLocationPermissionDenied -> {
                mutableDialogState.value = WalkThroughStartDialogState.ShowLocationPermissionNotGrantedDialog
            }

            WalkThroughStartEvent.OnDismissLocationPermissionDeniedDialog -> {
                mutableDialogState.value = WalkThroughStartDialogState.ShowNoDialog
            }

            WalkThroughStartEvent.OnClickSearchByKeyword -> {
                mutableDialogState.value = WalkThroughStartDialogState.ShowGetAddressDialog(
                    isShowProgress = false,
                )
            }

            WalkThroughStartEvent.OnDismissGetAddressDialog -> {
                mutableDialogState.value = WalkThroughStartDialogState.ShowNoDialog
            }

            is WalkThroughStartEvent.OnClickSearchInDialog -> {
                searchAddress(event.keyword)
            }

            WalkThroughStartEvent.OnCloseGetAddressFailedDialog -> {
                mutableDialogState.value = WalkThroughStartDialogState.ShowNoDialog
            }
        }
    }
}
