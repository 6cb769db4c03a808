/*
 * Turns impression events from the shop top list into log sends for a single shop. shopId and
 * isPreview are fixed at construction. Product and corner events go to the injected reporting
 * senders, while coupon and recipe events go to static log objects. Every coupon impression is
 * sent twice: once through reportCouponImp, which picks preview or normal reporting, and once to
 * the ShopTopCouponLog category that matches the coupon kind.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.log.log.CouponReportLog
import jp.co.zenvera.android.bargain.log.log.shop.ShopTopCouponLog
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender
import jp.co.zenvera.android.bargain.log.log.shoptop.ShopTopRecipeLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.shop.ShopModel

import timber.log.Timber
import javax.inject.Inject

class ShopTopImpListener @Inject constructor(
    private val shopId: Long,
    private val isPreview: Boolean,
    private val shopReportingProductLogSender: ShopReportingProductLogSender.Shop,
    private val shopReportingProductCornerLogSender: ShopReportingProductCornerLogSender.Shop
) : ShopTopContract.ImpListener {

    /**
     * Timber.tag applies only to the next log call, so the tag is set again right before each d()
     * instead of being stored once.
     */
    private fun createLogger() = Timber.tag("ShopTopImpListener")

    /**
     * isPreview selects the ShopPreview category instead of Shop; either way the coupon id and the
     * constructor shopId are sent.
     */
    private fun reportCouponImp(coupon: Coupon) {
        if (isPreview) {
            CouponReportLog.ShopPreview.send(coupon.id, shopId)
        } else {
            CouponReportLog.Shop.send(coupon.id, shopId)
        }
    }

    /**
     * A missing index or visible product count is sent as -1. For example, a corner with index
     * null and 4 visible products reports cornerIndex -1 and visibleProductCount 4.
     */
    override fun onProductCornerInvisible(cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo, inViewTime: Long) {
        createLogger().d("invisible_product_corner/id:${cornerInfo.id},in_view_time:$inViewTime")
        shopReportingProductCornerLogSender.sendInViewCorner(
            shopId = shopId,
            cornerId = cornerInfo.id,
            cornerIndex = cornerInfo.index ?: -1,
            visibleProductCount = cornerInfo.visibleProductCount ?: -1,
            inViewTime = inViewTime
        )
    }
    override fun onRecipeImp(recipe: Recipe) {
        ShopTopRecipeLog.ListItem.logRecipeImp(shopId , recipe.id)
    }

    /**
     * The category log takes its shop id from the shop argument, while reportCouponImp uses the
     * constructor shopId.
     */
    override fun onCouponImp(coupon: Coupon, shop: ShopModel) {
        createLogger().d("onImpCoupon_${coupon.name}")
        reportCouponImp(coupon)
        ShopTopCouponLog.Coupon.logImpression(shop.id, coupon.id)
    }

    override fun onSegmentedDeliveryCouponImp(coupon: Coupon, shop: ShopModel) {
        createLogger().d("onImpSegmentedDeliveryCoupon${coupon.name}")
        reportCouponImp(coupon)
        ShopTopCouponLog.SegmentedDelivery.logImpression(shop.id, coupon.id)
    }

    /**
     * Only the product id and its displayIndex are sent; cornerInfo is not used here.
     */
    override fun onProductImp(product: Product, displayIndex: Int, cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo) {
        shopReportingProductLogSender.impProduct(shopId, product.id, displayIndex)
    }

    /**
     * Uses the same -1 fallbacks as onProductCornerInvisible but sends no in-view time, since this
     * event marks the corner becoming visible.
     */
    override fun onProductCornerVisible(cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo) {
        createLogger().d("visible_product_corner/id:${cornerInfo.id}")
        shopReportingProductCornerLogSender.sendImpCorner(
            shopId = shopId,
            cornerId = cornerInfo.id,
            cornerIndex = cornerInfo.index ?: -1,
            visibleProductCount = cornerInfo.visibleProductCount ?: -1
        )
    }

    override fun onGaraponCouponImp(coupon: Coupon, shop: ShopModel) {
        createLogger().d("onImpGaraponCoupon_${coupon.name}")
        reportCouponImp(coupon)
        ShopTopCouponLog.Garapon.logImpression(shop.id, coupon.id)
    }
}
