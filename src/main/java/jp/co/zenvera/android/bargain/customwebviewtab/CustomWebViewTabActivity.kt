/*
 * Shows the URL from its launch intent in a full-screen web view with edge-to-edge system bars.
 * The web view client is built lazily on top of the lazily built link handler and sends page
 * start, finish and error events to the view model. Links handed to the link handler go to the
 * navigation provider together with the intent's tab id and authorization flag. createIntent
 * writes the three extras that the activity reads back later.
 */
package jp.co.zenvera.android.bargain.customwebviewtab

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.webview.ui.ZenveraWebViewScreen
import jp.co.zenvera.android.common.util.BargainUrl

@AndroidEntryPoint
class CustomWebViewTabActivity : Hilt_CustomWebViewTabActivity() {

    /**
     * Hilt fills this field, and the link handler reads it when it is first built.
     */
    @Inject
    lateinit var navigationProvider: CustomWebViewTabNavigationProvider

    /**
     * The intent is read on first use only; a missing or null url extra becomes an empty string.
     */
    private val initialUrl: String by lazy {
        readUrlFromIntent()
    }

    private val viewModel: CustomWebViewTabViewModel by viewModels()

    /**
     * Built on first access; the web view client below depends on it, so whichever is read first
     * creates both.
     */
    private val linkHandler: CustomWebViewTabLinkHandler by lazy {
        createLinkHandler()
    }

    private val webViewClient: CustomWebViewTabClient by lazy {
        createWebViewClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate. The status bar is fully transparent, and the navigation
        // bar uses the same translucent white in both light and dark modes.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb()
            )
        )
        super.onCreate(savedInstanceState)

        setContent {
            ZenveraTheme {
                Content()
            }
        }
    }

    @Composable
    private fun Content() {
        // Retry goes to the view model, and back closes this activity.
        ZenveraWebViewScreen(
            viewModel = viewModel,
            url = initialUrl,
            client = webViewClient,
            onClickRetry = viewModel::onClickRetry,
            onBack = this::finish
        )
    }

    private fun createLinkHandler(): CustomWebViewTabLinkHandler {
        val provider = navigationProvider
        // The anonymous subclass sends every URL it is given to the navigation provider's
        // openPage, with this activity as the receiver.
        return object : CustomWebViewTabLinkHandler(this, provider) {
            override fun handleUrl(url: String) {
                // The auth header is requested only when the intent asked for it and the target is
                // a Zenvera host, so other hosts never get it. A missing tab id reads as -1.
                with(navigationProvider) { this@CustomWebViewTabActivity.openPage(
                    url,
                    intent.getLongExtra("tab_id", -1L),
                    intent.getBooleanExtra("required_authorization_header", false) &&
                            BargainUrl.isFirstPartyHost(url)
                ) }
            }
        }
    }

    private fun createWebViewClient(): CustomWebViewTabClient {
        return CustomWebViewTabClient(
            linkHandler = linkHandler,
            onPageStarted = viewModel::onPageStarted,
            onPageFinished = viewModel::onPageFinished,
            onReceivedError = viewModel::onReceivedError
        )
    }

    companion object {
        /**
         * The defaults line up with the fallbacks used when the extras are read back: a null url
         * reads as empty, the tab id as -1 and the header flag as false.
         */
        fun createIntent(
            context: Context,
            url: String? = null,
            tabId: Long? = -1L,
            requiredAuthorizationHeader: Boolean = false
        ): Intent {
            return Intent(context, CustomWebViewTabActivity::class.java).apply {
                putExtra("url", url)
                putExtra("tab_id", tabId)
                putExtra("required_authorization_header", requiredAuthorizationHeader)
            }
        }
    }

    private fun readUrlFromIntent(): String {
        return intent.getStringExtra("url").orEmpty()
    }
}
