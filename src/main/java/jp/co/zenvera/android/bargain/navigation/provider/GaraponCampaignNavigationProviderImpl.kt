/*
 * Routes garapon campaign actions from GaraponCampaignActivity to three places: map search, the
 * main screen's garapon coupon entry, and a lottery page for a URL and an optional advertiser
 * shop.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop
import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignActivity
import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignNavigationProvider
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.mapsearch.MapSearchActivity

class GaraponCampaignNavigationProviderImpl : GaraponCampaignNavigationProvider {
    /**
     * The keyword is passed through to the map search unchanged.
     */
    override fun GaraponCampaignActivity.searchKeyword(keyword: String) {
        val intent = MapSearchActivity.createIntent(
            context = this,
            keyword = keyword
        )
        startActivity(intent)
    }

    /**
     * Uses the main screen's dedicated garapon coupon intent, not a generic main-screen intent.
     */
    override fun GaraponCampaignActivity.openTopPage() {
        val intent = MainActivity.newGaraponCouponIntent(this)
        startActivity(intent)
    }

    /**
     * createLotteryPageIntent may return null. The elvis return then leaves before startActivity,
     * so no page opens and no error is shown.
     */
    override fun GaraponCampaignActivity.openUrl(
        url: String,
        advertiserShop: AdvertiserShop?
    ) {
        startActivity(
            GaraponCampaignActivity.createLotteryPageIntent(
                context = this,
                url = url,
                advertiserShop = advertiserShop,
            ) ?: return
        )
    }
}
