package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.model.lam.ShopPromotionCreative

/**
 * トップページ用プロモーション
 */
private suspend fun GetShopTopInitialDataUseCaseImpl.topShopPromotion(
    shopId: Long
): List<ShopPromotionCreative> = getTopShopPromotion(shopId)
