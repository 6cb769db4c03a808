/*
 * Implements the timestamp interface with a Kotpref long preference, which reads as 0 until first
 * written.
 */
package jp.co.zenvera.android.bargain.preferences

import android.content.Context
import com.chibatching.kotpref.KotprefModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LastNotificationPermissionDialogShownImpl @Inject constructor(@ApplicationContext context: Context) : KotprefModel(context), LastNotificationPermissionDialogShown {
    /**
     * The stored value lives under this exact key, so renaming it would read 0 again.
     */
    override var value: Long by longPref(
        default = 0,
        key = "20220927-notification-permission-dialog-shown"
    )
}
