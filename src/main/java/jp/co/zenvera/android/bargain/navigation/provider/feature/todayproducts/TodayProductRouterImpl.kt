/*
 * Routes actions from the today-products screen to other screens. navigate dispatches each action
 * type to a private helper, which builds an explicit intent and starts it from the given activity.
 * The three targets are product detail fixed to today's bargain date, shop preview with the
 * action's event source and shop/chain name, and the shopping memo.
 */
package jp.co.zenvera.android.bargain.navigation.provider.feature.todayproducts

import android.app.Activity
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.feature.todayproducts.TodayProductContract

class TodayProductRouterImpl : TodayProductContract.Router {
    private fun openMemo(activity: Activity) {
        // The memo intent receives null plus the caller's runtime class, so the concrete Activity
        // subclass is passed rather than Activity itself.
        activity.startActivity(ShoppingMemoActivity.createIntent(activity, null, activity::class))
    }

    private fun openProductDetail(
        activity: Activity,
        action: TodayProductContract.Router.Action.GoToProductDetail,
    ) {
        // Full product and shop objects are forwarded, unlike the id-based product detail launch
        // in WebViewNavigationProviderImpl, and the date is always TODAY.
        val product = action.product
        val shop = action.shop
        activity.startActivity(
            ProductDetailActivity.createIntentForProduct(
                context = activity,
                product = product,
                shop = shop,
                date = BargainDate.TODAY,
            ),
        )
    }

    private fun openShop(
        activity: Activity,
        action: TodayProductContract.Router.Action.GoToShop,
    ) {
        val shopId = action.shopId
        val fromString = action.shopAndChainName
        activity.startActivity(
            ShopPreviewActivity.createSimpleIntent(
                activity,
                shopId,
                action.eventSource,
                fromString,
            ),
        )
    }

    override fun navigate(
        activity: Activity,
        action: TodayProductContract.Router.Action,
    ) {
        // Each action type has exactly one helper, and every helper starts a screen without
        // finishing the current activity, so the today-products screen stays on the back stack.
        when (action) {
            is TodayProductContract.Router.Action.GoToProductDetail -> openProductDetail(activity, action)
            is TodayProductContract.Router.Action.GoToShop -> openShop(activity, action)
            is TodayProductContract.Router.Action.GoToMemo -> openMemo(activity)
        }
    }
}
