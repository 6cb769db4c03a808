/*
 * Shows a lottery campaign page in a web view and turns its links, page-load events and view-model
 * state into navigation, dialogs and toasts. The companion builds the launch intent, which carries
 * the page URL, an optional advertiser shop and a lottery-page flag. The view model is created
 * from the shop and flag, and the shown URL is derived through it. Links tapped in the page reach
 * an anonymous link handler, which the web view client wraps together with page-load callbacks
 * forwarded to the view model.
 */
package jp.co.zenvera.android.bargain.garaponcampaign

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.assistedViewModel
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.garaponcampaign.composable.GoToCouponListRequestDialog
import jp.co.zenvera.android.bargain.garaponcampaign.composable.ShopSubscribeRequestDialog
import jp.co.zenvera.android.bargain.garaponcampaign.parts.OpenGaraponCampaignWebClient
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.webview.ui.ZenveraWebViewScreen
import jp.co.zenvera.android.common.extension.showToastById
import jp.co.zenvera.android.common.extension.showToastMessage

@AndroidEntryPoint
class GaraponCampaignActivity : Hilt_GaraponCampaignActivity() {
    @Inject
    lateinit var viewModelFactory: GaraponCampaignViewModel.Factory
    @Inject
    lateinit var navigationProvider: GaraponCampaignNavigationProvider
    @Inject
    lateinit var webViewNavigationProvider: WebViewNavigationProvider

    /**
     * Lazy because it needs the view model. A missing "url" extra yields an empty string.
     */
    private val url: String by lazy {
        val garaponUrl = intent.getStringExtra("url")

        garaponUrl?.run(viewModel::buildLotteryPageUrl) ?: ""
    }

    /**
     * The typed getParcelableExtra overload exists only from API 33, so older versions use the
     * deprecated one. A missing "lottery_page" extra counts as false.
     */
    private val viewModel by assistedViewModel {
        val shop = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("campaign_advertiser_shop", AdvertiserShop::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<AdvertiserShop>("campaign_advertiser_shop")
        }
        val initialLotteryPageLoad = intent.getBooleanExtra("lottery_page", false)

        viewModelFactory.create(shop, initialLotteryPageLoad)
    }

    private val openSpecificPageViewModel: GaraponCampaignLinkHandler by lazy {
        object : GaraponCampaignLinkHandler(activity = this@GaraponCampaignActivity, webViewNavigationProvider) {
            override fun openUrl(url: String) {
                // The view model decides from the URL whether to invoke the callback. When it
                // does, the navigation provider opens the URL with the shop it passes back.
                viewModel.goToLotteryPageOrShopSubscribeRequest(url) { shop ->
                    with(navigationProvider) { this@GaraponCampaignActivity.openUrl(url, shop) }
                }
            }

            override fun search(keyword: String) {
                with(navigationProvider) { this@GaraponCampaignActivity.searchKeyword(keyword) }
            }

            /**
             * Instead of navigating directly, this raises a dialog whose confirm button leads to
             * openCouponList.
             */
            override fun openTopPage() {
                viewModel.showDialog()
            }
        }
    }

    /**
     * Lazy, so the client and link handler are built only on first use during composition, after
     * the intent is available.
     */
    private val webViewClient: GaraponCampaignWebViewClient by lazy {
        GaraponCampaignWebViewClient(
            openSpecificPageViewModel,
            onPageStarted = viewModel::onPageStarted,
            onPageFinished = viewModel::onPageFinished,
            onReceivedError = viewModel::onReceivedError,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate. The status bar stays transparent in light and dark modes,
        // and the navigation bar takes the palette tint.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(ZenveraPalette.tint17.toArgb(), ZenveraPalette.tint17.toArgb()),
        )
        super.onCreate(savedInstanceState)

        logOnCreate()

        setContent {
            ZenveraTheme {
                // The subscribe dialog takes precedence, so at most one dialog shows at a time.
                // The web view screen below is composed in every case.
                if (viewModel.subscribedStateView.value) {
                    ShopSubscribeRequestDialog(
                        subscribedShop = viewModel.advertiserShop,
                        onDismiss = viewModel::clearSubscribed,
                        onClickGoToCampaignIcon = ::openSubscribeRequest,
                    )
                } else if (viewModel.dialogShownState.value) {
                    GoToCouponListRequestDialog(
                        onDismiss = viewModel::hideDialog,
                        onClickGoToCouponList = ::openCouponList,
                    )
                }

                ZenveraWebViewScreen(
                    viewModel = viewModel,
                    url = url,
                    client = webViewClient,
                    onClickRetry = viewModel::onClickRetry,
                    onBack = this@GaraponCampaignActivity::finish,
                )
            }
        }

        observeLiveEvents()
    }

    /**
     * Both observers are bound to this activity's lifecycle, so toasts stop once it is destroyed.
     */
    private fun observeLiveEvents() {
        viewModel.messages.observe(this) { showToastMessage(it) }
        viewModel.errorMessages.observe(this) { showToastById(it) }
    }

    // region Actions
    private fun openSubscribeRequest() {
        // The view model receives this activity as context and reports back the URL and shop to
        // open.
        viewModel.goToLotteryPageAfterShopSubscribe(context = this) { url, advertiserShop ->
            openCampaignUrl(url, advertiserShop)
        }
    }

    private fun openCampaignUrl(url: String, advertiserShop: AdvertiserShop?) {
        with(navigationProvider) { openUrl(url, advertiserShop) }
    }

    private fun openCouponList() {
        with(navigationProvider) { openTopPage() }
    }
    // endregion

    companion object {
        /**
         * Returns null for any URL that OpenGaraponCampaignWebClient does not recognise, so
         * callers must handle a null intent. The shop may be null.
         */
        fun createIntent(context: Context, url: String, advertiserShop: AdvertiserShop?): Intent? {
            return if (OpenGaraponCampaignWebClient.isGaraponCampaignUrl(url)) {
                Intent(context, GaraponCampaignActivity::class.java).apply {
                    this.putExtra("url", url)
                    this.putExtra("campaign_advertiser_shop", advertiserShop)
                }
            } else {
                null
            }
        }

        fun createLotteryPageIntent(context: Context, url: String, advertiserShop: AdvertiserShop?): Intent? {
            // Applies the same URL check as createIntent, then sets the flag that the view model
            // factory reads as the initial lottery-page load.
            return createIntent(context, url, advertiserShop)?.apply { this.putExtra("lottery_page", true) }
        }
    }
}
