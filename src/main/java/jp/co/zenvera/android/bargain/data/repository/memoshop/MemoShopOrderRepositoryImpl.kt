package jp.co.zenvera.android.bargain.data.repository.memoshop

import jp.co.zenvera.android.bargain.database.dao.MemoShopOrderDao
import jp.co.zenvera.android.bargain.database.entity.memo.MemoShopOrderEntity
import jp.co.zenvera.android.bargain.model.memo.MemoShop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MemoShopOrderRepositoryImpl @Inject constructor(
    private val dao: MemoShopOrderDao
) : MemoShopOrderRepository {

    /**
     * Only shop id, name and chain name reach MemoShop and viewOrder is dropped, so ordering
     * comes from the order the DAO emits.
     */
    override fun getOrderedMemoShops(): Flow<List<MemoShop>> =
        dao.observeAll().map { entities ->
            entities
                .map { MemoShop(it.shopId, it.shopName, it.chainName) }
        }

    override suspend fun addMemoShop(
        shopId: Long,
        shopName: String,
        chainName: String
    ) {
        // Example: with 3 rows stored, the new shop gets viewOrder 4.
        val nextIndex = dao.getCount()
        dao.insertAll(
            MemoShopOrderEntity(
                shopId = shopId,
                viewOrder = nextIndex + 1,
                shopName = shopName,
                chainName = chainName
            )
        )
    }

    override suspend fun replaceAll(shops: List<MemoShop>) {
        // Shops left out of the list are dropped from the order.
        dao.deleteAll()
        // Indices are zero-based list positions: the first shop gets viewOrder 0.
        val entities = shops.mapIndexed { index, shop ->
            MemoShopOrderEntity(
                shopId = shop.shopId,
                viewOrder = index,
                shopName = shop.shopName,
                chainName = shop.chainName
            )
        }.toTypedArray()

        dao.insertAll(*entities)
    }

    /**
     * Returns the rows as they were before they were deleted.
     */
    override suspend fun deleteAll(): List<MemoShopOrderEntity> = dao.getAllOnce().also { dao.deleteAll() }

    override suspend fun insertOrder(entity: MemoShopOrderEntity) {
        dao.insert(entity)
    }
}
