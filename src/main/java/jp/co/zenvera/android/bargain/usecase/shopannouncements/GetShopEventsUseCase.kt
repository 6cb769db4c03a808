/*
 * Returns the events of one shop straight from the shop event repository, with no mapping or extra
 * arguments.
 */
package jp.co.zenvera.android.bargain.usecase.shopannouncements

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.shopevent.ShopEventRepository

class GetShopEventsUseCase @Inject constructor(
    private val shopEventRepository: ShopEventRepository
) {
    suspend fun getShopEvents(shopId: Long) = shopEventRepository.getShopEvents(shopId)
}
