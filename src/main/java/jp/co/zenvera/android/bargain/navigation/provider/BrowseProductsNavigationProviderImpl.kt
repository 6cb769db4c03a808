/*
 * Routes the browse-products feature to other screens. Home and cart start MainActivity on a
 * bottom-navigation tab. Product detail opens the leaflet viewer on a product's rectangle, and
 * shop opens a preview tagged "browse_products". External URLs go through CustomTabsHelper, and my
 * page opens the system app-details settings. Functions on Activity work from any activity, while
 * those on BrowseProductsFragment need the fragment attached because requireContext throws
 * otherwise.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import jp.co.zenvera.android.bargain.feature.browseproducts.BrowseProductsFragment
import jp.co.zenvera.android.bargain.feature.browseproducts.BrowseProductsNavigationProvider
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.BottomNavMenu
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

internal class BrowseProductsNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper
) : BrowseProductsNavigationProvider {

    override fun Activity.openHome() {
        startActivity(
            MainActivity.newBottomNavMenuIntent(
                this,
                BottomNavMenu.HOME
            )
        )
    }

    /**
     * Passes the product's shop id and rectangle so the viewer can highlight this product inside
     * the leaflet.
     */
    override fun BrowseProductsFragment.openProductDetail(leafletProduct: LeafletProduct) {
        startActivity(
            LeafletViewerActivity.createProductHighlightIntent(
                context = requireContext(),
                shopId = leafletProduct.shop.id,
                productId = leafletProduct.leafletId, // the viewer matches it against leaflet ids
                leafletProductRect = leafletProduct.rect
            )
        )
    }

    /**
     * The settings intent points at this app: Uri.fromParts builds a package URI from packageName
     * with no fragment part.
     */
    @Suppress("deprecation")
    override fun Activity.openMyPage() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    override fun Activity.openCart() {
        startActivity(
            MainActivity.newBottomNavMenuIntent(
                this,
                BottomNavMenu.MAP_SEARCH
            )
        )
    }

    /**
     * The URL is handed to the helper as given, with no check.
     */
    override fun BrowseProductsFragment.openExternalUrl(url: String) {
        customTabsHelper.launchUrl(requireContext(), url)
    }

    /**
     * The chain and shop name is forwarded to the preview, unlike in the AI planner provider.
     */
    override fun BrowseProductsFragment.openShop(shopId: Long, chainAndShopName: String) {
        startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = requireContext(),
                shopId = shopId,
                eventSource = "browse_products",
                chainAndShopName = chainAndShopName
            )
        )
    }
}
