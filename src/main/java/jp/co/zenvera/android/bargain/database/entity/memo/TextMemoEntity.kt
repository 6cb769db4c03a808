/*
 * Text memo rows for text_memos, built either fresh by create or from a TextMemo by fromModel, and
 * read back through toModel.
 */
package jp.co.zenvera.android.bargain.database.entity.memo

import androidx.room.Entity
import androidx.room.PrimaryKey
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import org.threeten.bp.LocalDateTime

@Entity(tableName = "text_memos")
data class TextMemoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val createdAt: LocalDateTime,
    val checkedAt: LocalDateTime?,
    val text: String,
    val shopId: Long,
    val viewOrder: Int = 0,
) {

    companion object {
        /**
         * Leaves id at its default 0 so Room's autoGenerate assigns a new key on insert. It also
         * stamps createdAt with the current time and starts the memo unchecked, with checkedAt
         * null.
         */
        fun create(text: String, shopId: Long, viewOrder: Int): TextMemoEntity =
            TextMemoEntity(
                createdAt = LocalDateTime.now(),
                checkedAt = null,
                text = text,
                shopId = shopId,
                viewOrder = viewOrder
            )

        /**
         * Keeps the model's id, so saving the result targets the existing row rather than adding a
         * new one.
         */
        fun fromModel(textMemoModel: TextMemo): TextMemoEntity {
            return TextMemoEntity(
                id = textMemoModel.id,
                createdAt = textMemoModel.createdAt,
                checkedAt = textMemoModel.checkedAt,
                text = textMemoModel.text,
                shopId = textMemoModel.shopId,
                viewOrder = textMemoModel.viewOrder
            )
        }
    }

    fun toModel(): TextMemo {
        return TextMemo(
            id = id,
            shopId = shopId,
            createdAt = createdAt,
            checkedAt = checkedAt,
            text = text,
            viewOrder = viewOrder
        )
    }
}
