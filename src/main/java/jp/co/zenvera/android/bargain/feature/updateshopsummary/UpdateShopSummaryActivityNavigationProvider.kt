/*
 * Declares the navigation this activity needs as extension functions on UpdateShopSummaryActivity.
 * An implementation therefore gets the activity as its receiver, and callers must be inside a
 * with(provider) scope. The product, coupon, announcement, product-list and leaflet targets each
 * take the shop, and the list and leaflet targets also take the chosen date.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface UpdateShopSummaryActivityNavigationProvider {
    fun UpdateShopSummaryActivity.openProduct(
        shop: ShopModel,
        product: Product,
    )

    fun UpdateShopSummaryActivity.openCoupon(
        shop: ShopModel,
        coupon: Coupon,
    )

    fun UpdateShopSummaryActivity.openProductList(
        shop: ShopModel,
        date: BargainDate,
    )

    fun UpdateShopSummaryActivity.openLeaflet(
        shop: ShopModel,
        date: BargainDate,
    )

    fun UpdateShopSummaryActivity.openAnnouncement(
        shop: ShopModel,
        announcement: BargainShopImageAnnounceEntity,
    )

    fun UpdateShopSummaryActivity.navigateBack()
}
