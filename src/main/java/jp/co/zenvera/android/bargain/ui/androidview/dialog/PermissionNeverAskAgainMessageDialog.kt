/*
 * Offers to open this app's system details screen and reports the outcome under the request key
 * through a fragment result. newInstance stores the permission type and key in arguments, which
 * the lazy properties read back. The negative button sends RESULT_CANCELED. Returning from
 * settings sends RESULT_OK and queues a dismissal that onResume runs.
 */
package jp.co.zenvera.android.bargain.ui.androidview.dialog

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.common.extension.hasActivityToHandle

// 「今後表示しない」で拒否されたパーミッションについて、アプリ設定画面へ誘導するダイアログ
@Deprecated("このダイアログは非推奨です")
class PermissionNeverAskAgainMessageDialog : DialogFragment() {
    /**
     * Each constant pairs the title and message string resources the dialog shows.
     */
    enum class PermissionType(
        @field:StringRes @get:StringRes val titleResId: Int,
        @field:StringRes @get:StringRes val messageResId: Int
    ) {
        LOCATION_FOREGROUND(
            R.string.m0,
            R.string.l0
        )
    }

    private val permissionType: PermissionType by lazy {
        // Throws IllegalArgumentException when the argument is missing or of another type, so
        // instances must come from newInstance.
        requireNotNull(arguments?.get(ARGUMENTS_KEY_PERMISSION_TYPE) as? PermissionType) {
            "Arguments don't have a value specified by key $ARGUMENTS_KEY_PERMISSION_TYPE"
        }
    }

    private val requestKey: String by lazy {
        // Falls back to "unknown", so results are still sent, but under that key.
        arguments?.getString(ARGUMENTS_KEY_REQUEST_KEY) ?: "unknown"
    }

    /**
     * Registered during initialization, since launchers must be registered before the fragment is
     * started.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 設定画面を閉じたらRESULT_OKで返す
            sendResult(RESULT_OK)
            // Dismissal waits for onResume, which runs the action and clears it.
            pendingResultAction = { dialog: PermissionNeverAskAgainMessageDialog ->
                dialog.dismiss()
            }
        }

    private fun sendResult(result: Int) {
        setFragmentResult(requestKey, bundleOf(RESULT_KEY_RESULT to result))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(permissionType.titleResId)
            .setMessage(permissionType.messageResId)
            .setNegativeButton(R.string.s) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                sendResult(RESULT_CANCELED)
            }
        // Null when no activity can handle the settings intent, and then no positive button is
        // added.
        val settingsIntent: Intent? = Intent()
            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", requireActivity().packageName, null))
            .takeIf {
                it.hasActivityToHandle(requireActivity())
            }
        if (settingsIntent != null) {
            // The listener is null here; the real handler is attached after show, once the button
            // exists.
            builder.setPositiveButton(R.string.M, null)
        }
        val dialog = builder.show()
        // Buttons exist only after show, so the color is applied afterwards.
        val color = ContextCompat.getColor(requireActivity(), jp.co.zenvera.android.bargain.ui.R.color.n0)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
        // Set on the button itself, so the click does not dismiss the dialog and the launcher
        // stays registered until the settings result comes back.
        if (settingsIntent != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                settingsLauncher.launch(settingsIntent)
            }
        }
        return dialog
    }

    private var pendingResultAction: ((PermissionNeverAskAgainMessageDialog) -> Unit)? = null

    /**
     * Also forwards the dismissal to the host activity when it implements OnDismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    /**
     * 設定画面から戻った後、保留中の処理があれば実行する
     */
    override fun onResume() {
        super.onResume()
        pendingResultAction?.invoke(this)
        pendingResultAction = null
    }

    companion object {
        private const val ARGUMENTS_KEY_PERMISSION_TYPE = "permission_type"
        private const val ARGUMENTS_KEY_REQUEST_KEY = "request_key"
        private const val RESULT_KEY_RESULT = "result_key"

        /**
         * Arguments survive recreation, so the lazy readers still find the type and key after a
         * restore.
         */
        fun newInstance(permissionType: PermissionType, requestKey: String) =
            PermissionNeverAskAgainMessageDialog().apply {
                arguments = bundleOf(
                    ARGUMENTS_KEY_PERMISSION_TYPE to permissionType,
                    ARGUMENTS_KEY_REQUEST_KEY to requestKey
                )
            }
    }
}
