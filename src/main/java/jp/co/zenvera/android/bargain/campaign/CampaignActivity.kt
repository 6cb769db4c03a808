/*
 * Shows a campaign web page in a Compose web view screen, with system bars drawn edge to edge. The
 * page URL comes from the intent's "url" extra or, failing that, from the opening link's path.
 * Lazily built members (URL, link handler, web client) are first read during the first
 * composition, after super.onCreate. The view model supplies the user id, page-state callbacks and
 * the pending file chooser callback that the chrome client and result launcher hand back and
 * forth.
 */
package jp.co.zenvera.android.bargain.campaign

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewAppLinkHandler
import jp.co.zenvera.android.bargain.webview.ui.ZenveraWebViewScreen

@AndroidEntryPoint
class CampaignActivity : Hilt_CampaignActivity() {

    @Inject
    lateinit var webViewNavigationProvider: WebViewNavigationProvider

    /**
     * Resolved once, on first read inside setContent, so the intent is read only after onCreate
     * starts.
     */
    private val url: String by lazy { resolveUrl() }
    /**
     * Lazy so the injected lateinit provider is read only when the web client is first built
     * during composition, after super.onCreate.
     */
    private val appLinkHandler: ZenveraWebViewAppLinkHandler by lazy { createAppLinkHandler() }
    private val viewModel: CampaignViewModel by viewModels()
    /**
     * Built on first read in composition; it needs both the link handler and the view model.
     */
    private val webViewClient: CampaignWebViewClient by lazy { createWebViewClient() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate and setContent so the window is already edge to edge when
        // content is first laid out; the status bar is fully transparent and the navigation bar
        // uses a translucent white scrim in both light and dark modes.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                scrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT,
            ),
            navigationBarStyle = SystemBarStyle.light(
                scrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb(),
            )
        )
        super.onCreate(savedInstanceState)
        logOnCreate()

        setContent {
            ZenveraTheme {
                // Every result is forwarded. A cancelled pick forwards no Uri so the callback is
                // answered and the next chooser request can open.
                val fileChooserLauncher = rememberLauncherForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    viewModel.sendFileChooserResult(result.data?.data)
                }

                // Remembered so one chrome client, holding the launcher, survives recomposition;
                // each file chooser callback it receives is passed to the view model, which
                // answers any older one with null.
                val webChromeClient = remember {
                    CampaignWebChromeClient(
                        filesLauncher = fileChooserLauncher,
                        onCallbackSet = viewModel::updateFileChooserCallback
                    )
                }

                // Delegating to the chrome client's title state makes the screen recompose with
                // the page title whenever it changes.
                val currentOptionsLongClicked by webChromeClient.title

                ZenveraWebViewScreen(
                    viewModel = viewModel,
                    url = url,
                    client = webViewClient,
                    onClickRetry = viewModel::onClickRetry,
                    chromeClient = webChromeClient,
                    title = currentOptionsLongClicked,
                    onBack = ::finish,
                )
            }
        }
    }

    private fun resolveUrl(): String =
        intent.getStringExtra(EXTRA_URL) ?: "https://info.shop-flyer.example${intent.data?.path}"

    private fun createAppLinkHandler() = ZenveraWebViewAppLinkHandler(
        activity = this,
        navigationProvider = webViewNavigationProvider,
    )

    /**
     * The client is created during the first composition, before initialize has loaded the user
     * id, so pListId reads userIdState when a link is followed.
     */
    private fun createWebViewClient() = CampaignWebViewClient(
        appLinkHandler = appLinkHandler,
        allowedUrlPatterns = ALLOWED_URL_PATTERNS,
        pListId = { viewModel.userIdState.value.toString() },
        onFinished = viewModel::onPageStarted,
        onPageLoaded = viewModel::onPageFinished,
        onWebViewError = viewModel::onReceivedError,
    )

    companion object {
        private const val EXTRA_URL = "url"

        // Stores the URL under the same key that resolveUrl reads first.
        fun newIntent(context: Context, url: String) =
            Intent(context, CampaignActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            }

        // Handed to the web client as the set of URL patterns it allows.
        private val ALLOWED_URL_PATTERNS = setOf("entry.1475012730")
    }
}
