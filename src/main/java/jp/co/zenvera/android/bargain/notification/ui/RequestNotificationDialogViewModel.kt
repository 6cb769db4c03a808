/*
 * Turns the dialog's user actions into one-shot events that the UI collects. tapNext and dismiss
 * each launch a coroutine in viewModelScope and send Unit into their own channel. The UI reads
 * those channels through nextTapEvents and dismissEvents.
 */
package jp.co.zenvera.android.bargain.notification.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.zenvera.android.bargain.usecase.launchdialog.UpdateLastNotificationPermissionDialogShownUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RequestNotificationDialogViewModel @Inject constructor(
    private val updateLastDialogShownUseCase: UpdateLastNotificationPermissionDialogShownUseCase
) : ViewModel() {

    /**
     * These channels have no buffer, so send suspends until a collector receives the event.
     * receiveAsFlow hands each event to one collector only.
     */
    private val dismissChannel: Channel<Unit> = Channel()
    private val nextTapChannel: Channel<Unit> = Channel()

    fun dismissEvents(): Flow<Unit> = dismissChannel.receiveAsFlow()
    fun nextTapEvents(): Flow<Unit> = nextTapChannel.receiveAsFlow()

    fun tapNext(): Job = viewModelScope.launch {
        nextTapChannel.send(Unit)
    }

    fun dismiss(): Job = viewModelScope.launch {
        // recordShown runs before the event is sent. If it throws, no dismiss event is emitted.
        updateLastDialogShownUseCase.recordShown()
        dismissChannel.send(Unit)
    }
}
