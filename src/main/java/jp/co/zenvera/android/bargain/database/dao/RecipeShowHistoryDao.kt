package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.RecipeShowHistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecipeShowHistoryDao {
    /**
     * REPLACE overwrites an earlier row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recipeShowHistoryEntity: RecipeShowHistoryEntity)

    @Query("DELETE FROM recipe_show_histories")
    suspend fun deleteAll()

    @Query("DELETE FROM recipe_show_histories WHERE recipe_id = :recipeId")
    suspend fun deleteByRecipeId(recipeId: Long)

    /**
     * Re-emits the full list, newest showed_at first, on every change to recipe_show_histories.
     */
    @Query("SELECT * FROM recipe_show_histories ORDER BY showed_at DESC")
    fun observeAll(): Flow<List<RecipeShowHistoryEntity>>

    /**
     * The number of stored rows.
     */
    @Query("SELECT count(recipe_id) FROM recipe_show_histories")
    suspend fun getAll(): Int

    /**
     * The earliest shown row, the one to drop first.
     */
    @Query("SELECT * FROM recipe_show_histories ORDER BY showed_at ASC LIMIT 1")
    fun getLatest(): RecipeShowHistoryEntity
}
