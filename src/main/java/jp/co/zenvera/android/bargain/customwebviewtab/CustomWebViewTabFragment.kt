/*
 * Shows one web page inside a custom tab. newInstance packs the URL, tab id and authorization flag
 * into the fragment arguments, and lazy properties read them back. A Compose screen renders the
 * page using the view model and a WebView client. The client reports page start, finish and errors
 * to the view model, and it passes links to the anonymous link handler, which opens them through
 * the injected navigation provider.
 */
package jp.co.zenvera.android.bargain.customwebviewtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.log.log.CustomWebViewTabLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.webview.ui.ZenveraWebViewScreen
import jp.co.zenvera.android.common.extension.getRequiredStringArgument
import jp.co.zenvera.android.common.util.BargainUrl

/**
 * カスタムタブに表示するWebViewFragment
 */
@AndroidEntryPoint
class CustomWebViewTabFragment : Hilt_CustomWebViewTabFragment(R.layout.fragment_custom_web_view_tab) {
    private val url by lazy { getRequiredStringArgument(EXTRA_KEY_URL) }
    /**
     * The -1 and false fallbacks apply only when there is no argument bundle at all. A key missing
     * from an existing bundle gives Bundle's own defaults instead, 0 and false.
     */
    private val tabId by lazy { arguments?.getLong(EXTRA_KEY_TAB_ID) ?: -1L }
    private val requiredAuthorizationHeader by lazy { arguments?.getBoolean(EXTRA_KEY_REQUIRED_AUTHORIZATION_HEADER) ?: false }

    @Inject
    lateinit var navigationProvider: CustomWebViewTabNavigationProvider

    /**
     * This must first be used after attachment, because it calls requireActivity and reads the
     * injected provider. That first use happens when the WebView client is built during
     * composition. For example, a tab created with the flag true that opens a URL for which
     * isFirstPartyHost returns false passes false.
     */
    private val openSpecificPageViewModel by lazy {
        object : CustomWebViewTabLinkHandler(requireActivity(), navigationProvider) {
            override fun handleUrl(url: String) {
                // If the fragment is already detached, activity is null and the link is dropped
                // without opening anything.
                with(navigationProvider) {
                    // 認証ヘッダーはこのタブで必要かつ対象URLの場合のみ付与する
                    activity?.openPage(
                        url = url,
                        tabId = tabId,
                        requiredAuthorizationHeader = requiredAuthorizationHeader && BargainUrl.isFirstPartyHost(
                            url
                        ),
                    )
                }
            }
        }
    }

    private val viewModel by viewModels<CustomWebViewTabViewModel>()

    /**
     * Built on first composition. Its callbacks are bound to the same view model the screen is
     * given, so page events and retries update one shared state.
     */
    private val webViewClient by lazy {
        CustomWebViewTabClient(
            linkHandler = openSpecificPageViewModel,
            onPageStarted = viewModel::onPageStarted,
            onPageFinished = viewModel::onPageFinished,
            onReceivedError = viewModel::onReceivedError,
            isStayWithZenveraContent = false,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_custom_web_view_tab, container, false).also { view ->
        // WebView
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            ZenveraTheme {
                // Keying remember on the view model keeps one function reference across
                // recompositions, so the screen does not get a new callback on every pass.
                val onReloadLinkClicked = remember(viewModel) { viewModel::onClickRetry }
                ZenveraWebViewScreen(
                    viewModel = viewModel,
                    url = url,
                    client = webViewClient,
                    onClickRetry = onReloadLinkClicked,
                    scrollable = false,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so one fragment instance can log several
        // view events.
        CustomWebViewTabLog.view(tabId, url)
    }

    companion object {
        private const val EXTRA_KEY_URL = "url"
        private const val EXTRA_KEY_TAB_ID = "tab_id"
        private const val EXTRA_KEY_REQUIRED_AUTHORIZATION_HEADER = "required_authorization_header"
        private const val EXTRA_KEY_FIRST_PAGE = "first_page"

        fun newInstance(
            url: String,
            tabId: Long,
            requiredAuthorizationHeader: Boolean,
            isFirstPage: Boolean,
        ): CustomWebViewTabFragment = CustomWebViewTabFragment().also {
            // CustomWebViewTabViewModel also reads the authorization key through SavedStateHandle,
            // which is seeded from these arguments, so both places must use the same key string.
            it.arguments = bundleOf(
                EXTRA_KEY_URL to url,
                EXTRA_KEY_TAB_ID to tabId,
                EXTRA_KEY_REQUIRED_AUTHORIZATION_HEADER to requiredAuthorizationHeader,
                EXTRA_KEY_FIRST_PAGE to isFirstPage,
            )
        }
    }
}
