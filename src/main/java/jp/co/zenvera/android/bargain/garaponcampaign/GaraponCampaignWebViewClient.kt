/*
 * Intercepts garapon campaign links inside the web view before they reach the base client's link
 * handling. The three should* checks each delegate to an OpenGaraponCampaignWebClientImpl built
 * from the same link handler given to the base class. shouldOverrideUrlLoading tries them in a
 * fixed order and falls back to the base class only when none claims the URL.
 */
package jp.co.zenvera.android.bargain.garaponcampaign

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import jp.co.zenvera.android.bargain.garaponcampaign.parts.OpenGaraponCampaignWebClient
import jp.co.zenvera.android.bargain.garaponcampaign.parts.OpenGaraponCampaignWebClientImpl
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewClient
import timber.log.Timber

class GaraponCampaignWebViewClient(
    linkHandler: GaraponCampaignLinkHandler,
    onPageStarted: () -> Unit,
    onPageFinished: () -> Unit,
    onReceivedError: (String?, WebResourceError?) -> Unit,
) : ZenveraWebViewClient(
    linkHandler,
    onPageStarted,
    onPageFinished,
    onReceivedError,
), OpenGaraponCampaignWebClient {

    private val openGaraponCampaignClient = OpenGaraponCampaignWebClientImpl(linkHandler)

    /**
     * A tagged tree is made on each access, so every log line carries this class's name.
     */
    private val logger: Timber.Tree
        get() = Timber.tag(GaraponCampaignWebViewClient::class.java.simpleName)

    override fun shouldOpenGaraponUrl(url: String): Boolean = openGaraponCampaignClient.handleAnimationUrl(url)
    override fun shouldOpenShopUrl(url: String): Boolean = openGaraponCampaignClient.handleFollowUrl(url)
    override fun shouldOpenLotteryUrl(url: String): Boolean = openGaraponCampaignClient.handleUseCouponUrl(url)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val requestedUrl = request.url.toString()
        logger.d("shouldOverrideUrlLoading request url: $requestedUrl")

        // Checks run in the order garapon, lottery, shop, and the first match stops the rest;
        // returning true keeps the WebView from loading the URL itself.
        if (shouldOpenGaraponUrl(requestedUrl) ||
            shouldOpenLotteryUrl(requestedUrl) ||
            shouldOpenShopUrl(requestedUrl)
        ) return true

        return super.shouldOverrideUrlLoading(view, request)
    }
}
