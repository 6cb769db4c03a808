/*
 * Builds a support email body that describes the device, the app version and the user, and hands a
 * prepared message to a mail app.
 */
package jp.co.zenvera.android.bargain.webview.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.client.plugin.UserAgent
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.webview.R

internal fun buildEmailBody(
    context: Context,
    deviceGuestUserRepository: DeviceGuestUserRepository,
    zenveraUserContainer: ZenveraUserContainer,
    userAgent: UserAgent,
    versionCode: Int,
): String {
    // -1 means no logged-in user
    val isLoggedIn = zenveraUserContainer.getUserId() != -1L

    // The format arguments are positional: OS release, version code, user agent, device model,
    // user type label, and last an id. The id is the logged-in user id, or the device guest id
    // when getUserId returns -1.
    return context.getString(
        R.string.email_body_template,
        Build.VERSION.RELEASE,
        versionCode,
        userAgent.getUserAgent(),
        Build.MODEL,
        if (isLoggedIn) {
            context.getString(R.string.email_user_type_registered)
        } else {
            context.getString(R.string.email_user_type_guest)
        },
        if (isLoggedIn) {
            zenveraUserContainer.getUserId()
        } else {
            deviceGuestUserRepository.id
        }
    )
}

internal fun sendEmail(
    context: Context,
    sendTo: String,
    subject: String,
    text: String,
) {
    // ACTION_SENDTO with a bare mailto URI limits the choice to mail apps, and the address,
    // subject and body go in as extras. startActivity throws ActivityNotFoundException when no app
    // can handle it.
    Intent(Intent.ACTION_SENDTO).also { it ->
        it.data = Uri.parse("mailto:")
        it.putExtra(Intent.EXTRA_EMAIL, arrayOf(sendTo))
        it.putExtra(Intent.EXTRA_SUBJECT, subject)
        it.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(it)
    }
}
