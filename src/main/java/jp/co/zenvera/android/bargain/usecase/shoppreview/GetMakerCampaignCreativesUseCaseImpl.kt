/*
 * Looks up the shop's bottom maker-campaign ad slot, fetches that slot's creatives with the device
 * ad ID, and keeps only the MakerCampaignCreative entries. Any exception, including a missing
 * slot, is logged at debug level and returned as a failed UseCaseResult instead of being thrown.
 */
package jp.co.zenvera.android.bargain.usecase.shoppreview

import javax.inject.Inject
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.data.repository.lam.LamCreativeRepository
import jp.co.zenvera.android.bargain.model.lam.MakerCampaignCreative
import jp.co.zenvera.android.bargain.usecase.UseCaseResult
import jp.co.zenvera.android.common.provider.AdIdProvider
import timber.log.Timber

class GetMakerCampaignCreativesUseCaseImpl @Inject constructor(
    private val adManager: AdManager,
    private val adIdProvider: AdIdProvider,
    private val lamCreativeRepository: LamCreativeRepository
) : GetMakerCampaignCreativesUseCase {

    private val logger get() = Timber.tag("GetMakerCampaignCreativesUseCase")

    override suspend operator fun invoke(shopId: Long): UseCaseResult<List<MakerCampaignCreative>> {
        return try {
            // A shop with no bottom maker-campaign slot throws here and leaves through the catch
            // block below.
            val slot = adManager.getShopAd(shopId, false).bottomMakerCampaign ?: throw IllegalStateException()
            // A null ad ID becomes an empty string, so the fetch still runs.
            val adId = adIdProvider.getAdId().orEmpty()
            val creatives = lamCreativeRepository.getCreatives(adId, slot)
            UseCaseResult.fromValue(creatives.filterIsInstance(MakerCampaignCreative::class.java))
        } catch (e: Exception) {
            logger.d(e)
            UseCaseResult.fromThrowable(e)
        }
    }
}
