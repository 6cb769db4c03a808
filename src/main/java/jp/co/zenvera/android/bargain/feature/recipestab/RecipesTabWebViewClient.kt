/*
 * Web view client for the recipes tab. Each tapped link is logged first, then checked in turn
 * against the parent's app-link analysis, the recipes-tab rules and the parent's default loading.
 * The same handler object is given to both the parent client and the recipes-tab rule helper.
 * After each page loads, the client pads the page bottom with JavaScript.
 */
package jp.co.zenvera.android.bargain.feature.recipestab

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import jp.co.zenvera.android.bargain.core.android.common.applink.AppLinkRouter
import jp.co.zenvera.android.bargain.feature.recipestab.parts.OpenRecipesTabWebClient
import jp.co.zenvera.android.bargain.feature.recipestab.parts.OpenRecipesTabWebClientImpl
import jp.co.zenvera.android.bargain.log.log.RecipeTabLog
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewClient

import timber.log.Timber

internal class RecipesTabWebViewClient(
    viewModel: RecipesTabLinkHandler,
    private val newTabHost: String? = null,
    onPageStarted: () -> Unit,
    onPageFinished: () -> Unit,
    onReceivedError: (String?, WebResourceError?) -> Unit
) : ZenveraWebViewClient(
    linkHandler = viewModel,
    onPageStarted = onPageStarted,
    onPageFinished = onPageFinished,
    onReceivedError = onReceivedError
),
    OpenRecipesTabWebClient {

    private val logger
        get() = Timber.tag(RecipesTabWebViewClient::class.java.simpleName)
    /**
     * Uses the same handler that is passed to the parent, so both see the same link-handling
     * state.
     */
    private val webClientImpl = OpenRecipesTabWebClientImpl(viewModel)

    private val linkHandler = viewModel

    fun isHandledByRecipesTab(url: String, newTabHost: String?): Boolean =
        webClientImpl.handle(url, newTabHost)

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view?.apply {
            context?.resources?.let {
                // Converts dp to pixels; with a density of 2.0, 30 dp gives 60.0, which is
                // injected as '60.0px'.
                val paddingBottomValue: Float = PADDING_BOTTOM_IN_DP * it.displayMetrics.density
                loadUrl("javascript:(function(){ document.body.style.paddingBottom = '${paddingBottomValue}px'})();")
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        logger.d("shouldOverrideUrlLoading request url: $url")

        // アプリリンクを判断して処理が終わったか確認を取る
        val (handled, action) = analyzeAppLink(url)

        // タップされたリンクのログを送信する
        when (action) {
            is AppLinkRouter.Action.GoToRecipeDetailWithRecipeId -> {
                RecipeTabLog.sendClickRecipe(action.recipeId)
            }

            else -> {
                RecipeTabLog.sendClickLink(url)
            }
        }

        // もしもアプリリンクが処理済のリンクならば、読み込みを終了する
        if (handled) {
            // 一度処理済みのリンクは読み込みを終了する
            return true
        }

        // レシピタブ内で処理すべきURLであれば、処理を行う
        if (isHandledByRecipesTab(url, newTabHost)) {
            // レシピタブ内部でロードを行うURLであれば、キャンセルする
            return true
        }

        // The parent decides only when neither check claimed the URL.
        return super.shouldOverrideUrlLoading(view, request)
    }

    companion object {
        private const val PADDING_BOTTOM_IN_DP = 30
    }
}
