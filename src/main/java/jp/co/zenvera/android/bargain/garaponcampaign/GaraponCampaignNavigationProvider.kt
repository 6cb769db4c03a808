/*
 * Navigation actions a campaign screen can trigger, declared as extensions on
 * GaraponCampaignActivity so implementations run with that activity as receiver.
 */
package jp.co.zenvera.android.bargain.garaponcampaign

import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop

interface GaraponCampaignNavigationProvider {
    fun GaraponCampaignActivity.openTopPage()

    fun GaraponCampaignActivity.openUrl(url: String, advertiserShop: AdvertiserShop?)

    fun GaraponCampaignActivity.searchKeyword(keyword: String)
}
