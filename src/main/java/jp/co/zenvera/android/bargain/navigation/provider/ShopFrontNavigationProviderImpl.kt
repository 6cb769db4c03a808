/*
 * Maps each shop front action to an explicit intent and starts it from the ShopFrontActivity
 * passed in. with(activity) makes that activity both the receiver of startActivity and the
 * intent's context. The class holds no state, so calls need no particular order. Coupon and
 * product screens are pinned to BargainDate.TODAY whatever day the caller is showing. Coupon
 * launches always carry CouponDetailLog.TransitionSource.SHOP_FRONT as their transition source.
 * ShopTopRouterImpl's coupon path instead takes both values from its action.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import androidx.compose.runtime.internal.StabilityInferred
import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity
import jp.co.zenvera.android.bargain.feature.imageviewer.ImageViewerActivity
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.shopfront.ShopFrontActivity
import jp.co.zenvera.android.bargain.feature.shopfront.ShopFrontNavigationProvider
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity

@StabilityInferred(parameters = 0)
class ShopFrontNavigationProviderImpl : ShopFrontNavigationProvider {

    /**
     * couponId is a String while shopId is a Long, and both go straight into createCouponIntent
     * with no checks here. The date is fixed to TODAY regardless of which day's coupon was tapped.
     */
    override fun openCoupon(activity: ShopFrontActivity, couponId: String, shopId: Long): Unit = with(activity) {
        startActivity(
            CouponDetailActivity.createCouponIntent(
                context = this,
                couponId = couponId,
                shopId = shopId,
                transitionSource = CouponDetailLog.TransitionSource.SHOP_FRONT,
                bargainDate = BargainDate.TODAY,
            ),
        )
    }

    /**
     * The whole LeafletMemo is passed rather than separate shop and leaflet ids.
     * ShoppingMemoNavigationProviderImpl.openLeafletViewer makes the same createIntentFromMemo
     * call.
     */
    override fun openLeafletMemo(activity: ShopFrontActivity, leafletMemo: LeafletMemo): Unit = with(activity) {
        startActivity(
            LeafletViewerActivity.createIntentFromMemo(
                context = this,
                leafletMemo = leafletMemo,
            ),
        )
    }

    /**
     * The barcode image opens in the generic image viewer with brightening turned off.
     */
    override fun openBarcode(activity: ShopFrontActivity, imageUrl: String): Unit = with(activity) {
        // isBright is set to false explicitly rather than left to whatever createIntent would use
        // by default.
        startActivity(
            ImageViewerActivity.createIntent(
                context = this,
                imageUrl = imageUrl,
                isBright = false,
            )
        )
    }

    /**
     * Product detail is fixed to today's bargains. The combined chain and shop name is passed as
     * chainAndShopName.
     */
    override fun openProduct(activity: ShopFrontActivity, shopId: Long, chainAndShopName: String, productId: String): Unit = with(activity) {
        // productId is a String and shopId a Long, and both are forwarded as received, with no
        // lookup of the product here.
        startActivity(
            ProductDetailActivity.createIntent(
                context = this,
                productId = productId,
                shopId = shopId,
                chainAndShopName = chainAndShopName,
                date = BargainDate.TODAY
            ),
        )
    }

    /**
     * Both shop openers tag the preview with the literal eventSource "shop_front". This one omits
     * chainAndShopName. The next one forwards it.
     */
    override fun openShop(activity: ShopFrontActivity, shopId: Long): Unit = with(activity) {
        startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = this,
                shopId = shopId,
                eventSource = "shop_front"
            )
        )
    }

    override fun openShopWithName(activity: ShopFrontActivity, shopId: Long, chainAndShopName: String): Unit = with(activity) {
        startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = this,
                shopId = shopId,
                eventSource = "shop_front",
                chainAndShopName = chainAndShopName,
            ),
        )
    }
}
