/*
 * Implements the web view's navigation callbacks as Activity extension functions, each turning a
 * request from web content into a screen launch from the receiver activity. Most methods build an
 * explicit intent through a target screen's factory and call startActivity. openWebUrl instead
 * hands the URL to the injected CustomTabsHelper, the three link methods start implicit intents
 * built from the parsed URL, and openExternalBrowser has no effect. Because these are member
 * extensions, callers need the provider in scope, for example inside with(provider) {
 * activity.openHome() }.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.app.Activity
import android.content.Intent
import android.net.Uri
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.BottomNavMenu
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductActivity

open class WebViewNavigationProviderImpl(private val customTabsHelper: CustomTabsHelper) : WebViewNavigationProvider {
    override fun Activity.openHome() {
        startActivity(MainActivity.newBottomNavMenuIntent(this, BottomNavMenu.HOME))
    }

    /**
     * The literal "webview" fills the third argument, the same slot that TodayProductRouterImpl
     * fills with the action's eventSource.
     */
    override fun Activity.openShop(shopId: Long) {
        startActivity(ShopPreviewActivity.createSimpleIntent(this, shopId, "webview"))
    }

    override fun Activity.openWebUrl(url: String) {
        customTabsHelper.launchUrl(this, url)
    }

    override fun Activity.openRecipeWork(recipeWorkId: Long) {
        startActivity(
            RecipeDetailActivity.createIntentForRecipeWork(this, recipeWorkId),
        )
    }

    override fun Activity.openDeepLink(url: String) {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
    }

    override fun Activity.openCampaign(campaignId: Long) {
        startActivity(
            RecipeProductActivity.createCampaignIntent(this, campaignId),
        )
    }

    override fun Activity.openInAppBrowser(url: String) {
        startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse(
                    url,
                ),
            ),
        )
    }

    override fun Activity.openExternalBrowser(url: String) {
        // Intentionally does nothing.
    }

    /**
     * The parameter order is shopId then productId, the reverse of openShopProduct. The types
     * differ, so a call with the two swapped fails to compile instead of opening the wrong item.
     */
    override fun Activity.openProductInShop(
        shopId: Long,
        productId: String,
    ) {
        // The date is fixed to TODAY.
        startActivity(
            LeafletViewerActivity.createIntent(
                context = this,
                shopId = shopId,
                dateType = BargainDate.TODAY,
                productId = productId,
            ),
        )
    }

    override fun Activity.openShopProduct(
        productId: String,
        shopId: Long,
    ) {
        startActivity(
            ProductDetailActivity.createIntentForId(this, productId, shopId, BargainDate.TODAY),
        )
    }

    override fun Activity.openRecipe(recipeId: Long) {
        startActivity(
            RecipeDetailActivity.createIntent(
                this,
                recipeId,
                "",
                null,
            ),
        )
    }

    /**
     * Uri.parse does not validate the string. If no installed app handles the resulting
     * ACTION_VIEW intent, startActivity throws ActivityNotFoundException, and nothing here catches
     * it.
     */
    override fun Activity.openLinkInternal(url: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    url,
                ),
            ),
        )
    }
}
