/*
 * Keeps the dialog's chosen score and reason text as Compose state and handles each event. An
 * over-long reason becomes a string resource id on eventFlow, while sending or dismissing logs the
 * action and sets the next date the dialog may appear.
 */
package jp.co.zenvera.android.bargain.feature.netpromoterscore.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvera.android.bargain.feature.netpromoterscore.R
import jp.co.zenvera.android.bargain.log.log.NetPromoterScoreLog
import jp.co.zenvera.android.bargain.preferences.PopupState
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.threeten.bp.LocalDate

class NetPromoterScoreViewModel : ViewModel() {
    private val _score: MutableState<Int?> = mutableStateOf(null)
    val score: State<Int?> = _score

    private val _reason: MutableState<String> = mutableStateOf("")
    val reason: State<String> = _reason

    /**
     * With capacity 1 and receiveAsFlow, each resource id goes to a single collector, and a second
     * send waits while one is still unconsumed.
     */
    private val _eventFlow: Channel<Int> = Channel(1)
    val eventFlow: Flow<Int> = _eventFlow.receiveAsFlow()

    fun onEvent(event: NetPromoterScoreEvent) {
        when (event) {
            is NetPromoterScoreEvent.OnScoreSelected -> _score.value = event.score
            is NetPromoterScoreEvent.OnScoreReasonInput -> {
                // Input longer than 140 characters is rejected and a message resource id is emitted instead
                if (event.scoreReason.length > 140) {
                    viewModelScope.launch {
                        _eventFlow.send(R.string.net_promoter_score_reason_too_long)
                    }
                } else {
                    // When input is rejected, the reason keeps its previous text, so a
                    // 141-character input leaves the earlier value in place.
                    _reason.value = event.scoreReason
                }
            }
            is NetPromoterScoreEvent.OnClickSendAnswer -> {
                // Logs the score and reason carried by the event, not the stored state, and a
                // blank or whitespace-only reason is logged as null.
                NetPromoterScoreLog.logScore(event.score, event.scoreReason.ifBlank { null })
                PopupState.netPromoterScoreDialogNextShowLocalDate = LocalDate.now().plusDays(59)
            }
            NetPromoterScoreEvent.OnDismissDialog -> {
                NetPromoterScoreLog.logClose()
                // Dismissing reschedules the dialog 29 days out, 30 days sooner than sending an
                // answer.
                PopupState.netPromoterScoreDialogNextShowLocalDate = LocalDate.now().plusDays(29)
            }
        }
    }
}
