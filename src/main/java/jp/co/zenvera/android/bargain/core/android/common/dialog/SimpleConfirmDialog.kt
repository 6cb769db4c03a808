/*
 * Shows a confirmation alert and reports the user's choice through a shared view model instead of
 * callbacks. newInstance packs every option into the fragment arguments, the lazy properties read
 * them back on first use, and onCreateDialog builds the dialog from them. A positive click posts a
 * ResultSet to positiveResult, while a negative click or a cancel posts it to negativeResult, each
 * carrying the request code and data. The view model is fetched from the owner chosen by
 * resolveOwner, so the caller must observe that same owner's instance to receive results.
 */
package jp.co.zenvera.android.bargain.core.android.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import jp.co.zenvera.android.bargain.common.res.R

class SimpleConfirmDialog : DialogFragment() {
    companion object {
        // Factory
        fun newInstance(
            message: String,
            title: String? = null,
            requestCode: Int = 0,
            data: Intent? = null,
            ok: Int = 0,
            cancel: Int = 0,
            uncancellable: Boolean= false
        ): SimpleConfirmDialog {
            // Options travel in the arguments Bundle so that they survive when the fragment is
            // recreated. For ok and cancel, 0 means the default label, -1 hides the button, and
            // any other value is a string resource id.
            val args = bundleOf(
                "title" to title,
                "message" to message,
                "requestCode" to requestCode,
                "data" to data,
                "ok" to ok,
                "cancel" to cancel,
                "uncancellable" to uncancellable
            )
            return SimpleConfirmDialog().apply { arguments = args }
        }

        /**
         * Runs in a button click listener on the main thread, which setValue needs.
         */
        private fun onPositiveClicked(dialog: SimpleConfirmDialog, dialogInterface: DialogInterface, which: Int) {
            dialog.viewModel.positiveResult.setValue(
                SimpleConfirmDialogViewModel.ResultSet(
                    dialog.requestCode,
                    dialog.data
                )
            )
        }

        private fun onNegativeClicked(dialog: SimpleConfirmDialog, dialogInterface: DialogInterface, which: Int) {
            dialog.viewModel.negativeResult.setValue(
                SimpleConfirmDialogViewModel.ResultSet(
                    dialog.requestCode,
                    dialog.data
                )
            )
        }

        /**
         * When a key is absent, the getInt and getBoolean readers fall back to 0 or false, which
         * gives the same defaults as newInstance.
         */
        private fun readCancelArgument(dialog: SimpleConfirmDialog): Int {
            return dialog.requireArguments().getInt("cancel")
        }

        private fun readDataArgument(dialog: SimpleConfirmDialog): Intent? {
            return dialog.requireArguments().getParcelable("data")
        }

        private fun readMessageArgument(dialog: SimpleConfirmDialog): String {
            // If the message is missing, this throws IllegalArgumentException the first time the
            // message property is read.
            return requireNotNull(dialog.requireArguments().getString("message"))
        }

        private fun readOkArgument(dialog: SimpleConfirmDialog): Int {
            return dialog.requireArguments().getInt("ok")
        }

        private fun readRequestCodeArgument(dialog: SimpleConfirmDialog): Int {
            return dialog.requireArguments().getInt("requestCode")
        }

        private fun readTitleArgument(dialog: SimpleConfirmDialog): String? {
            return dialog.requireArguments().getString("title")
        }

        private fun readUncancellableArgument(dialog: SimpleConfirmDialog): Boolean {
            return dialog.requireArguments().getBoolean("uncancellable")
        }

        private fun resolveOwner(dialog: SimpleConfirmDialog): ViewModelStoreOwner {
            // owner 決め: targetFragment > parentFragment > activity
            return dialog.targetFragment ?: dialog.parentFragment ?: dialog.requireActivity()
        }
    }

    // Property
    private val title by lazy { readTitleArgument(this) }
    private val message by lazy { readMessageArgument(this) }
    private val requestCode by lazy { readRequestCodeArgument(this) }
    private val data by lazy { readDataArgument(this) }
    private val ok by lazy { readOkArgument(this) }
    private val cancel by lazy { readCancelArgument(this) }
    private val uncancellable by lazy { readUncancellableArgument(this) }

    /**
     * Because the ViewModel lives in the owner's store, a caller that requests
     * SimpleConfirmDialogViewModel from the same owner gets this same instance and sees its
     * events.
     */
    private val viewModel by viewModels<SimpleConfirmDialogViewModel>(
        ownerProducer = {
            resolveOwner(this)
        }
    )

    // Override
    override fun onCancel(dialog: DialogInterface) {
        // Back presses and outside taps land here, and they are reported exactly like the negative
        // button, so an observer cannot tell them apart.
        viewModel.negativeResult.setValue(
            SimpleConfirmDialogViewModel.ResultSet(
                requestCode,
                data
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is set before the dialog is built, so an uncancellable dialog ignores back and
        // outside taps and onCancel never fires.
        isCancelable = !uncancellable
        // Dialogを実体化して返す
        return AlertDialog.Builder(requireContext()).apply {
            title?.let { t -> setTitle(t) }
            setMessage(message)
            if (ok != -1) {
                // For example, ok = 0 shows R.string.ok, while ok = R.string.yes would show that
                // text instead.
                val stringId = if (ok == 0) R.string.ok else ok
                setPositiveButton(stringId) { dialogInterface, which -> onPositiveClicked(this@SimpleConfirmDialog, dialogInterface, which) }
            }
            // With cancel = -1 there is no negative button, so negativeResult can only come from
            // onCancel.
            if (cancel != -1) {
                val stringId = if (cancel == 0) R.string.cancel else cancel
                setNegativeButton(stringId) { dialogInterface, which -> onNegativeClicked(this@SimpleConfirmDialog, dialogInterface, which) }
            }
        }.show()
    }
}
