package jp.co.zenvera.android.bargain.data.repository.textmemo

import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoEntity
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import kotlinx.coroutines.flow.Flow

interface TextMemoRepository {
    suspend fun deleteById(id: Long)
    suspend fun countByShop(shopId: Long): Int
    suspend fun deleteByShop(shopId: Long): Int
    suspend fun deleteAllChecked(shopId: Long?)
    /**
     * A null shopId means no shop. getAll then uses the unfiltered DAO query, and observeByShop
     * reads key 0.
     */
    fun getAll(shopId: Long?): Flow<List<TextMemo>>
    fun observeByShop(shopId: Long?): Flow<List<TextMemoEntity>>
    /**
     * Returns the row id generated for the new memo.
     */
    suspend fun add(shopId: Long?, viewOrder: Int, text: String): Long
    suspend fun addAll(textMemos: Array<TextMemo>)
}
