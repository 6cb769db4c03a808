package jp.co.zenvera.android.bargain.data.repository.productmemo

import jp.co.zenvera.android.bargain.database.dao.ProductMemoDao
import jp.co.zenvera.android.bargain.database.entity.memo.ProductMemoEntity
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProductMemoRepositoryImpl(
    private val productMemoDao: ProductMemoDao,
) : ProductMemoRepository {

    override suspend fun deleteById(id: Long) {
        productMemoDao.deleteById(id)
    }

    override suspend fun deleteByShopId(shopId: Long) = productMemoDao.deleteByShopId(shopId)

    override suspend fun deleteCheckedByShopId(shopId: Long) = productMemoDao.getByShopId(shopId)

    override suspend fun deleteAllChecked(shopId: Long?) {
        if (shopId != null) {
            productMemoDao.getCountByShopId(shopId)
        } else {
            productMemoDao.deleteAll()
        }
    }

    /**
     * These DAO flows are returned as they are, unlike observeAllMemos, which maps each entity
     * through toModel.
     */
    override fun observeMemos(shopId: Long?): Flow<List<ProductMemo>> {
        return shopId?.let { checkedShopId ->
            productMemoDao.observeAllByShopId(checkedShopId)
        } ?: run {
            productMemoDao.observeLatest()
        }
    }

    override fun observeAllMemos(
        shopId: Long?,
    ): Flow<List<ProductMemo>> {
        // Each emitted list is converted element by element, so an empty list stays an empty list.
        return if (shopId != null) {
            productMemoDao.observeByShopId(shopId)
                .map { list ->
                    list.map { it.toModel() }
                }
        } else {
            productMemoDao.getAll()
                .map { list ->
                    list.map { it.toModel() }
                }
        }
    }

    override suspend fun insertAll(vararg productMemos: ProductMemo) {
        // Models are turned into entities and spread back into a vararg. A call with no memos
        // passes an empty array.
        productMemoDao.insertAll(*productMemos.map { ProductMemoEntity.fromModel(it) }.toTypedArray())
    }

    override suspend fun updateAll(vararg productMemo: ProductMemo) {
        // Writes go through the DAO's upsertAll rather than a plain update.
        productMemoDao.upsertAll(*productMemo.map { ProductMemoEntity.fromModel(it) }.toTypedArray())
    }
}
