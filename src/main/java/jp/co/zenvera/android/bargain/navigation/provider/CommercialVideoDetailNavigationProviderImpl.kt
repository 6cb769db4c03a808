/*
 * Routes the commercial video detail screen onward. URLs open through CustomTabsHelper, shops open
 * a preview tagged "commercial_video", and products open the product detail for today. Each
 * function is an extension on CommercialVideoDetailActivity, which serves as the context for the
 * intent.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.commercialvideodetail.CommercialVideoDetailActivity
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.CommercialVideoDetailNavigationProvider
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity

internal class CommercialVideoDetailNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper
) : CommercialVideoDetailNavigationProvider {

    /**
     * Hands the raw URL to the helper without checking it.
     */
    override fun CommercialVideoDetailActivity.openUrl(url: String) =
        customTabsHelper.launchUrl(this, url)

    /**
     * Only the shop id is passed, so the preview gets no chain and shop name from here.
     */
    override fun CommercialVideoDetailActivity.openShop(shopId: Long) =
        startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = this,
                shopId = shopId,
                eventSource = "commercial_video"
            )
        )

    /**
     * The date is fixed to TODAY, so the detail always shows today's offer.
     */
    override fun CommercialVideoDetailActivity.openProduct(
        productId: String,
        shopId: Long,
        chainAndShopName: String
    ) =
        startActivity(
            ProductDetailActivity.createIntent(
                context = this,
                productId = productId,
                shopId = shopId,
                chainAndShopName = chainAndShopName,
                date = BargainDate.TODAY
            )
        )
}
