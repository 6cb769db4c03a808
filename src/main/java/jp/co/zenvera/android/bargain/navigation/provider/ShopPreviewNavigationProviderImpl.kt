/*
 * Routes the shop preview screen's three exits, each an extension on ShopPreviewActivity that
 * starts one explicit intent for the given shopId. openShopPreview starts ShopDetailActivity, the
 * FromLink variant ShoppingMemoActivity, and the FromNotification variant ShopDetailMapActivity.
 * None of them calls finish, so the preview activity is left in place behind the new screen.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import androidx.compose.runtime.internal.StabilityInferred
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoActivity
import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewNavigationProvider
import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapActivity

@StabilityInferred(parameters = 0)
class ShopPreviewNavigationProviderImpl : ShopPreviewNavigationProvider {

    override fun ShopPreviewActivity.openShopPreview(shopId: Long) {
        // Only the shop id is passed, so ShopDetailActivity gets no name or event source from this
        // path.
        startActivity(ShopDetailActivity.createIntent(context = this, shopId = shopId))
    }

    /**
     * The memo screen receives the shop id as shopId and this activity's runtime class as
     * from.
     */
    override fun ShopPreviewActivity.openShopPreviewFromLink(shopId: Long) {
        startActivity(
            ShoppingMemoActivity.createIntent(
                context = this,
                shopId = shopId,
                from = this::class
            )
        )
    }

    override fun ShopPreviewActivity.openShopPreviewFromNotification(shopId: Long) {
        startActivity(
            ShopDetailMapActivity.createIntent(
                context = this,
                shopId = shopId
            )
        )
    }
}
