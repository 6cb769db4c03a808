package jp.co.zenvera.android.bargain.usecase.subscribedshop.saveorder

import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepository

/**
 * Forwards the id list in the given order; empty or duplicate ids are not checked here.
 */
class SubscribedShopsSaveOrderUseCase(
    private val subscribedShopOrderRepository: SubscribedShopOrderRepository
) {
    suspend fun saveOrder(shopIds: List<Long>) {
        subscribedShopOrderRepository.updateSubscribedShopOrder(shopIds)
    }
}
