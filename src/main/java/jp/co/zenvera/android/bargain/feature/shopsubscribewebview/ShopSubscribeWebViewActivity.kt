/*
 * Shows a web page inside a Compose screen, with the page URL taken from an intent extra, and
 * layers a progress indicator or confirmation dialog and a shop card that slides up from the
 * bottom over it. The WebView client passes page start, finish and error callbacks to the view
 * model and also reports each started page's URL through updateUrl. The view model supplies
 * dialogState, the card visibility flag and the target shop. The activity reads them during
 * composition and sends user actions back through onEvent, onClickRetry and the navigation
 * provider. The card logs an impression when it appears and a click when it is tapped.
 */
package jp.co.zenvera.android.bargain.feature.shopsubscribewebview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.components.ConfirmSubscribeDialog
import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.components.FloatingShopSubscribeCard
import jp.co.zenvera.android.bargain.log.log.ZenveraNewsWebLog
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraLargeProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewAppLinkHandler
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewClient
import jp.co.zenvera.android.bargain.webview.ui.ZenveraWebViewScreen

/**
 * お気に入りするWebViewを表示する画面
 */
@AndroidEntryPoint
class ShopSubscribeWebViewActivity : Hilt_ShopSubscribeWebViewActivity() {
    companion object {
        /**
         * The URL is stored under "args_url", the same key the url property reads back with
         * requireNotNull, so starting this screen without that extra throws the first time url is
         * read.
         */
        fun newIntent(context: Context, url: String): Intent {
            return Intent(context, ShopSubscribeWebViewActivity::class.java).apply {
                putExtra("args_url", url)
            }
        }
    }

    /**
     * Both injected providers are read only inside lazy properties or composition callbacks, so
     * neither is touched before onCreate runs.
     */
    @Inject
    lateinit var webViewNavigationProvider: WebViewNavigationProvider

    @Inject
    lateinit var navigationProvider: ShopSubscribeWebViewNavigationProvider

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * and keeps the dialog and card state.
     */
    private val viewModel: ShopSubscribeWebViewViewModel by viewModels()

    /**
     * The handler is lazy, so it is built on first use by webViewClient, when
     * webViewNavigationProvider has already been injected.
     */
    private val appLinkHandler by lazy {
        ZenveraWebViewAppLinkHandler(
            activity = this,
            navigationProvider = webViewNavigationProvider,
        )
    }

    /**
     * The URL is read once and then cached; a missing extra throws IllegalArgumentException during
     * the first composition, where url is first passed to the screen.
     */
    private val url by lazy { requireNotNull(intent.getStringExtra("args_url")) }

