/*
 * Loads image announcements for one shop and date by passing the shop id, date and request configs
 * unchanged to getAnnounce.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.model.enums.BargainDate

internal suspend fun GetShopTopInitialDataUseCaseImpl.loadAnnounce(
    shopId: Long,
    date: BargainDate,
    configs: ShopTopImageRequestConfigs
): List<BargainShopImageAnnounceEntity> =
    getAnnounce(shopId, date, configs)
