/*
 * Handles navigation out of the information list. Web pages open as a campaign screen or a Custom
 * Tab. Information details are started through resultLauncher so a result can come back, and
 * garapon URLs fall back to a plain web view when no campaign intent can be built.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.campaign.CampaignActivity
import jp.co.zenvera.android.bargain.campaign.util.CampaignUrlChecker
import jp.co.zenvera.android.bargain.feature.informationdetail.InformationDetailActivity
import jp.co.zenvera.android.bargain.feature.informationlist.InformationListActivity
import jp.co.zenvera.android.bargain.feature.informationlist.InformationListNavigationProvider
import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignActivity
import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity

class InformationListNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper,
): InformationListNavigationProvider {

    override fun InformationListActivity.openWebPage(url: String) {
        // Campaign URLs are recognised by CampaignUrlChecker and open in CampaignActivity; every
        // other URL goes through CustomTabsHelper.
        if (CampaignUrlChecker.isCampaignUrlString(url)) {
            startActivity(CampaignActivity.newIntent(this, url))
        } else {
            customTabsHelper.launchUrl(this, url)
        }
    }

    override fun InformationListActivity.openInformation(information: Information) {
        val intent = InformationDetailActivity.createIntent(
            this,
            InformationDetailActivity.REFERER.NAV,
            information
        )
        // Launched through resultLauncher rather than startActivity, so the list activity receives
        // the detail screen's result.
        resultLauncher.launch(intent)
    }

    override fun InformationListActivity.openGarapon(url: String) {
        // GaraponCampaignActivity.createIntent may return null; ZenveraWebViewActivity then opens
        // the same URL.
        val intent = GaraponCampaignActivity.createIntent(this, url, null)
            ?: ZenveraWebViewActivity.createIntent(this, url)
        startActivity(intent)
    }
}
