/*
 * Routes the update-shop-summary screen to the shop's product list, a coupon, a product, an
 * announcement or a leaflet, and back to map search. Each method is an extension on
 * UpdateShopSummaryActivity, so the activity is both the intent context and the caller of
 * startActivity. Only navigateBack finishes the summary activity; every other route stacks the new
 * screen on top, so back returns to the summary.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryActivity
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryActivityNavigationProvider
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementActivity

class UpdateShopSummaryActivityNavigationProviderImpl : UpdateShopSummaryActivityNavigationProvider {

    /**
     * Opens the shop preview in shop mode, with LOG_FROM_VALUE as eventSource. shopStyle wraps
     * bargainShopStyleOrDefault, so a shop with no explicit style still gets a value. The date the
     * caller passes becomes openDate.
     */
    override fun UpdateShopSummaryActivity.openProductList(
        shop: ShopModel,
        date: BargainDate,
    ) {
        startActivity(
            ShopPreviewActivity.createShopIntent(
                context = this,
                shopId = shop.id,
                eventSource = LOG_FROM_VALUE,
                chainAndShopName = shop.displayName,
                shopStyle = BargainShopStyle(shop.bargainShopStyleOrDefault),
                businessCategory = shop.businessCategory,
                openDate = date,
            ),
        )
    }

    override fun UpdateShopSummaryActivity.openCoupon(
        shop: ShopModel,
        coupon: Coupon,
    ) {
        // UPDATE_SHOP_SUMMARY as transitionSource tells these coupon openings apart from those
        // started on the top screen, which use TOP.
        startActivity(
            CouponDetailActivity.createIntent(
                context = this,
                coupon = coupon,
                shop = shop,
                transitionSource = CouponDetailLog.TransitionSource.UPDATE_SHOP_SUMMARY,
            ),
        )
    }

    override fun UpdateShopSummaryActivity.openProduct(
        shop: ShopModel,
        product: Product,
    ) {
        // This route receives no date, unlike openProductList and openLeaflet, so the product is
        // always opened for BargainDate.TODAY.
        startActivity(
            ProductDetailActivity.createIntentForProduct(
                context = this,
                product = product,
                shop = shop,
                date = BargainDate.TODAY,
            ),
        )
    }

    override fun UpdateShopSummaryActivity.openAnnouncement(
        shop: ShopModel,
        announcement: BargainShopImageAnnounceEntity,
    ) {
        // fromTop is false: this entry is the summary screen, not the top screen.
        startActivity(
            ShopAnnouncementActivity.createIntent(
                context = this,
                shopId = shop.id,
                announceId = announcement.id,
                fromTop = false
            ),
        )
    }

    override fun UpdateShopSummaryActivity.openLeaflet(
        shop: ShopModel,
        date: BargainDate,
    ) {
        // Only shopId and dateType are given, by name. The leaflet id and the PR-label flag are
        // left to createIntent's defaults.
        startActivity(
            LeafletViewerActivity.createIntent(
                context = this,
                shopId = shop.id,
                dateType = date,
            )
        )
    }

    override fun UpdateShopSummaryActivity.navigateBack() {
        // Map search is started first and the summary is finished afterwards, so back from map
        // search does not reopen the summary.
        startActivity(MainActivity.newMapSearchIntent(this))
        finish()
    }

    companion object {
        /**
         * The eventSource that openProductList sends to the shop preview.
         */
        private const val LOG_FROM_VALUE = "UpdateShopSummary"
    }
}
