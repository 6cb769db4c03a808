/*
 * Room DAO over product_memos. Writes are suspend calls, and reads are suspend snapshots or Flows
 * that re-emit after any change to the table. Per-shop reads sort newest created_at first.
 * Per-shop deletes come in two kinds: one keeps unchecked memos and one removes all.
 */
package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.memo.ProductMemoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductMemoDao {
    /**
     * REPLACE removes a row with a conflicting key before inserting, so passing an existing id
     * overwrites that memo.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(vararg productMemoEntity: ProductMemoEntity)
    @Query("SELECT * FROM product_memos WHERE shop_id = :shopId ORDER BY created_at DESC")
    fun observeByShopId(shopId: Long): Flow<List<ProductMemoEntity>>

    /**
     * Uses the default ABORT strategy: a conflicting key throws instead of replacing, as upsertAll
     * does.
     */
    @Insert
    suspend fun insertAll(vararg productMemoEntities: ProductMemoEntity)
    /**
     * The number of memos of the shop, emitted again on every change to product_memos.
     */
    @Query("SELECT COUNT(*) FROM product_memos WHERE shop_id = :shopId")
    fun observeAllByShopId(shopId: Long): Flow<Int>
    @Query("SELECT COUNT(*) FROM product_memos")
    fun observeCount(): Flow<Int>
    @Query("SELECT * FROM product_memos")
    fun getAll(): Flow<List<ProductMemoEntity>>
    /**
     * Only checked memos are deleted, here and in deleteByShopId.
     */
    @Query("DELETE FROM product_memos WHERE checked_at IS NOT NULL")
    suspend fun deleteAll()
    @Query("DELETE FROM product_memos WHERE id = :id")
    suspend fun deleteById(id: Long)
    @Query("DELETE FROM product_memos WHERE shop_id = :shopId AND checked_at IS NOT NULL")
    suspend fun deleteByShopId(shopId: Long)
    /**
     * Deletes every memo of the shop and returns how many were deleted.
     */
    @Query("DELETE FROM product_memos WHERE shop_id = :shopId")
    suspend fun deleteByShopIdIncludeChecked(shopId: Long): Int
    /**
     * A one-time read in the same order as observeByShopId.
     */
    @Query("SELECT * FROM product_memos WHERE shop_id = :shopId ORDER BY created_at DESC")
    suspend fun getByShopId(shopId: Long): List<ProductMemoEntity>

    @Query("SELECT COUNT(*) FROM product_memos WHERE shop_id = :shopId")
    suspend fun getCountByShopId(shopId: Long): Int

    /**
     * 0 when the shop has no memos.
     */
    @Query("SELECT MAX(view_order) FROM product_memos WHERE shop_id = :shopId")
    suspend fun getMaxViewOrder(shopId: Long): Int

    /**
     * Null while the table is empty. When created_at values are equal, which row is picked is
     * undefined.
     */
    @Query("SELECT * FROM product_memos ORDER BY created_at DESC LIMIT 1")
    fun observeLatest(): Flow<ProductMemoEntity?>
}
