/*
 * Hosts the review prompt as a themed dialog whose Compose content talks to the view model, and
 * turns the view model's dismiss and navigation events into fragment actions; cancelling the
 * dialog is forwarded so the view model can log the close.
 */
package jp.co.zenvera.android.review_induction

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import jp.co.zenvera.android.bargain.common.ui.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.review_induction.compose.ReviewInductionDialogsWrapper

class ReviewInductionFragment : DialogFragment() {

    private val viewModel: ReviewInductionContract.ViewModel by viewModels<ReviewInductionViewModel>()

    companion object {
        fun create() = ReviewInductionFragment()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A newly added observer catches up to the current lifecycle state, so the view model's
        // onCreate logging and shown-recording run here.
        lifecycle.addObserver(viewModel)
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val view = ComposeView(requireContext()).apply {
            setContent {
                ZenveraTheme {
                    ReviewInductionDialogsWrapper(viewModel)
                }
            }
        }
        dialog.setContentView(view)

        observeViewModel()

        return dialog
    }

    private fun observeViewModel() {
        // Both events are observed with the fragment itself as owner, so they stop arriving once
        // it is destroyed.
        viewModel.dismissEvents.observe(this) {
            if (it != null) {
                dismiss()
            }
        }
        viewModel.navigationEvents.observe(this) {
            if (it != null) {
                ReviewInductionNavigationProvider.handleAction(this, it)
            }
        }
    }
}
