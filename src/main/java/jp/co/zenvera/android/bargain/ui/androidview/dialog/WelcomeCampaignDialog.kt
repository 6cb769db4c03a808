/*
 * Shows a welcome campaign as a full dialog built from a WelcomeCampaign passed in through the
 * fragment arguments. newInstance stores the campaign in the arguments, and onCreateDialog reads
 * it back, logs an impression and draws it with Compose inside a themed Dialog. Tapping the action
 * button posts a fragment result under "welcome_campaign_request_key" and logs a click before
 * closing. Dismissing the dialog any other way closes it without posting a result.
 */
package jp.co.zenvera.android.bargain.ui.androidview.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.data.model.WelcomeCampaign
import jp.co.zenvera.android.bargain.log.log.WelcomeCampaignLog
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.ZenveraDialog
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme

class WelcomeCampaignDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The arguments must hold a WelcomeCampaign under the key. A missing bundle, a missing
        // entry or a value of another type all fail here with IllegalArgumentException.
        val content: WelcomeCampaign = arguments
            ?.get(WELCOME_CAMPAIGN_ARGS_KEY) as? WelcomeCampaign
            ?: throw IllegalArgumentException("Arguments don't have a value specified by key $WELCOME_CAMPAIGN_ARGS_KEY")
        // onCreateDialog runs again when the fragment is recreated, so an impression is logged for
        // each creation and not once per campaign.
        WelcomeCampaignLog.logImpression(content.id)
        val dialog = Dialog(requireContext(), R.style.WelcomeCampaignDialogTheme)
        val dialogView = ComposeView(requireContext()).apply {
            setContent {
                ZenveraTheme {
                    // The action button posts a result to the fragment's parent manager, which the
                    // host reads to move on. The result flag is always true, so the result's
                    // presence is the signal.
                    ZenveraDialog(
                        imageUrl = content.imageUrl,
                        bodyTitle = content.body.title,
                        bodyText = content.body.description,
                        actionButtonText = content.button.title,
                        dismissButtonText = stringResource(CommonR.string.welcome_campaign_dialog_assistive_text),
                        onClickActionButton = {
                            setFragmentResult(
                                "welcome_campaign_request_key",
                                bundleOf("key_go_to_garapon_campaign_or_custom_tab" to true),
                            )
                            WelcomeCampaignLog.logClick(content.id)
                            dialog.dismiss()
                        },
                        onDismissRequest = {
                            dialog.dismiss()
                        },
                    )
                }
            }
        }
        // The ComposeView is the dialog's whole content, so the dialog theme shapes the window
        // around it.
        dialog.setContentView(dialogView)
        return dialog
    }

    companion object {
        /**
         * newInstance and onCreateDialog share this key, so both must change together.
         */
        private const val WELCOME_CAMPAIGN_ARGS_KEY = "welcome_campaign_content"

        fun newInstance(
            welcomeCampaign: WelcomeCampaign
        ): WelcomeCampaignDialog {
            return WelcomeCampaignDialog().apply {
                arguments = bundleOf(
                    WELCOME_CAMPAIGN_ARGS_KEY to welcomeCampaign,
                )
            }
        }
    }
}
