/*
 * Shows the net promoter score survey as a plain Dialog whose content is a Compose view. The
 * dialog renders the score and reason held by the view model, turns each user action into an event
 * for the view model, and shows a toast for each message id the view model emits. Dismissing or
 * sending an answer first passes the event on and then closes the dialog.
 */
package jp.co.zenvera.android.bargain.feature.netpromoterscore

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import jp.co.zenvera.android.bargain.feature.netpromoterscore.ui.NetPromoterScoreDialog
import jp.co.zenvera.android.bargain.feature.netpromoterscore.ui.NetPromoterScoreEvent
import jp.co.zenvera.android.bargain.feature.netpromoterscore.ui.NetPromoterScoreViewModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

class NetPromoterScoreDialogFragment : DialogFragment() {

    companion object {

        /**
         * Takes no arguments, so the fragment needs no saved arguments to rebuild itself.
         */
        fun newInstance(): NetPromoterScoreDialogFragment {
            return NetPromoterScoreDialogFragment()
        }
    }

    /**
     * Scoped to this fragment, so the same view model and its state come back when the dialog is
     * rebuilt while the fragment lives.
     */
    private val viewModel: NetPromoterScoreViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Created before the content is set so the dismiss and send callbacks below can close this
        // same dialog.
        val dialog = Dialog(requireContext())
        val composeView = ComposeView(requireContext())

        composeView.setContent {
            ZenveraTheme {
                // A constant key starts the collector once when this content enters composition
                // and keeps it from restarting on recomposition.
                val eventFlowLaunchEffectKey = Unit
                // Shows each message resource emitted by the view model as a toast
                LaunchedEffect(eventFlowLaunchEffectKey) {
                    viewModel.eventFlow.collectLatest {
                        composeView.context.showToastById(it)
                    }
                }

                // Send shows the sent confirmation toast right after handing the event to the view
                // model and before dismissing.
                NetPromoterScoreDialog(
                    score = viewModel.score.value,
                    scoreReason = viewModel.reason.value,
                    onScoreSelected = { score ->
                        viewModel.onEvent(
                            event = NetPromoterScoreEvent.OnScoreSelected(
                                score = score
                            )
                        )
                    },
                    onScoreReasonInput = { reason ->
                        viewModel.onEvent(
                            event = NetPromoterScoreEvent.OnScoreReasonInput(
                                scoreReason = reason
                            )
                        )
                    },
                    onDismissRequest = {
                        viewModel.onEvent(
                            event = NetPromoterScoreEvent.OnDismissDialog
                        )
                        dialog.dismiss()
                    },
                    onClickSendAnswer = { score, reason ->
                        viewModel.onEvent(
                            event = NetPromoterScoreEvent.OnClickSendAnswer(
                                score = score,
                                scoreReason = reason,
                            )
                        )
                        composeView.context.showToastById(
                            R.string.net_promoter_score_answer_sent_message
                        )
                        dialog.dismiss()
                    })
            }
        }

        // The Compose view is the whole dialog content.
        dialog.setContentView(composeView)

        return dialog
    }
}
