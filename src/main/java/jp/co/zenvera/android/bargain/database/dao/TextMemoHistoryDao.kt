/*
 * Room DAO for text memo history. Insert replaces conflicting rows, and reads are Flows that
 * re-emit on each table change.
 */
package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoHistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TextMemoHistoryDao {
    /**
     * The newest created_at counts as latest; null when the table is empty.
     */
    @Query("SELECT * FROM text_memo_history ORDER BY created_at DESC LIMIT 1")
    fun observeLatest(): Flow<TextMemoHistoryEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(textMemoHistoryEntity: TextMemoHistoryEntity)

    @Query("SELECT * FROM text_memo_history")
    fun getAll(): Flow<List<TextMemoHistoryEntity>>

    /**
     * Same delete as deleteAll, but blocking; Room by default throws if it runs on the main
     * thread.
     */
    @Query("DELETE FROM text_memo_history")
    fun clearAll()

    @Query("DELETE FROM text_memo_history")
    suspend fun deleteAll()
}
