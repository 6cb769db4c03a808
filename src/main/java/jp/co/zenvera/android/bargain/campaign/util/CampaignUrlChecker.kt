package jp.co.zenvera.android.bargain.campaign.util

import android.net.Uri

/**
 * Tells a campaign-site URL (https on the campaign host of the allow-list) from other pages.
 */
object CampaignUrlChecker {
    private const val CAMPAIGN_HOST = "campaign.flyer-app.example"

    fun isCampaignUrlString(url: String): Boolean {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        return uri.scheme == "https" && uri.host == CAMPAIGN_HOST
    }
}
