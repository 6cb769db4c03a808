/*
 * Opens mail, web and phone targets from the recruitment screen. Mail and phone build an implicit
 * intent from the given string and start it only when hasActivityToHandle reports a handler,
 * otherwise showing an error toast. Web URLs go to the shared custom tabs helper.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.content.Intent
import android.net.Uri
import jp.co.zenvera.android.bargain.feature.recruitment.RecruitmentActivity
import jp.co.zenvera.android.bargain.feature.recruitment.RecruitmentNavigationProvider
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.common.extension.hasActivityToHandle
import jp.co.zenvera.android.common.extension.showToastById

public class RecruitmentNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper
) : RecruitmentNavigationProvider {

    override fun RecruitmentActivity.openMail(url: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
        if (intent.hasActivityToHandle(this)) {
            startActivity(intent)
        } else {
            showToastById(R.string.error_no_mail_app)
        }
    }

    override fun RecruitmentActivity.openUrl(url: String) {
        customTabsHelper.launchUrl(this, url)
    }

    override fun RecruitmentActivity.openTel(uri: String) {
        // ACTION_DIAL only puts the number in the dialer and places no call, so no call permission
        // is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
        if (intent.hasActivityToHandle(this)) {
            startActivity(intent)
        } else {
            showToastById(R.string.r0)
        }
    }
}
