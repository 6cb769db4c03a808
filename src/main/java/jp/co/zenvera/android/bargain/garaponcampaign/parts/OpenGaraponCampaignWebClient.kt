package jp.co.zenvera.android.bargain.garaponcampaign.parts

import android.net.Uri
import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignLinkHandler

/**
 * Garapon campaign links. The campaign pages live under [PATH] on the campaign host; the page's
 * own actions are app links on host [HOST] of the app scheme:
 * `lottery?url=` (the lottery for a page), `shops?keyword=` (find the advertiser's shops) and
 * `coupons` (the won coupon, in the coupon list).
 */
interface OpenGaraponCampaignWebClient {
    fun shouldOpenGaraponUrl(url: String): Boolean
    fun shouldOpenShopUrl(url: String): Boolean
    fun shouldOpenLotteryUrl(url: String): Boolean

    companion object {
        internal const val SCHEME = "bargainapp"
        internal const val HOST = "garapon"
        private const val CAMPAIGN_HOST = "campaign.flyer-app.example"
        private const val PATH = "/garapon"

        fun isGaraponCampaignUrl(url: String): Boolean {
            val uri = Uri.parse(url)
            return uri.scheme == "https" && uri.host == CAMPAIGN_HOST && uri.path.orEmpty().startsWith(PATH)
        }
    }
}

/**
 * Hands the three kinds of garapon app link to [linkHandler]; each returns true when it took the
 * link.
 */
internal class OpenGaraponCampaignWebClientImpl(private val linkHandler: GaraponCampaignLinkHandler) {

    private fun action(url: String, name: String): Uri? = Uri.parse(url).takeIf {
        it.scheme == OpenGaraponCampaignWebClient.SCHEME && it.host == OpenGaraponCampaignWebClient.HOST &&
            it.lastPathSegment == name
    }

    fun handleAnimationUrl(url: String): Boolean {
        val page = action(url, "lottery")?.getQueryParameter("url") ?: return false
        linkHandler.openUrl(page)
        return true
    }

    fun handleFollowUrl(url: String): Boolean {
        val keyword = action(url, "shops")?.getQueryParameter("keyword") ?: return false
        linkHandler.search(keyword)
        return true
    }

    fun handleUseCouponUrl(url: String): Boolean {
        action(url, "coupons") ?: return false
        linkHandler.openTopPage()
        return true
    }
}
