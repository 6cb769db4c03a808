/*
 * Fetches creatives for the shop's top maker-select ad slot and returns the first
 * MakerSelectCreative as a Kotlin Result. A missing slot and any fetch error are logged at debug
 * level and returned as Result.failure instead of being thrown.
 */
package jp.co.zenvera.android.bargain.usecase.shoppreview

import javax.inject.Inject
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.data.repository.lam.LamCreativeRepository
import jp.co.zenvera.android.bargain.model.lam.MakerSelectCreative
import jp.co.zenvera.android.common.provider.AdIdProvider
import timber.log.Timber

class GetMakerSelectCreativesUseCase @Inject constructor(
    private val adManager: AdManager,
    private val adIdProvider: AdIdProvider,
    private val lamCreativeRepository: LamCreativeRepository
){
    private val logger get() = Timber.tag(GetMakerSelectCreativesUseCase::class.java.simpleName)

    suspend fun getSelectCreatives(shopId: Long): Result<MakerSelectCreative> {
        return try {
            val slot = adManager.getShopAd(shopId, false).topMakerSelect ?: throw IllegalStateException()
            val adId = adIdProvider.getAdId().orEmpty()
            val creatives = lamCreativeRepository.getCreatives(adId, slot)
            // first() throws NoSuchElementException when the list has no MakerSelectCreative, so
            // an empty list ends as a failure. Any later matches are ignored.
            val select = creatives.filterIsInstance<MakerSelectCreative>().first()
            Result.success(select)
        } catch (e: Exception) {
            logger.d(e)
            Result.failure(e)
        }
    }
}
