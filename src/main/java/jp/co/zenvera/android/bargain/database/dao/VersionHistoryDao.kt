/*
 * Room DAO for version_histories. insert replaces any row with a conflicting key, getAll reads
 * every row in no fixed order, and deleteAll empties the table.
 */
package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.VersionHistoryEntity

@Dao
interface VersionHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(versionHistoryEntity: VersionHistoryEntity)

    @Query("SELECT * FROM version_histories")
    suspend fun getAll(): List<VersionHistoryEntity>

    @Query("DELETE FROM version_histories")
    suspend fun deleteAll()
}
