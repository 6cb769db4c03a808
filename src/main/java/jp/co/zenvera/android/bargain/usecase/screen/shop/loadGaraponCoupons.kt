/*
 * Loads Garapon coupons for a shop and date by passing the shop id, date and image request configs
 * unchanged to getGaraponCoupons.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate

internal suspend fun GetShopTopInitialDataUseCaseImpl.loadGaraponCoupons(
    shopId: Long,
    date: BargainDate,
    configs: ShopTopImageRequestConfigs
): List<Coupon> =
    getGaraponCoupons(shopId, date, configs)
