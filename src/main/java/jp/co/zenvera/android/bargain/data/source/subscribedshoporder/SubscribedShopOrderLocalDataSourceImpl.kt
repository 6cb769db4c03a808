/*
 * Keeps the display order of subscribed shops, either in an in-memory list filled by replaceOrders
 * or in rows stored through the DAO. The flag read from SubscriptionShopEditState picks the
 * source. When it is set, the cached list decides the order and saveOrders clears the stored rows.
 * Otherwise the stored rows decide the order, and they are first brought in line with the current
 * shop list. Writes replace all stored rows, each numbered from its list position.
 */
package jp.co.zenvera.android.bargain.data.source.subscribedshoporder

import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.database.dao.SubscribedShopOrderDao
import jp.co.zenvera.android.bargain.database.entity.SubscribedShopOrderEntity
import jp.co.zenvera.android.bargain.preferences.SubscriptionShopEditState
import jp.co.zenvera.android.common.extension.withIoContext
import javax.inject.Inject

class SubscribedShopOrderLocalDataSourceImpl @Inject constructor(
    private val dao: SubscribedShopOrderDao
) : SubscribedShopOrderLocalDataSource {

    /**
     * Starts empty, so in auto mode before replaceOrders runs, no IDs are returned and sorting
     * leaves the input order unchanged.
     */
    private var cachedSubscribedShopOrder: List<SubscribedShopOrderEntity> = emptyList()

    override suspend fun getShopOrderIds(): List<Long> = withIoContext {
        val isStore = SubscriptionShopEditState.isAutoShopSort
        // 自動でのおすすめ順で並べるときには、保持していたお気に入り店舗のIDの順番を返す
        if (isStore) return@withIoContext getCachedShopIds()
        return@withIoContext getUserEditableShopOrderIds()
    }

    override suspend fun findOrdersByShopIds(shopIds: List<Long>) {
        // Replaces the stored order with shopIds in the given sequence.
        overwrite(shopIds)
    }

    override suspend fun saveOrders(subscribedShops: List<SubscribedShopEntity>): List<SubscribedShopEntity> {
        val isStore = SubscriptionShopEditState.isAutoShopSort
        // お店の順番を自動でおすすめ順にしているときには、保持していたお気に入り店舗のIDの順番で並ぶようにする
        return if (isStore) {
            sortOriginalOrder(subscribedShops)
        }
        // DBに保存したユーザー編集の順番に並ぶようにする
        else {
            sortUserEditedOrder(subscribedShops)
        }
    }

    override fun replaceOrders(subscribedShops: List<SubscribedShopEntity>) {
        // The list index becomes the order value, so the first shop gets 0.
        cachedSubscribedShopOrder = subscribedShops.mapIndexed { i, entity ->
            SubscribedShopOrderEntity(
                i,
                shopId = entity.shopEntity.id
            )
        }
    }

    /**
     * 購読中の店舗を、メモリにキャッシュしたお気に入りの順番をもとに並び替える
     * DBに保存した並び順は削除する
     */
    private suspend fun sortOriginalOrder(subscribedShops: List<SubscribedShopEntity>): List<SubscribedShopEntity> = withIoContext {
        dao.deleteAll()
        // Shops missing from the cache get -1 and move ahead of cached ones. sortedBy is stable,
        // so tied shops keep their input order.
        subscribedShops.sortedBy { subscribedShop ->
            cachedSubscribedShopOrder.indexOfFirst { it.shopId == subscribedShop.shopEntity.id }
        }
    }

    /**
     * DBに保存した並び順に対して店舗の追加・削除があれば、それを反映して並び替えて返す
     */
    private suspend fun sortUserEditedOrder(subscribedShops: List<SubscribedShopEntity>): List<SubscribedShopEntity> = withIoContext {
        var orders = dao.getAll().toSet()
        val added = getAddedShopIds(subscribedShops, orders)
        val removed = getRemovedShopIds(orders, subscribedShops)

        // 追加・削除が行われた場合は、追加削除された態でSubscribedShopOrderを更新する
        if (added.isNotEmpty() || removed.isNotEmpty()) {
            val shopIds = orders.map { it.shopId }
            // Added IDs go first, then the kept stored ones. For example, stored [3, 1] with
            // current shops {1, 2} gives added {2} and removed {3}, so [2, 3, 1] minus 3 becomes
            // [2, 1].
            val newShopIds = (added + shopIds) - removed
            overwrite(newShopIds.toList())
            // Re-read so that the sort below uses the rows just written.
            orders = dao.getAll().toSet()
        }

        return@withIoContext subscribedShops.sortedBy { new ->
            orders.indexOfFirst { it.shopId == new.shopEntity.id }
        }
    }

    /**
     * 保存済みの並び順にあるIDが、リストから消えていたら、そのお店は削除されたとみなす
     */
    private fun getRemovedShopIds(
        orders: Set<SubscribedShopOrderEntity>,
        subscribedShops: List<SubscribedShopEntity>,
    ): Set<Long> {
        val subscribedShopIds = subscribedShops.map { it.shopEntity.id }.toSet()
        val orderIds = orders.map { it.shopId }
        return orderIds.subtract(subscribedShopIds)
    }

    /**
     * 現在のリストにあって保存済みの並び順にないIDを、追加されたお店とみなす
     */
    private fun getAddedShopIds(
        subscribedShops: List<SubscribedShopEntity>,
        orders: Set<SubscribedShopOrderEntity>,
    ): Set<Long> {
        val subscribedShopIds = subscribedShops.map { it.shopEntity.id }
        val orderIds = orders.map { it.shopId }.toSet()
        return subscribedShopIds.subtract(orderIds)
    }

    private fun getCachedShopIds(): List<Long> {
        return cachedSubscribedShopOrder.map { it.shopId }
    }

    private suspend fun getUserEditableShopOrderIds(): List<Long> {
        return dao.getAll().toList().map { it.shopId }
    }

    private suspend fun overwrite(shopIds: List<Long>) {
        // Deleting first leaves the table holding only the new list, numbered from zero.
        dao.deleteAll()
        dao.insertAll(
            *shopIds.mapIndexed { i, shopId ->
                SubscribedShopOrderEntity(i, shopId = shopId)
            }.toTypedArray()
        )
    }
}
