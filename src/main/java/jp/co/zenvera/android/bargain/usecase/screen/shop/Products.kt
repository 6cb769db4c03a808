package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.model.BargainProducts
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * 商品
 * @param date [BargainDate]
 */
private suspend fun GetShopTopInitialDataUseCaseImpl.products(
    shopId: Long,
    date: BargainDate,
    configs: ShopTopImageRequestConfigs,
): BargainProducts = getProducts(shopId, date, configs)
