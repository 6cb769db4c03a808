/*
 * Handles navigation out of a shop announcement detail screen. Shop previews, the shop list and
 * images each start one activity. openShopUrl picks its target by checking the URL in order: an
 * allowed URL on a specific webview path opens the custom web view tab, otherwise a campaign
 * intent is tried, and if there is none the URL opens in a custom tab. Opening the shop list also
 * finishes the announcement screen.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.content.Intent
import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop
import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabActivity
import jp.co.zenvera.android.bargain.feature.imageviewer.ImageViewerActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementActivity
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementNavigationProvider
import jp.co.zenvera.android.common.util.BargainUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

public class ShopAnnouncementNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper
) : ShopAnnouncementNavigationProvider {
    override fun openShop(activity: ShopAnnouncementActivity, shopId: Long, chainAndShopName: String?) {
        // The event source is fixed to announcement_detail, so every preview opened from here is
        // attributed to this screen.
        activity.startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = activity,
                shopId = shopId,
                eventSource = "announcement_detail",
                chainAndShopName = chainAndShopName
            )
        )
    }

    override fun openShopUrl(activity: ShopAnnouncementActivity, url: String, shopId: Long, chainName: String?, shopName: String?) {
        // toHttpUrlOrNull returns null if url is not a well-formed http or https URL,
        // and such a URL goes on to the campaign and custom-tab handling below.
        val httpUrl = url.toHttpUrlOrNull()
        // A URL opens in the custom web view tab only if it is
        // allowed and its encoded path contains /webview/yaoko.
        if (BargainUrl.isAllowedUrl(url) && httpUrl?.encodedPath?.contains("/webview/yaoko") == true) {
            activity.startActivity(
                CustomWebViewTabActivity.createIntent(
                    context = activity,
                    url = url,
                )
            )
            // Returning here keeps the campaign and custom-tab branches below from also starting a
            // screen for the same URL.
            return
        }

        // The factory can return null. Chain and shop names that are null are passed to the
        // advertiser shop as empty strings.
        val intent = GaraponCampaignActivity.createIntent(
            context = activity,
            url = url,
            advertiserShop = AdvertiserShop(
                id = shopId,
                chainName = chainName.orEmpty(),
                name = shopName.orEmpty()
            )
        )
        if (intent != null) {
            activity.startActivity(intent)
        } else {
            customTabsHelper.launchUrl(activity, url)
        }
    }

    override fun openShopList(activity: ShopAnnouncementActivity, shopId: Long) {
        activity.startActivity(MainActivity.newShopIntent(activity, shopId))
        // Finishing right after the start removes the announcement from the back stack, so
        // pressing Back does not come back to it.
        activity.finish()
    }

    override fun openImage(activity: ShopAnnouncementActivity, imageUrl: String) {
        activity.startActivity(ImageViewerActivity.createIntent(activity, imageUrl, false))
    }
}
