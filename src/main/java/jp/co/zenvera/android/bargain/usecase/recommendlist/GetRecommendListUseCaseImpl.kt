/*
 * Loads the recommendation list after collecting the display control ids of every stored
 * popup-promotion history entry. Those ids tell the repository which ones were already shown. The
 * repository's result, including null, is returned unchanged.
 */
package jp.co.zenvera.android.bargain.usecase.recommendlist

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import android.location.Location
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.model.RecommendList
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.recommendlist.RecommendListRepository

class GetRecommendListUseCaseImpl @Inject constructor(
    private val recommendListRepository: RecommendListRepository,
    private val popupPromotionHistoryRepository: PopupPromotionHistoryRepository
) : GetRecommendListUseCase {

    override suspend fun getRecommendList(
        imageRequestConfigs: List<ImageRequestConfig>,
        userLocation: Location?
    ): RecommendList? {
        // The history is read before the fetch, and its entries supply the arrEvtId values.
        val history = popupPromotionHistoryRepository.getAllHistory()
        // There is one id per history entry, in history order. Duplicates are kept, and an empty
        // history gives an empty list.
        val arrEvtId = history.map { it.displayControlId }

        return recommendListRepository.fetchRecommendList(
            imageRequestConfigs = imageRequestConfigs,
            userLocation = userLocation,
            shownDisplayControlIds = arrEvtId
        )
    }
}
