/*
 * Keys past texts by the text itself, so each distinct text has at most one row.
 */
package jp.co.zenvera.android.bargain.database.entity.memo

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.LocalDateTime

@Entity(tableName = "text_memo_history")
data class TextMemoHistoryEntity(
    @PrimaryKey val savedText: String,
    val createdAt: LocalDateTime
)
