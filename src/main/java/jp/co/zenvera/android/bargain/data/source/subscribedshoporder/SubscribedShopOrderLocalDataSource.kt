package jp.co.zenvera.android.bargain.data.source.subscribedshoporder

import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity

interface SubscribedShopOrderLocalDataSource {
  /**
   * Unlike saveOrders, this does not suspend, so it can be called outside a coroutine.
   */
  fun replaceOrders(subscribedShops: List<SubscribedShopEntity>)
  suspend fun saveOrders(subscribedShops: List<SubscribedShopEntity>)
  suspend fun findOrdersByShopIds(shopIds: List<Int>): List<SubscribedShopOrderEntity>
  suspend fun clear()
}
