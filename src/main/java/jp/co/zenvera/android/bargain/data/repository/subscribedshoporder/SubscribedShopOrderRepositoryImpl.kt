package jp.co.zenvera.android.bargain.data.repository.subscribedshoporder

import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSource

/**
 * Both operations go only to the local data source; no remote call is made here.
 */
class SubscribedShopOrderRepositoryImpl(private val local: SubscribedShopOrderLocalDataSource) :
    SubscribedShopOrderRepository {
    override suspend fun updateSubscribedShopOrder(shopIds: List<Int>) {
        local.findOrdersByShopIds(shopIds)
    }

    override suspend fun loadSubscribedShopOrder() {
        local.clear()
    }
}
