/*
 * Opens the device mail app with a prefilled support email. The recipient and subject come from
 * string resources. The body is assembled by buildEmailBody from the device guest user repository,
 * the user container, the user agent and the app version code. If no activity can handle the send,
 * the user gets a toast and the exception is logged, so the screen stays open instead of crashing.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.app.Activity
import android.content.ActivityNotFoundException
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.client.plugin.UserAgent
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.di.VersionCode
import jp.co.zenvera.android.bargain.feature.askedquestions.AskedQuestionsNavigationProvider
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.webview.util.buildEmailBody
import jp.co.zenvera.android.bargain.webview.util.sendEmail
import jp.co.zenvera.android.common.extension.showToastById
import javax.inject.Inject
import timber.log.Timber

internal class AskedQuestionsNavigationProviderImpl @Inject constructor(
    private val deviceGuestUserRepository: DeviceGuestUserRepository,
    private val zenveraUserContainer: ZenveraUserContainer,
    private val userAgent: UserAgent,
    @VersionCode private val versionCode: Int
) : AskedQuestionsNavigationProvider {

    /**
     * Fixed tag so mail errors from this provider can be filtered in the log.
     */
    private val logger = Timber.tag("AskedQuestionsNavigationProviderImpl")
    override fun Activity.navigate() {
        // Only ActivityNotFoundException is caught. Any other failure from sendEmail or
        // buildEmailBody propagates to the caller.
        try {
            sendEmail(
                context = this,
                sendTo = getString(R.string.support_email_address),
                subject = getString(R.string.support_email_subject),
                text = buildEmailBody(
                    context = application,
                    deviceGuestUserRepository = deviceGuestUserRepository,
                    zenveraUserContainer = zenveraUserContainer,
                    userAgent = userAgent,
                    versionCode = versionCode
                )
            )
        } catch (e: ActivityNotFoundException) {
            // The toast uses the activity this extension runs on, so it shows over the current
            // screen.
            showToastById(R.string.error_no_mail_app)
            logger.e(e, "mail send error")
        }
    }
}
