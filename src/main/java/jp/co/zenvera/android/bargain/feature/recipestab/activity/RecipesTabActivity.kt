/*
 * Hosts the recipes tab in a full-screen Compose web view. The page URL comes from the intent
 * extra that createIntent writes. Links are handled by a RecipesTabWebViewClient, which reports
 * page events to ZenveraWebViewViewModel and uses an anonymous handler that sends openUrl calls to
 * the injected navigation provider. The client and handler are created lazily because they need
 * the injected provider.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.feature.recipestab.RecipesTabLinkHandler
import jp.co.zenvera.android.bargain.feature.recipestab.RecipesTabWebViewClient
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewViewModel
import jp.co.zenvera.android.bargain.webview.ui.ZenveraWebViewScreen

@AndroidEntryPoint
internal class RecipesTabActivity : Hilt_RecipesTabActivity() {

    private val url: String by lazy {
        // A missing extra gives an empty string rather than null.
        readUrlExtra(intent)
    }
    private val openSpecificPageViewModel by lazy {
        // Reads the lateinit navigationProvider, so it must not be accessed before Hilt injects
        // the field, which happens in super.onCreate.
        createOpenSpecificPageViewModel(this, navigationProvider)
    }
    private val viewModel by viewModels<ZenveraWebViewViewModel>()
    private val webViewClient by lazy {
        // newTabHost is not passed, so the recipes-tab check always receives null as the host from
        // this screen.
        createWebViewClient(viewModel = openSpecificPageViewModel, webViewViewModel = viewModel)
    }

    @Inject
    @field:Named("recipesTab")
    lateinit var navigationProvider: WebViewNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the lazy client and handler are first resolved after
        // injection.
        setContent {
            ZenveraTheme {
                ZenveraWebViewScreen(
                    viewModel = viewModel,
                    url = url,
                    client = webViewClient,
                    onClickRetry = viewModel::onClickRetry,
                    onBack = {
                        finish()
                    },
                )
            }
        }
    }

    companion object {
        /**
         * Writes the URL under the same key that readUrlExtra reads.
         */
        fun createIntent(context: Context, url: String) = Intent(context, RecipesTabActivity::class.java).apply {
            putExtra(URL_EXTRA_KEY, url)
        }

        private const val URL_EXTRA_KEY = "url"

        private fun readUrlExtra(intent: Intent) = intent.getStringExtra(URL_EXTRA_KEY) ?: ""

        private fun createOpenSpecificPageViewModel(
            activity: RecipesTabActivity,
            navigationProvider: WebViewNavigationProvider,
        ) = object : RecipesTabLinkHandler(activity, navigationProvider = navigationProvider) {
            override fun openUrl(url: String) {
                // Calls openExternalBrowser on the activity within the provider's scope; it is not
                // loaded inside this web view.
                with(activity.navigationProvider) { activity.openExternalBrowser(url) }
            }
        }

        private fun createWebViewClient(
            viewModel: RecipesTabLinkHandler,
            webViewViewModel: ZenveraWebViewViewModel,
        ) = RecipesTabWebViewClient(
            viewModel = viewModel,
            onPageStarted = webViewViewModel::onPageStarted,
            onPageFinished = webViewViewModel::onPageFinished,
            onReceivedError = webViewViewModel::onReceivedError,
        )
    }
}
