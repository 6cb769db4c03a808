package jp.co.zenvera.android.bargain.data.repository.textmemo

import jp.co.zenvera.android.bargain.model.memo.TextMemo
import kotlinx.coroutines.flow.Flow

interface TextMemoRepository {
    suspend fun deleteById(id: Long)
    suspend fun countByShop(shopId: Long): Int
    suspend fun getMaxViewOrder(shopId: Long): Int
    suspend fun deleteByShopId(shopId: Long): Int
    suspend fun deleteAllChecked(shopId: Long?)
    /**
     * A null shopId means no shop. observeMemos then uses the unfiltered DAO query, and
     * observeByShop counts key 0.
     */
    fun observeMemos(shopId: Long?): Flow<List<TextMemo>>
    fun observeByShop(shopId: Long?): Flow<Int>
    /**
     * Returns the row id generated for the new memo.
     */
    suspend fun add(shopId: Long?, viewOrder: Int, text: String): Long
    suspend fun addAll(vararg textMemos: TextMemo)
}
