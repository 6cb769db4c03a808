/*
 * Lists the actions the Net Promoter Score dialog reports: choosing a score, typing a reason,
 * sending an answer, or dismissing it.
 */
package jp.co.zenvera.android.bargain.feature.netpromoterscore.ui

sealed interface NetPromoterScoreEvent {
    data class OnScoreSelected(val score: Int) : NetPromoterScoreEvent
    data class OnScoreReasonInput(val scoreReason: String) : NetPromoterScoreEvent
    data class OnClickSendAnswer(val score: Int, val scoreReason: String) : NetPromoterScoreEvent
    data object OnDismissDialog : NetPromoterScoreEvent
}
