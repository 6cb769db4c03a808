/*
 * Maps repository calls for text memos onto TextMemoDao, converting between TextMemoEntity and the
 * TextMemo model on the way in and out. When writing or counting, a null shop id becomes 0L. When
 * observing memos or deleting checked ones, it selects the unfiltered DAO query instead.
 */
package jp.co.zenvera.android.bargain.data.repository.textmemo

import jp.co.zenvera.android.bargain.database.dao.TextMemoDao
import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoEntity
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class TextMemoRepositoryImpl @Inject constructor(
    private val textMemoDao: TextMemoDao
) : TextMemoRepository {

    override suspend fun deleteById(id: Long) { textMemoDao.deleteById(id) }

    override suspend fun countByShop(shopId: Long): Int = textMemoDao.getCountByShopId(shopId)

    override suspend fun getMaxViewOrder(shopId: Long): Int = textMemoDao.getByShopId(shopId)

    override suspend fun deleteByShopId(shopId: Long): Int = textMemoDao.deleteByShopIdIncludeChecked(shopId)

    override suspend fun deleteAllChecked(shopId: Long?) {
        // A null shopId calls deleteAll rather than filtering on shop 0, unlike add and
        // observeByShop.
        if (shopId != null) textMemoDao.deleteByShopId(shopId) else textMemoDao.deleteAll()
    }

    override fun observeMemos(shopId: Long?): Flow<List<TextMemo>> =
        if (shopId != null)
            textMemoDao.observeByShopId(shopId).map { list -> list.map { it.toModel() } }
        else
            textMemoDao.getAll().map { list -> list.map { it.toModel() } }

    override fun observeByShop(shopId: Long?): Flow<Int> {
        // Memos added with a null shop are stored with shopId 0, so counting key 0 matches them.
        val key = shopId ?: 0L
        return textMemoDao.observeAllByShopId(key)
    }

    suspend fun getById(id: Long): TextMemo? = textMemoDao.getById(id)?.toModel()

    override suspend fun addAll(vararg textMemos: TextMemo) {
        // Each model is converted with fromModel, and the resulting array is spread into
        // upsertAll, so calling with no memos passes an empty array.
        textMemoDao.upsertAll(*textMemos.map { TextMemoEntity.fromModel(it) }.toTypedArray())
    }

    // Inserts a single entity and returns the first generated id
    override suspend fun add(shopId: Long?, viewOrder: Int, text: String): Long {
        val entity = TextMemoEntity.create(
            text = text,
            shopId = shopId ?: 0L,
            viewOrder = viewOrder
        )
        val ids: List<Long> = textMemoDao.insertAll(entity)
        return ids.first()
    }
}
