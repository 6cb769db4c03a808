/*
 * Room table version_histories holds one integer version_code as its primary key, so each code can
 * appear only once.
 */
package jp.co.zenvera.android.bargain.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "version_histories"
)
data class VersionHistoryEntity(
    @PrimaryKey @ColumnInfo(name = "version_code") val appVersionCode: Int
)
