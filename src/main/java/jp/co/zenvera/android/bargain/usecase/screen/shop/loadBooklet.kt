/*
 * Loads a shop's booklets by passing the shop id and image request configs to getBooklet.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.model.Booklet

internal suspend fun GetShopTopInitialDataUseCaseImpl.loadBooklet(
    shopId: Long,
    configs: ShopTopImageRequestConfigs
): List<Booklet> =
    getBooklet(shopId, configs)
