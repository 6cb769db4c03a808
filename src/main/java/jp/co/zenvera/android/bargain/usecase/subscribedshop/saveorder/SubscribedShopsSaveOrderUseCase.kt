/*
 * Saves the user's arrangement of subscribed shops by passing the list of shop ids straight to the
 * order repository from a suspend call.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.saveorder

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepository

class SubscribedShopsSaveOrderUseCase @Inject constructor(
    private val subscribedShopOrderRepository: SubscribedShopOrderRepository
) {
    suspend fun saveOrder(shopIds: List<Long>) {
        subscribedShopOrderRepository.updateSubscribedShopOrder(shopIds)
    }
}
