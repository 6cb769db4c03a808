/*
 * Routes dispensing-screen actions. In-app URLs go through CustomTabsHelper, while phone and mail
 * URIs become dial and send-to intents, each started only when some activity can handle it.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.content.Intent
import android.net.Uri
import jp.co.zenvera.android.bargain.feature.dispensing.DispensingActivity
import jp.co.zenvera.android.bargain.feature.dispensing.DispensingNavigationProvider
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.common.extension.hasActivityToHandle
import jp.co.zenvera.android.common.extension.showToastById

class DispensingNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper,
): DispensingNavigationProvider {

    override fun DispensingActivity.openInApp(url: String) {
        customTabsHelper.launchUrl(this, url)
    }

    /**
     * When no dialer can handle the URI, a toast replaces the launch.
     */
    override fun DispensingActivity.openTel(uri: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
        if (intent.hasActivityToHandle(this)) {
            startActivity(intent)
        } else {
            showToastById(R.string.tb_er_empty_dial_activity)
        }
    }

    /**
     * When no mail app can handle the URI, nothing happens and no message is shown.
     */
    override fun DispensingActivity.openMail(uri: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
        if (intent.hasActivityToHandle(this)) {
            startActivity(intent)
        }
    }
}
