/*
 * Shows a remote FAQ page in a scrolling screen, with an optional support announcement card above
 * it and a fixed primary button below. AskedQuestionsScreen links a collapsing top bar to the
 * Scaffold's nested scroll. It takes the announcement flow, the WebView client and the loading
 * state from the view model and passes them to AskedQuestionContent. The content keeps the WebView
 * in the layout but invisible until the state is Loaded. On top of it sits a loading screen or an
 * error view, whose retry reloads the same page.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions.ui

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.common.ui.card.supportannouncement.SupportAnnouncementCard
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.feature.askedquestions.R
import jp.co.zenvera.android.bargain.feature.askedquestions.ui.webviewclient.LoadingStateAwareWebViewClient
import jp.co.zenvera.android.bargain.feature.askedquestions.ui.webviewclient.WebViewLoadingState
import jp.co.zenvera.android.bargain.model.supportannouncement.SupportAnnouncement
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AskedQuestionsScreen(
    onClickArrowBack: () -> Unit,
    onClickMailToAsk: () -> Unit,
    model: AskedQuestionsViewModel = hiltViewModel()
) {

    // The exit-until-collapsed behaviour shrinks the top bar as the content scrolls up. It only
    // works because its nestedScrollConnection is attached to the Scaffold below, so scroll events
    // from the inner Column reach the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The content lambda's padding reserves room for both bars. The announcement flow is collected
    // with an initial null, so no card appears until the flow emits a value.
    Scaffold(
        modifier = Modifier
            .nestedScroll(connection = scrollBehavior.nestedScrollConnection),
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(CommonR.string.WebView_Title),
                scrollBehavior = scrollBehavior,
                navigationIcon = onClickArrowBack,
            )
        },
        bottomBar = {
            ZenveraPrimaryButton(
                stringResource(R.string.askedQuestionsTitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .navigationBarsPadding()
                    .shadow(6.dp),
                onClick = onClickMailToAsk,
            )
        }
    ) { padding ->
        AskedQuestionContent(
            announcement = model.supportAnnouncements.collectAsState(initial = null).value,
            client = model.webViewClient,
            state = model.state.value,
            values = padding,
            modifier = Modifier
                .background(ZenveraPalette.white)
        )
    }
}

@Composable
internal fun AskedQuestionContent(
    announcement: SupportAnnouncement?,
    client: LoadingStateAwareWebViewClient,
    state: WebViewLoadingState,
    values: PaddingValues,
    modifier: Modifier = Modifier

) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart){
        // remember { null } gives null on every run of this body, so the factory sets the variable
        // when the WebView is first created and update sets it again on each recomposition. The
        // retry lambda captures this variable and reads whatever it holds when clicked.
        var webView: WebView? = remember { null }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(values),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null announcement skips the card, and the page starts at the top of the column.
            announcement?.let {
                SupportAnnouncementCard(
                    supportAnnouncement = it,
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp)
                )
            }
            // The WebView keeps its place in the layout at alpha 0 while Loading or Error, so the
            // page loads underneath the overlay. It only becomes visible once the state is Loaded.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The client instance comes from the view model, and the view model also
                        // supplies the state that drives the alpha and the overlay.
                        webViewClient = client
                        // The view is marked as not being a scroll container, so the surrounding
                        // Column's verticalScroll moves the page together with the card.
                        isScrollContainer = false
                        loadUrl(WEBVIEW_URL)
                        webView = this
                    }
                },
                update = {
                    webView = it
                },
                modifier = Modifier.alpha(if (state == WebViewLoadingState.Loaded) 1f else 0f)
            )

            // This adds 55dp plus the navigation bar inset after the page at the end of the
            // scrolling content.
            Spacer(Modifier.height(55.dp).navigationBarsPadding())
        }

        // This Box is declared after the Column, so it is drawn on top of it and fills the same
        // area with its child centred.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            when (state) {
                is WebViewLoadingState.Error -> {
                    // Retry reloads the same URL on the held WebView. If no WebView has been
                    // assigned yet, the click does nothing.
                    ErrorView(
                        state = state.errorViewState,
                        onClickRetry = { webView?.loadUrl(WEBVIEW_URL) },
                    )
                }

                WebViewLoadingState.Loaded -> {
                    // Nothing to do here
                }

                WebViewLoadingState.Loading -> {
                    ZenveraLoadingScreen()
                }
            }
        }
    }
}

/**
 * This one address is loaded both when the WebView is first created and on every retry.
 */
private const val WEBVIEW_URL = "https://static.shop-flyers.example/faq/app_faq.html"
