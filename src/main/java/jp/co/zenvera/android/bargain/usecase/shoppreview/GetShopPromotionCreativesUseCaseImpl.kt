/*
 * Fetches creatives for the shop's top shop-promotion ad slot with the device ad ID and keeps only
 * the ShopPromotionCreative entries.
 */
package jp.co.zenvera.android.bargain.usecase.shoppreview

import javax.inject.Inject
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.data.repository.lam.LamCreativeRepository
import jp.co.zenvera.android.bargain.model.lam.ShopPromotionCreative
import jp.co.zenvera.android.common.provider.AdIdProvider
import timber.log.Timber

class GetShopPromotionCreativesUseCaseImpl @Inject constructor(
    private val lamCreativeRepository: LamCreativeRepository,
    private val adManager: AdManager,
    private val adIdProvider: AdIdProvider,
) : GetShopPromotionCreativesUseCase {

    private val logger get() = Timber.tag("GetShopPromotionCreativesUseCase")

    override suspend operator fun invoke(shopId: Long): List<ShopPromotionCreative> {
        return try {
            // A missing slot throws here, so it takes the same empty-list path as a fetch error.
            val slot = adManager.getShopAd(shopId, false).topShopPromotion ?: throw IllegalStateException()
            val adId = adIdProvider.getAdId().orEmpty()
            val creatives = lamCreativeRepository.getCreatives(adId, slot)
            creatives.filterIsInstance(ShopPromotionCreative::class.java)
        } catch (e: Exception) {
            logger.d(e)
            // Errors are logged and give an empty list, so callers cannot tell a failure apart
            // from a slot that has no promotions.
            ArrayList()
        }
    }
}
