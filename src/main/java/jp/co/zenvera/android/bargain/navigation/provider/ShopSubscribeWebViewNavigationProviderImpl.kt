/*
 * Opens the shop subscription web view, which is hosted by ShopPreviewActivity through its
 * createWebViewIntent factory rather than by an activity of its own. The extension is on plain
 * Activity, so any screen can call it. shopId, chainId and articleId are forwarded unchanged.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.ShopSubscribeWebViewNavigationProvider

@StabilityInferred(parameters = 0)
class ShopSubscribeWebViewNavigationProviderImpl : ShopSubscribeWebViewNavigationProvider {

    override fun Activity.navigateToShopSubscribeWebView(
        shopId: Long,
        chainId: Long,
        articleId: Long,
    ) {
        startActivity(
            ShopPreviewActivity.createWebViewIntent(
                context = this,
                shopId = shopId,
                chainId = chainId,
                articleId = articleId
            )
        )
    }
}
