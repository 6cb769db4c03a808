/*
 * Turns URLs loaded in a WebView into in-app navigation. handleUrl parses the URL and asks
 * WebLinkAnalyzer for an AppLinkRouter action. Each recognized action is then passed to the
 * matching OpenAppLinkViewModel method. The method returns a pair: whether it consumed the
 * navigation, and the action itself.
 */
package jp.co.zenvera.android.bargain.core.android.feature.base.webview.parts.applink

import android.net.Uri

import jp.co.zenvera.android.bargain.core.android.common.applink.AppLinkRouter
import jp.co.zenvera.android.bargain.core.android.common.applink.WebLinkAnalyzer

/**
 * Holds no state besides the view model, so one instance can handle any number of URLs in any
 * order.
 */
internal class OpenAppLinkWebClientImpl(
    private val viewModel: OpenAppLinkViewModel,
) : OpenAppLinkWebClient {
    /**
     * "zenvera://"はアプリ内画面遷移に用いるDeepLink.
     * これらに変換する処理をwebview側でも共通処理化.
     *
     * @return 本メソッド内にてWebPageの遷移を処理したか = WebViewClient#shouldOverrideUrlLoadingの戻り値
     */
    fun handleUrl(url: String): Pair<Boolean, AppLinkRouter.Action?> {
        // When the analyzer cannot map a URL, this returns false with no action, and the WebView
        // loads the page normally.
        val action = WebLinkAnalyzer.toAction(Uri.parse(url)) ?: return false to null
        // クーポン詳細・ログイン以外は本メソッド内で遷移を処理したので`true`
        val handled = when (action) {
            is AppLinkRouter.Action.OpenExternalBrowser -> {
                viewModel.openExternalBrowser(action.url)
                true
            }

            is AppLinkRouter.Action.GoToProductDetail -> {
                viewModel.openProductDetail(
                    productId = action.productId,
                    shopId = action.shopId,
                )
                true
            }

            is AppLinkRouter.Action.GoToRecipeDetailWithRecipeId -> {
                viewModel.openRecipe(action.recipeId)
                true
            }

            is AppLinkRouter.Action.GoToRecipeDetailWithWorkId -> {
                viewModel.openRecipeWork(action.recipeWorkId)
                true
            }

            is AppLinkRouter.Action.GoToRecipeProduct -> {
                viewModel.openCampaign(action.campaignId)
                true
            }

            is AppLinkRouter.Action.GoToLeaflet -> {
                viewModel.openLeaflet(
                    shopId = action.shopId,
                    productId = "leaflet_${action.leafletId}_${action.shopId}",
                )
                true
            }

            is AppLinkRouter.Action.GoToShopPreview -> {
                viewModel.openShopPreview(action.shopId)
                true
            }

            is AppLinkRouter.Action.GoToCouponDetail,
            AppLinkRouter.Action.GoToLogin,
            -> {
                // NOTE: URLで直接遷移しない例外的な画面なので何もしない.
                false
            }
        }
        // The action is returned even when handled is false, so coupon detail and login still
        // reach the code that called this.
        return handled to action
    }
}
