/*
 * Declares loading a shop's promotion creatives as a plain list.
 */
package jp.co.zenvera.android.bargain.usecase.shoppreview

import jp.co.zenvera.android.bargain.model.lam.ShopPromotionCreative

interface GetShopPromotionCreativesUseCase {
    suspend operator fun invoke(shopId: Long): List<ShopPromotionCreative>
}
