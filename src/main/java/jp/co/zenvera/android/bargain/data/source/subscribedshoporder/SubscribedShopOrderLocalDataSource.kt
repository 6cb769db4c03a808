package jp.co.zenvera.android.bargain.data.source.subscribedshoporder

import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity

interface SubscribedShopOrderLocalDataSource {
  /**
   * Unlike saveOrders, this does not suspend, so it can be called outside a coroutine.
   */
  fun replaceOrders(subscribedShops: List<SubscribedShopEntity>)
  /**
   * Returns the shops in the saved order: the cached subscription order while shops are sorted
   * automatically, else the order the user edited.
   */
  suspend fun saveOrders(subscribedShops: List<SubscribedShopEntity>): List<SubscribedShopEntity>
  /**
   * Replaces the saved user order with shopIds, in list order.
   */
  suspend fun findOrdersByShopIds(shopIds: List<Long>)
  suspend fun getShopOrderIds(): List<Long>
}
