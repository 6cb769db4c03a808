/*
 * Loads a shop's ShopAd by passing the shop id unchanged to getAdvertisements.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.ad.ui.ShopAd

internal suspend fun GetShopTopInitialDataUseCaseImpl.loadAdvertisements(shopId: Long): ShopAd =
    getAdvertisements(shopId)
