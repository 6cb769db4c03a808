package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * セグメントによる配信
 * @param date [BargainDate]
 */
private suspend fun GetShopTopInitialDataUseCaseImpl.segmentedDeliveryCoupons(
    shopId: Long,
    date: BargainDate,
    configs: ShopTopImageRequestConfigs,
): List<Coupon> = getSegmentedDeliveryCoupons(shopId, date, configs)
