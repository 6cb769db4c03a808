package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.memo.LeafletMemoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LeafletMemoDao {
    /**
     * Default ABORT strategy: an existing primary key throws here, whereas insertAll replaces.
     * Returns the row id; an id of 0 lets the database assign one.
     */
    @Insert
    suspend fun insert(leafletMemoEntity: LeafletMemoEntity): Long

    @Query("DELETE FROM leaflet_memos WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Only checked memos of the shop are deleted.
     */
    @Query("DELETE FROM leaflet_memos WHERE shop_id = :shopId AND checked_at IS NOT NULL")
    suspend fun deleteByShopId(shopId: Long)

    @Query("SELECT * FROM leaflet_memos WHERE leaflet_product_id = :leafletProductId LIMIT 1")
    fun observeByLeafletProductId(leafletProductId: String): Flow<LeafletMemoEntity?>

    @Query("SELECT * FROM leaflet_memos WHERE shop_id = :shopId AND product_id = :productId")
    fun observeByShopAndProduct(shopId: Long, productId: String): Flow<List<LeafletMemoEntity>>

    /**
     * Null when the table is empty; rows that tie on created_at come back in no fixed order.
     */
    @Query("SELECT * FROM leaflet_memos ORDER BY created_at DESC LIMIT 1")
    fun observeLatest(): Flow<LeafletMemoEntity?>

    /**
     * The number of memos of the shop, emitted again on every change to leaflet_memos.
     */
    @Query("SELECT COUNT(*) FROM leaflet_memos WHERE shop_id = :shopId")
    fun observeAllByShopId(shopId: Long): Flow<Int>

    @Query("SELECT COUNT(*) FROM leaflet_memos")
    fun observeCount(): Flow<Int>

    @Query("SELECT * FROM leaflet_memos WHERE leaflet_product_id = :leafletProductId LIMIT 1")
    fun getByLeafletProductId(leafletProductId: String): Flow<LeafletMemoEntity?>

    @Query("SELECT * FROM leaflet_memos WHERE shop_id = :shopId ORDER BY created_at DESC")
    fun observeByShopId(shopId: Long): Flow<List<LeafletMemoEntity>>

    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM leaflet_memos WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): LeafletMemoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg leafletMemoEntity: LeafletMemoEntity)

    @Query("SELECT * FROM leaflet_memos")
    fun getAll(): Flow<List<LeafletMemoEntity>>

    /**
     * Only checked memos are deleted.
     */
    @Query("DELETE FROM leaflet_memos WHERE checked_at IS NOT NULL")
    suspend fun deleteAll()
}
