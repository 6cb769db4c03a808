/*
 * Shows an alert whose title and message come from a PermissionType, with a negative button and,
 * when some activity can open this app's details settings, a positive button that launches them.
 * Callers build it with newInstance, which stores the type and a request key in the arguments;
 * both are read lazily on first use. Each outcome is posted as a fragment result under the request
 * key: RESULT_CANCELED from the negative button, RESULT_OK when the settings screen returns. The
 * dismissal after settings is deferred to onResume through pendingResultAction.
 */
package jp.co.zenvera.android.bargain.common.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.common.extension.hasActivityToHandle

class PermissionNeverAskAgainMessageDialog : DialogFragment() {

    companion object {

        private const val KEY_PERMISSION_TYPE = "permission_type"
        private const val KEY_REQUEST_KEY = "request_key"
        private const val KEY_RESULT_KEY = "result_key"

        /**
         * Enums are Serializable, so bundleOf stores permissionType that way, and
         * readPermissionType requires it back as a PermissionType.
         */
        fun newInstance(
            permissionType: PermissionType,
            requestKey: String
        ): PermissionNeverAskAgainMessageDialog {
            val dialog = PermissionNeverAskAgainMessageDialog()
            dialog.arguments = bundleOf(
                KEY_PERMISSION_TYPE to permissionType,
                KEY_REQUEST_KEY to requestKey
            )
            return dialog
        }
    }

    enum class PermissionType(
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int
    ) {


        LOCATION_FOREGROUND(
            R.string.m0,
            R.string.l0
        )
    }

    /**
     * Lazy, so the arguments are read on first use in onCreateDialog or sendResult, after
     * newInstance has set them.
     */
    private val permissionType by lazy { readPermissionType() }
    private val requestKey by lazy { readRequestKey() }
    /**
     * Set by the settings result callback, then run and cleared in onResume, so a queued action
     * runs at most once.
     */
    private var pendingResultAction: ((PermissionNeverAskAgainMessageDialog) -> Unit)? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. The callback posts RESULT_OK whatever result code the
     * settings activity returned.
     */
    private val settingsActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            sendResult(Activity.RESULT_OK)
            // Dismissed on the next resume, once the fragment is active again
            pendingResultAction = PermissionNeverAskAgainMessageDialog::dismiss
        }


    private fun sendResult(result: Int) {
        setFragmentResult(
            requestKey,
            bundleOf(
                KEY_RESULT_KEY to result
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(permissionType.titleResId)
            .setMessage(permissionType.messageResId)
            .setNegativeButton(R.string.s) { di, i ->
                di.dismiss()
                sendResult(Activity.RESULT_CANCELED)
            }

        // Offer the app settings button only if some activity can open them
        val settingsIntent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }
                .takeIf { it.hasActivityToHandle(requireActivity()) }
        if (settingsIntent != null) {
            // The listener is null here and attached after show, so a tap launches settings
            // without the dialog closing itself.
            builder.setPositiveButton(R.string.M, null)
        }

        // getButton returns the buttons only once the dialog is shown, so this must come before
        // the colour and listener setup below.
        val alertDialog = builder.show()
        val grayColor = ContextCompat.getColor(
            requireActivity(),
            jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R.color.a
        )
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(grayColor)
        if (settingsIntent != null) {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                settingsActivityResultLauncher.launch(settingsIntent)
            }
        }

        return alertDialog
    }


    /**
     * The host activity is also told of the dismissal when it implements OnDismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        pendingResultAction?.invoke(this)
        pendingResultAction = null
    }

    private fun readPermissionType(): PermissionType {
        fun readFrom(args: Bundle?): PermissionType {
            // With no arguments, or nothing under the key, value is null and require throws
            // IllegalArgumentException.
            val value = args?.get(KEY_PERMISSION_TYPE)
            require(value is PermissionType) {
                "Arguments don't have a value specified by key $KEY_PERMISSION_TYPE"
            }

            return value
        }

        return readFrom(arguments)
    }

    private fun readRequestKey(): String {
        fun readFrom(args: Bundle?): String {
            // A missing key falls back to "unknown", so results are still posted but only reach a
            // listener on that key.
            return args?.getString(KEY_REQUEST_KEY) ?: "unknown"
        }

        return readFrom(arguments)
    }
}
