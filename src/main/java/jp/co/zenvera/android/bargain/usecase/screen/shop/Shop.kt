/*
 * Loads the shop model by passing the shop ID and image request configs straight to getShop.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.model.shop.ShopModel

private suspend fun GetShopTopInitialDataUseCaseImpl.shop(
    shopId: Long,
    configs: ShopTopImageRequestConfigs,
): ShopModel = getShop(shopId, configs)
