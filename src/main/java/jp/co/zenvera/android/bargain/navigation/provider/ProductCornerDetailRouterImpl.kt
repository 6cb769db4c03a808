/*
 * Routes the two product-corner detail actions from a ProductCornerDetailActivity: opening a
 * product detail screen, or opening a URL in custom tabs through the injected helper. navigate is
 * an extension member, so it is called with this router in scope as a receiver.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailActivity
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailContract
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailContract.Router.Action
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailContract.Router.Action.GoToProductDetail
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailContract.Router.Action.LunchCustomTabs
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity

class ProductCornerDetailRouterImpl(
    private val customTabsHelper: CustomTabsHelper
) : ProductCornerDetailContract.Router {
    private fun goToProductDetail(
        activity: ProductCornerDetailActivity,
        action: GoToProductDetail
    ) {
        // Product, shop and date are forwarded unchanged to the product detail intent; the corner
        // screen is not finished.
        activity.startActivity(
            ProductDetailActivity.createIntentForProduct(
                activity,
                action.product,
                action.shop,
                action.date
            )
        )
    }

    private fun launchCustomTabs(activity: ProductCornerDetailActivity, action: LunchCustomTabs) {
        // The URL from LunchCustomTabs goes to the helper with no checks here.
        customTabsHelper.launchUrl(activity, action.url)
    }

    override fun ProductCornerDetailActivity.navigate(action: Action) {
        when (action) {
            is GoToProductDetail -> goToProductDetail(this, action)
            is LunchCustomTabs -> launchCustomTabs(this, action)
        }
    }
}
