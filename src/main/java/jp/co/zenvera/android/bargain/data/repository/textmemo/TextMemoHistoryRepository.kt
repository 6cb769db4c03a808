package jp.co.zenvera.android.bargain.data.repository.textmemo

import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoHistoryEntity
import kotlinx.coroutines.flow.Flow

interface TextMemoHistoryRepository {
    fun observeHistory(): Flow<TextMemoHistoryEntity?>
    /**
     * getAll emits only the saved text strings, while observeHistory keeps the latest full entity.
     */
    fun getAll(): Flow<List<String>>
    suspend fun addHistory(text: String)
    suspend fun deleteAll()
    suspend fun clearHistory()
}
