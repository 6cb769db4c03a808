/*
 * Stores sections keyed by their order value, so no two rows share an order; order is an SQL
 * keyword, so any hand-written query must quote that column.
 */
package jp.co.zenvera.android.bargain.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "top_sections",
    primaryKeys = ["order"]
)
data class TopSectionEntity(
    @ColumnInfo(name = "order") val order: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "version") val version: String,
    @ColumnInfo(name = "expires_at") val expiresAt: Long,
    @ColumnInfo(name = "app_version") val appVersion: Int
)
