/*
 * Implements shop-order storage by delegating both calls to a local data source. The repository
 * adds no caching or mapping of its own.
 */
package jp.co.zenvera.android.bargain.data.repository.subscribedshoporder

import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSource
import javax.inject.Inject

class SubscribedShopOrderRepositoryImpl @Inject constructor(private val local: SubscribedShopOrderLocalDataSource) :
    SubscribedShopOrderRepository {
    override suspend fun updateSubscribedShopOrder(shopIds: List<Long>) {
        local.findOrdersByShopIds(shopIds)
    }

    override suspend fun loadSubscribedShopOrder(): List<Long> {
        // The list from the local source is returned as is, with no sorting or filtering.
        return local.getShopOrderIds()
    }
}
