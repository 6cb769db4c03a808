/*
 * Room DAO recording post requests per shop and day. request_date is bound through the LocalDate
 * converter as epoch days.
 */
package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.PostRequestHistoryEntity
import org.threeten.bp.LocalDate

@Dao
interface PostRequestHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg postRequestHistoryEntity: PostRequestHistoryEntity)

    /**
     * A result of 0 means the shop has no request stored for that date.
     */
    @Query("SELECT count(shop_id) FROM post_request_histories WHERE shop_id = :shopId AND request_date = :requestDate")
    suspend fun countByShopAndDate(shopId: Long, requestDate: LocalDate): Int

    @Query("DELETE FROM post_request_histories")
    suspend fun deleteAll()
}
