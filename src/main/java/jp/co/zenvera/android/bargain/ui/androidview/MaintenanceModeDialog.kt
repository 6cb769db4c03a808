/*
 * Shows a blocking maintenance notice whose OK button closes the app. show packs the title,
 * message and schedule of a MaintenanceUserMessage into the fragment arguments under fixed keys.
 * onCreateDialog reads them back through the lazy properties and uses a string resource for each
 * null one. The message body is one format string filled with the message and the schedule. The
 * fragment is only added once the activity's lifecycle reaches STARTED.
 */
package jp.co.zenvera.android.bargain.ui.androidview

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.data.model.MaintenanceUserMessage

class MaintenanceModeDialog : DialogFragment() {

    /**
     * Read on first use in onCreateDialog, after show has set the arguments; a missing key gives
     * null and so the default text.
     */
    private val title: String? by lazy { title(arguments) }
    private val message: String? by lazy { message(arguments) }
    private val schedule: String? by lazy { schedule(arguments) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity is null only when the fragment is not attached.
        val context = activity ?: throw IllegalStateException("Context for creating a dialog must not be null")
        return AlertDialog.Builder(context)
            .setTitle(title ?: getString(R.string.maintenance_mode_title))
            .setMessage(
                getString(
                    R.string.maintenance_mode_message_format,
                    message ?: getString(R.string.maintenance_mode_message),
                    schedule ?: getString(R.string.maintenance_mode_schedule)
                )
            )
            .setCancelable(false)
            // メンテナンス中はアプリを終了させる
            .setPositiveButton(R.string.ok) { _, _ -> context.finishAffinity() }
            .create()
            .apply { setCanceledOnTouchOutside(false) }
    }

    companion object {

        private const val TAG = "maintenance"

        /**
         * Each call adds a new dialog fragment under TAG; if the activity is not yet started, the
         * launch suspends until it is.
         */
        fun show(activity: AppCompatActivity, userMessage: MaintenanceUserMessage) {
            activity.lifecycle.coroutineScope.launchWhenStarted {
                MaintenanceModeDialog().apply {
                    arguments = Bundle().apply {
                        putString("title", userMessage.title)
                        putString("message", userMessage.message)
                        putString("schedule", userMessage.schedule)
                    }
                }.show(activity.supportFragmentManager, TAG)
            }
        }

        /**
         * Returns null when the arguments or the key are absent, and throws
         * IllegalArgumentException when the value is not a String; message and schedule below work
         * the same way.
         */
        private fun title(arguments: Bundle?): String? {
            val value = arguments?.get("title")
            require(value == null || value is String) { "Arguments don't have a value specified by key title" }
            return value as String?
        }

        private fun message(arguments: Bundle?): String? {
            val value = arguments?.get("message")
            require(value == null || value is String) { "Arguments don't have a value specified by key message" }
            return value as String?
        }

        private fun schedule(arguments: Bundle?): String? {
            val value = arguments?.get("schedule")
            require(value == null || value is String) { "Arguments don't have a value specified by key schedule" }
            return value as String?
        }

    }

}
