/*
 * Room DAO for popup promotion display history. display_at and the LocalDateTime parameters become
 * epoch milliseconds through the database converters, so comparisons are numeric.
 */
package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.PopupPromotionHistoryEntity
import org.threeten.bp.LocalDateTime

@Dao
interface PopupPromotionHistoryDao {
    /**
     * REPLACE overwrites any row whose key conflicts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg history: PopupPromotionHistoryEntity)

    @Query("SELECT * FROM popup_promotion_histories")
    suspend fun getAll(): List<PopupPromotionHistoryEntity>

    /**
     * Counts strictly after the given time: a display at exactly withinPeriodDateTime is not
     * counted.
     */
    @Query("SELECT COUNT(*) FROM popup_promotion_histories WHERE display_at > :withinPeriodDateTime")
    suspend fun countWithinPeriod(withinPeriodDateTime: LocalDateTime): Int

    /**
     * Rows at exactly targetDateTime remain.
     */
    @Query("DELETE FROM popup_promotion_histories WHERE display_at < :targetDateTime")
    suspend fun deleteBefore(targetDateTime: LocalDateTime)
}
