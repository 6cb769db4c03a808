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
     */
    @Insert
    suspend fun insert(leafletMemoEntity: LeafletMemoEntity)

    @Query("DELETE FROM leaflet_memos WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM leaflet_memos WHERE shopId = :shopId")
    suspend fun deleteByShopId(shopId: Long)

    @Query("SELECT * FROM leaflet_memos WHERE leafletProductId = :leafletProductId LIMIT 1")
    fun observeByLeafletProductId(leafletProductId: String): Flow<LeafletMemoEntity?>

    @Query("SELECT * FROM leaflet_memos WHERE shopId = :shopId AND productId = :productId LIMIT 1")
    fun observeByShopAndProduct(shopId: Long, productId: String): Flow<LeafletMemoEntity?>

    /**
     * Null when the table is empty; rows that tie on updatedAt come back in no fixed order.
     */
    @Query("SELECT * FROM leaflet_memos ORDER BY updatedAt DESC LIMIT 1")
    fun observeLatest(): Flow<LeafletMemoEntity?>

    /**
     * The cutoff is this shop's 25th newest updatedAt, or its oldest if it has fewer. Rows at or
     * after the cutoff are returned, so ties can add more. With no memos MIN is NULL, and the list
     * is empty.
     */
    @Query("SELECT * FROM leaflet_memos WHERE updatedAt >= (SELECT MIN(updatedAt) FROM (SELECT updatedAt FROM leaflet_memos WHERE shopId = :shopId ORDER BY updatedAt DESC LIMIT 25))")
    fun observeAllByShopId(shopId: Long): Flow<List<LeafletMemoEntity>>

    @Query("SELECT * FROM leaflet_memos WHERE leafletProductId = :leafletProductId LIMIT 1")
    fun getByLeafletProductId(leafletProductId: String): Flow<LeafletMemoEntity?>

    @Query("SELECT * FROM leaflet_memos WHERE shopId = :shopId ORDER BY updatedAt DESC")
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

    @Query("DELETE FROM leaflet_memos")
    suspend fun deleteAll()
}
