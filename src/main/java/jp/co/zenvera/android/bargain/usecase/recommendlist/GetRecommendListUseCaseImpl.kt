package jp.co.zenvera.android.bargain.usecase.recommendlist

import android.location.Location
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.recommendlist.RecommendListRepository

class GetRecommendListUseCaseImpl(
    private val recommendListRepository: RecommendListRepository,
    private val popupPromotionHistoryRepository: PopupPromotionHistoryRepository
) : GetRecommendListUseCase {

    override suspend fun getRecommendList(
        imageRequestConfigs: List<ImageRequestConfig>,
        userLocation: Location?
    ): List<ShopRecommend> {
        // Clearing runs before the fetch, and the entries it returns supply the arrEvtId values.
        // Clearing has already happened even if the fetch then fails.
        val history = popupPromotionHistoryRepository.clearAllHistory()
        val arrEvtId = history.map { it.displayControlId }

        return recommendListRepository.fetchRecommendList(
            imageRequestConfigs = imageRequestConfigs,
            userLocation = userLocation,
            arrEvtId = arrEvtId
        )
    }
}
