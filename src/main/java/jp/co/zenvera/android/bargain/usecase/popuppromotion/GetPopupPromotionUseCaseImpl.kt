/*
 * Finds the first fetched popup promotion whose display control id is absent from the saved
 * display history. It also forwards the should-display check to the history repository. The fetch
 * and the history read share one try, so any failure is logged under a fixed tag and rethrown as
 * GetPopupPromotionException.
 */
package jp.co.zenvera.android.bargain.usecase.popuppromotion

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionRepository
import jp.co.zenvera.android.bargain.model.PopupPromotionContent
import timber.log.Timber

class GetPopupPromotionUseCaseImpl @Inject constructor(
    private val popupPromotionRepository: PopupPromotionRepository,
    private val popupPromotionHistoryRepository: PopupPromotionHistoryRepository,
) : GetPopupPromotionUseCase {

    @Throws(GetPopupPromotionException::class)
    override suspend fun getUnseenPopupPromotion(
        imageRequestConfigs: List<ImageRequestConfig>
    ): PopupPromotionContent? {

        return try {
            val contents = popupPromotionRepository.fetchPopupPromotions(imageRequestConfigs)
            // An empty fetch returns null without reading the history at all.
            if (contents.isEmpty()) null else {
                // Example: fetched ids [1, 2, 3] with history ids [1, 3] yield the promotion with
                // id 2; if every id is in history, find returns null.
                val displayingIds = popupPromotionHistoryRepository.getAllHistory().map {
                    it.displayControlId
                }

                // 最初に見つかったものを返す
                contents.find { !displayingIds.contains(it.displayControlId) }
            }

        } catch (e: Exception) {
            getLogger().d(e)
            // Callers see only the wrapper, with the original exception kept as its cause.
            throw GetPopupPromotionException(e)
        }
    }

    override suspend fun getPopupPromotionHistories(): Boolean {
        return popupPromotionHistoryRepository.needDisplayPopup()
    }
    private fun getLogger() = Timber.tag("GetPopupPromotionUseCase")

}
