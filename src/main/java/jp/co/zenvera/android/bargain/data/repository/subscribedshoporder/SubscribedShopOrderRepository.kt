package jp.co.zenvera.android.bargain.data.repository.subscribedshoporder

/**
 * Shop ids are passed as Int here, while subscribeShop takes a Long.
 */
interface SubscribedShopOrderRepository {
    suspend fun updateSubscribedShopOrder(shopIds: List<Int>)
    suspend fun loadSubscribedShopOrder()
}
