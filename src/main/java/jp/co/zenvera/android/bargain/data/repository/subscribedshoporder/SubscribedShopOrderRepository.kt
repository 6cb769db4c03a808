package jp.co.zenvera.android.bargain.data.repository.subscribedshoporder

/**
 * Shop ids are Long, as in subscribeShop.
 */
interface SubscribedShopOrderRepository {
    suspend fun updateSubscribedShopOrder(shopIds: List<Long>)
    suspend fun loadSubscribedShopOrder(): List<Long>
}
