/*
 * Bridges the memo DAO and the ProductMemo model. Writes convert each model with
 * ProductMemoEntity.fromModel and spread the array into the DAO's vararg calls. List flows map
 * every emitted entity through toModel, while counts and deletes pass through unchanged. A
 * nullable shopId picks between a shop-scoped DAO query and an unscoped one. The class keeps no
 * state beyond the injected DAO.
 */
package jp.co.zenvera.android.bargain.data.repository.productmemo

import jp.co.zenvera.android.bargain.database.dao.ProductMemoDao
import jp.co.zenvera.android.bargain.database.entity.memo.ProductMemoEntity
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ProductMemoRepositoryImpl @Inject constructor(
    private val productMemoDao: ProductMemoDao,
) : ProductMemoRepository {

    override suspend fun deleteById(id: Long) {
        productMemoDao.deleteById(id)
    }

    /**
     * Forwards to the DAO's include-checked delete and returns its Int result unchanged.
     */
    override suspend fun deleteByShopId(shopId: Long) = productMemoDao.deleteByShopIdIncludeChecked(shopId)

    override suspend fun getMaxViewOrder(shopId: Long) = productMemoDao.getMaxViewOrder(shopId)

    /**
     * With a shopId this calls the DAO's deleteByShopId, not the include-checked variant used by
     * deleteByShopId above; a null shopId falls through to deleteAll.
     */
    override suspend fun deleteAllChecked(shopId: Long?) {
        if (shopId != null) {
            productMemoDao.deleteByShopId(shopId)
        } else {
            productMemoDao.deleteAll()
        }
    }

    /**
     * These DAO count flows are returned as they are, unlike observeAllMemos, which maps each
     * entity through toModel.
     */
    override fun observeMemos(shopId: Long?): Flow<Int> {
        return shopId?.let { checkedShopId ->
            productMemoDao.observeAllByShopId(checkedShopId)
        } ?: run {
            productMemoDao.observeCount()
        }
    }

    override fun observeAllMemos(
        shopId: Long?,
    ): Flow<List<ProductMemo>> {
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
        productMemoDao.insertAll(*productMemos.map { ProductMemoEntity.fromModel(it) }.toTypedArray())
    }

    override suspend fun updateAll(vararg productMemo: ProductMemo) {
        // Mirrors the conversion in insertAll but calls upsertAll; an empty call passes an empty
        // array.
        productMemoDao.upsertAll(*productMemo.map { ProductMemoEntity.fromModel(it) }.toTypedArray())
    }
}
