/*
 * Keeps one request date per shop, keyed by shop_id; LocalDate holds a calendar day with no time
 * of day and needs a type converter.
 */
package jp.co.zenvera.android.bargain.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

import org.threeten.bp.LocalDate

@Entity(
    tableName = "post_request_histories",
    primaryKeys = ["shop_id"]
)
data class PostRequestHistoryEntity(
    @ColumnInfo(name = "shop_id")val shopId: Long,
    @ColumnInfo(name = "request_date") val requestDate: LocalDate
)
