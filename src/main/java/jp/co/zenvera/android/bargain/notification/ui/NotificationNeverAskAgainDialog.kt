/*
 * Shows an alert with a notification-permission title and message, a cancel button and a settings
 * button. The settings button opens the system notification settings for this app. Hilt injects
 * the build config before the click handler reads it. onAttach keeps the host as a dismiss
 * listener when it implements OnDismissListener, and onDetach drops that reference. onDismiss
 * reports every close of the dialog, whichever way it happened.
 */
package jp.co.zenvera.android.bargain.notification.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R as CommonResR
import jp.co.zenvera.android.bargain.model.AppBuildConfig
import jp.co.zenvera.android.bargain.notification.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import timber.log.Timber

/**
 * お知らせ通知のダイアログを表示する
 * ただし、ユーザーが拒否したけど、「今後こないよう」選択した場合
 */
@AndroidEntryPoint
class NotificationNeverAskAgainDialog : Hilt_NotificationNeverAskAgainDialog() {

    /**
     * Timber.tag sets the tag only for the next log call, so the getter re-applies it each time
     * logger is read.
     */
    private val logger: Timber.Tree
        get() = Timber.tag("NotificationNeverAskAgainDialog")

    @Inject
    lateinit var appBuildConfig: AppBuildConfig

    /**
     * This is non-null only between an onAttach whose host implements the interface and the next
     * onDetach.
     */
    private var dismissListener: OnDismissListener? = null

    interface OnDismissListener {
        fun onDismissed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnDismissListener) {
            dismissListener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setMessage(R.string.notificationPermissionMessageStringId)
            .setTitle(R.string.notificationPermissionTitleStringId)
            .setNegativeButton(CommonResR.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(CommonResR.string.settings) { dialog, _ ->
                try {
                    // On API 33 and above, the intent opens this app's notification settings,
                    // identified by the package-name extra. FLAG_ACTIVITY_NEW_TASK makes the
                    // settings screen start in its own task.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            putExtra(
                                Settings.EXTRA_APP_PACKAGE,
                                requireActivity().packageName,
                            )
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }.also(::startActivity)
                    } else if (appBuildConfig.isDebug && appBuildConfig.flavor == "staging") {
                        Toast.makeText(
                            requireContext(),
                            R.string.notificationTitleStringId,
                            Toast.LENGTH_SHORT,
                        ).show()
                    } else {
                        // error throws IllegalStateException. The ActivityNotFoundException catch
                        // does not handle it, so it leaves the click handler before dialog.dismiss
                        // runs.
                        error("This screen only appears after tiramisu.")
                    }
                } catch (exception: ActivityNotFoundException) {
                    // When no settings activity exists, the exception is only logged at debug
                    // level and the dialog still closes below.
                    logger.d(exception)
                }
                dialog.dismiss()
            }
            .create()
            .apply {
                // AlertDialog buttons exist only once the dialog is shown, so the negative button
                // is recoloured in the show listener rather than right after create.
                setOnShowListener {
                    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                        ZenveraColor.warning.toArgb(),
                    )
                }
            }
    }

    /**
     * Clearing the listener before detaching means a dismissal that comes after detach notifies no
     * one and keeps no reference to the old host.
     */
    override fun onDetach() {
        dismissListener = null
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host is notified after the fragment's own dismiss handling. This happens for both
        // buttons and for any other dismissal of the dialog.
        dismissListener?.onDismissed()
    }

    companion object {

        fun newInstance() = NotificationNeverAskAgainDialog()
    }
}
