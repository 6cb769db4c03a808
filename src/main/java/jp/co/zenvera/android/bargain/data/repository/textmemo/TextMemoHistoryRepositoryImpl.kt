/*
 * Adapts the text memo history DAO to the repository interface, with each method forwarding to one
 * DAO call. Only getAll reshapes data, turning the entity list into its savedText strings. The
 * other reads pass the DAO flows through unchanged.
 */
package jp.co.zenvera.android.bargain.data.repository.textmemo

import jp.co.zenvera.android.bargain.database.dao.TextMemoHistoryDao
import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoHistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class TextMemoHistoryRepositoryImpl @Inject constructor(
    private val textMemoHistoryDao: TextMemoHistoryDao
) : TextMemoHistoryRepository {

    override fun observeHistory(): Flow<TextMemoHistoryEntity?> =
        textMemoHistoryDao.observeLatest()

    /**
     * Keeps the DAO's list order and emits an empty list when there are no rows. Each new DAO
     * emission produces a fresh list of strings.
     */
    override fun getAll(): Flow<List<String>> =
        textMemoHistoryDao.getAll().map { entities -> entities.map { it.savedText } }

    /**
     * createdAt comes from the device clock in its default zone at insert time, not from the
     * caller.
     */
    override suspend fun addHistory(text: String) {
        textMemoHistoryDao.insert(
            TextMemoHistoryEntity(
                savedText = text,
                createdAt = LocalDateTime.now()
            )
        )
    }

    override suspend fun deleteAll() { textMemoHistoryDao.deleteAll() }
    override suspend fun clearHistory() { textMemoHistoryDao.clearAll() }
}
