/*
 * Routes the two exits from the suggestion screen: one composes a feedback email, the other opens
 * the asked-questions screen. Both are member extensions on SuggestionActivity, so the activity is
 * the context, the string source and the caller of startActivity. The four injected values are
 * used only to build the email body, and are handed unchanged to buildEmailBody on each call.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.content.ActivityNotFoundException
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.client.plugin.UserAgent
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.di.VersionCode
import jp.co.zenvera.android.bargain.feature.askedquestions.AskedQuestionsActivity
import jp.co.zenvera.android.bargain.suggestion.SuggestionActivity
import jp.co.zenvera.android.bargain.suggestion.SuggestionNavigationProvider
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.webview.util.buildEmailBody
import jp.co.zenvera.android.bargain.webview.util.sendEmail
import jp.co.zenvera.android.common.extension.showToastById
import javax.inject.Inject

class SuggestionNavigationProviderImpl @Inject constructor(
    private val deviceGuestUserRepository: DeviceGuestUserRepository,
    private val zenveraUserContainer: ZenveraUserContainer,
    private val userAgent: UserAgent,
    @VersionCode private val versionCode: Int,
) : SuggestionNavigationProvider {

    /**
     * Subject and recipient come from string resources, and the body from buildEmailBody. An
     * ActivityNotFoundException from the try block is caught and shown as a toast, so having no
     * mail app leaves the user on the suggestion screen.
     */
    override fun SuggestionActivity.navigateToSuggestionList() {
        try {
            sendEmail(
                context = this,
                subject = getString(R.string.suggestion_mail_subject),
                sendTo = getString(R.string.suggestion_mail_address),
                text = buildEmailBody(
                    context = this,
                    deviceGuestUserRepository = deviceGuestUserRepository,
                    zenveraUserContainer = zenveraUserContainer,
                    userAgent = userAgent,
                    versionCode = versionCode,
                ),
            )
        } catch (e: ActivityNotFoundException) {
            // No app can handle the mail intent
            showToastById(R.string.mail_app_not_found)
        }
    }

    /**
     * The suggestion activity is not finished, so back returns to it.
     */
    override fun SuggestionActivity.navigateToSuggestionDetail() {
        startActivity(AskedQuestionsActivity.createIntent(this))
    }
}
