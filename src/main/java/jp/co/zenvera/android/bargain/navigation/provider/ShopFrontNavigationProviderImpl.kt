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

/**
 * Routes ShopFrontActivity requests to in-app screens, using the activity as the intent context.
 */
@StabilityInferred(parameters = 0)
class ShopFrontNavigationProviderImpl : ShopFrontNavigationProvider {

    /**
     * The coupon always opens for today's bargain date and is logged as coming from SHOP_FRONT.
     */
    override fun ShopFrontActivity.openCoupon(couponId: String, shopId: Long) {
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

    override fun ShopFrontActivity.openLeafletMemo(leafletMemo: LeafletMemo) {
        startActivity(
            LeafletViewerActivity.createIntentFromMemo(
                context = this,
                leafletMemo = leafletMemo,
            ),
        )
    }

    /**
     * The barcode image opens in the generic image viewer with keep-screen-on turned off.
     */
    override fun ShopFrontActivity.openBarcode(imageUrl: String) {
        startActivity(
            ImageViewerActivity.createIntent(
                context = this,
                imageUrl = imageUrl,
                shouldKeepScreenOn = false,
            )
        )
    }

    /**
     * Product detail is fixed to today's bargains. The combined chain and shop name is passed as
     * shopName.
     */
    override fun ShopFrontActivity.openProduct(shopId: Long, chainAndShopName: String, productId: String) {
        startActivity(
            ProductDetailActivity.createIntent(
                context = this,
                productId = productId,
                shopId = shopId,
                shopName = chainAndShopName,
                bargainDate = BargainDate.TODAY
            ),
        )
    }

    /**
     * Both shop openers tag the preview with the literal referer "shop_front". This one omits
     * shopAndChainName. The next one forwards it.
     */
    override fun ShopFrontActivity.openShop(shopId: Long) {
        startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = this,
                shopId = shopId,
                referer = "shop_front"
            )
        )
    }

    override fun ShopFrontActivity.openShopWithName(shopId: Long, chainAndShopName: String) {
        startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = this,
                shopId = shopId,
                referer = "shop_front",
                shopAndChainName = chainAndShopName,
            ),
        )
    }
}
