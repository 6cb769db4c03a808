/*
 * Shows an alert with a title, a message and one button. When a request key was given, clicking
 * the button posts an empty fragment result under that key. The companion stores these strings in
 * arguments, and onCreateDialog reads them back.
 */
package jp.co.zenvera.android.bargain.ui.androidview.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import jp.co.zenvera.android.bargain.common.res.R

@Deprecated("このダイアログは非推奨です")
internal class SimpleMessageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString(ARGUMENTS_TITLE)
        val message = arguments?.getString(ARGUMENTS_MESSAGE)
        // Null when newInstance received no requestKey, and then the button only closes the
        // dialog.
        val dialogRequestCode = arguments?.getString(ARGUMENTS_DIALOG_REQUEST_CODE)
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.s) { _, _ ->
                dialogRequestCode?.let { setFragmentResult(it, bundleOf()) }
            }
            .show()
    }

    companion object {

        private const val ARGUMENTS_TITLE = "args_title"
        private const val ARGUMENTS_MESSAGE = "args_message"
        private const val ARGUMENTS_DIALOG_REQUEST_CODE = "args_dialog_request_code"

        /**
         * Uses fixed title and message resources and no request key, so this dialog posts no
         * result.
         */
        fun createDefault(context: Context) = newInstance(
            title = context.getString(R.string.j0),
            message = context.getString(R.string.i0),
        )

        fun newInstance(title: String, message: String, requestKey: String? = null) =
            SimpleMessageDialog().apply {
                // The request key is stored even when null, which reads back as null above.
                arguments = Bundle().apply {
                    putString(ARGUMENTS_TITLE, title)
                    putString(ARGUMENTS_MESSAGE, message)
                    putString(ARGUMENTS_DIALOG_REQUEST_CODE, requestKey)
                }
            }
    }
}
