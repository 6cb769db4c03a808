/*
 * Loads commercial videos for a shop and date by passing the shop id, date and image request
 * configs to getCommercialVideos.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.model.CommercialVideo
import jp.co.zenvera.android.bargain.model.enums.BargainDate

internal suspend fun GetShopTopInitialDataUseCaseImpl.loadCommercialVideos(
    shopId: Long,
    date: BargainDate,
    configs: ShopTopImageRequestConfigs
): List<CommercialVideo> =
    getCommercialVideos(shopId, date, configs)
