package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * 商品コーナー
 * @param date [BargainDate]
 */
private suspend fun GetShopTopInitialDataUseCaseImpl.productCorners(
    shopId: Long,
    date: BargainDate,
    configs: ShopTopImageRequestConfigs,
): List<ProductCorner> = getProductCorners(shopId, date, configs)
