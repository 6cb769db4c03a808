/*
 * Stores a display time for each display control id; the single-column key allows one row per id,
 * and LocalDateTime needs a Room type converter.
 */
package jp.co.zenvera.android.bargain.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

import org.threeten.bp.LocalDateTime

@Entity(
    tableName = "popup_promotion_histories",
    primaryKeys = ["display_control_id"]
)
data class PopupPromotionHistoryEntity(
    @ColumnInfo(name = "display_control_id") val displayControlId: Long,
    @ColumnInfo(name = "display_at") val displayAt: LocalDateTime
)