    /**
     * The client is created once and lazily, so every recomposition hands the same client instance
     * to ZenveraWebViewScreen.
     */
    private val webViewClient by lazy {
        object : ZenveraWebViewClient(
            appLinkHandler,
            viewModel::onPageStarted,
            viewModel::onPageFinished,
            viewModel::onReceivedError,
        ) {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                // The base class runs first, which includes the view model's onPageStarted
                // callback, and only then is the URL reported; a null URL is skipped rather than
                // forwarded.
                super.onPageStarted(view, url, favicon)
                url?.let(viewModel::updateUrl)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate. The status bar scrim is transparent in both light and
        // dark mode, and the navigation bar uses the same translucent white in both.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.Transparent.toArgb(),
                darkScrim = Color.Transparent.toArgb(),
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)

        setContent {
            ZenveraTheme {
                // The initial values are false and null, so until the flows emit, the card stays
                // hidden and the whole shop block is left out of composition.
                val showCard: Boolean by viewModel.isShowFloatingSubscribeCard.collectAsState(initial = false)
                val shop: ShopModel? = viewModel.targetShopOrNull.collectAsState(initial = null).value

                Surface {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // ロード用のローディングなどを表示している部分の状態管理
                        when (val dialogState: ShopSubscribeWebViewDialogState = viewModel.dialogState.value) {
                            is ShopSubscribeWebViewDialogState.None -> Unit
                            is ShopSubscribeWebViewDialogState.ShowProgress -> {
                                // This when covers all three progress states without an else
                                // branch, so adding a state to ZenveraProgressState needs a new
                                // branch and string here.
                                val dialogText = when (dialogState.progressState) {
                                    ZenveraProgressState.Loading ->
                                        stringResource(R.string.S0)
                                    ZenveraProgressState.Error ->
                                        stringResource(R.string.H)
                                    ZenveraProgressState.Success ->
                                        stringResource(R.string.w)
                                }
                                ZenveraLargeProgress(
                                    text = dialogText,
                                    state = dialogState.progressState,
                                )
                            }
                            is ShopSubscribeWebViewDialogState.ShowConfirmSubscribeDialog ->
                                ConfirmSubscribeDialog(
                                    chainName = dialogState.shop.chainName,
                                    shopName = dialogState.shop.name,
                                    onConfirm = { viewModel.onEvent(ShopSubscribeWebViewEvent.OnConfirmSubscribe(dialogState.shop)) },
                                    onDismiss = { viewModel.onEvent(ShopSubscribeWebViewEvent.OnDismissConfirmSubscribeDialog) },
                                )
                        }

                        // Children of this Box are stacked in declaration order, so the shop card
                        // declared after the web screen is drawn above the page content.
                        ZenveraWebViewScreen(
                            viewModel = viewModel,
                            url = url,
                            client = webViewClient,
                            onClickRetry = viewModel::onClickRetry,
                            onBack = ::finish,
                        )

                        shop?.let {
                            // The flag starts false and the effect sets it true after the first
                            // composition. The card therefore first composes hidden and then
                            // slides in, instead of appearing already in place. The flag is
                            // remembered inside the shop block, so if shop turns null and later
                            // comes back, the slide-in plays again.
                            var isInitialVisibility by remember { mutableStateOf(false) }
                            LaunchedEffect(Unit) {
                                isInitialVisibility = true
                            }

                            // The lambda { it } offsets the card by its full height, so it enters
                            // from below the bottom edge and leaves the same way. A spring with
                            // stiffness 50f makes this a slow, soft slide.
                            AnimatedVisibility(
                                modifier = Modifier.align(Alignment.BottomCenter),
                                visible = showCard && isInitialVisibility,
                                enter = slideInVertically(animationSpec = spring(stiffness = 50f)) { it },
                                exit = slideOutVertically(animationSpec = spring(stiffness = 50f)) { it },
                            ) {
                                // This effect runs each time the card content enters composition.
                                // Because AnimatedVisibility drops the content after the exit
                                // animation, hiding and then showing the card again logs another
                                // impression. The impression is logged only when articleId is
                                // non-null.
                                LaunchedEffect(isInitialVisibility) {
                                    if (isInitialVisibility) {
                                        viewModel.articleId?.let { articleId ->
                                            ZenveraNewsWebLog.impBanner(
                                                shopId = it.id,
                                                chainId = it.chainId,
                                                articleId = articleId,
                                            )
                                        }
                                    }
                                }

                                // The button state is fixed to Unsubscribed here. Close and
                                // subscribe taps go to the view model as events, while a tap on
                                // the card itself navigates directly and then logs a click. Both
                                // steps read articleId through requireNotNull, so a null id throws
                                // at tap time.
                                FloatingShopSubscribeCard(
                                    shop = it,
                                    subscribeButtonState = ZenveraSubscribeButtonState.Unsubscribed,
                                    onClickClose = { viewModel.onEvent(ShopSubscribeWebViewEvent.OnDismissSubscribeCard) },
                                    onClick = {
                                        with(navigationProvider) {
                                            // this@ShopSubscribeWebViewActivity gives the activity
                                            // as the receiver of the navigation provider's
                                            // extension function. Navigation runs before the click
                                            // is logged.
                                            this@ShopSubscribeWebViewActivity.navigateToShopSubscribeWebView(
                                            shopId = it.id,
                                            chainId = it.chainId,
                                            articleId = requireNotNull(viewModel.articleId),
                                        ) }
                                        ZenveraNewsWebLog.clickShop(
                                            shopId = it.id,
                                            chainId = it.chainId,
                                            articleId = requireNotNull(viewModel.articleId),
                                        )
                                    },
                                    onClickSubscribe = { viewModel.onEvent(ShopSubscribeWebViewEvent.OnClickSubscribe(it)) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
