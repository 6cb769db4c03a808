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

    @Query("DELETE FROM recipe_show_histories WHERE id = :recipeId")
    suspend fun deleteByRecipeId(recipeId: Long)

    /**
     * Re-emits the full list on every change to recipe_show_histories.
     */
    @Query("SELECT * FROM recipe_show_histories")
    fun observeAll(): Flow<List<RecipeShowHistoryEntity>>

    @Query("SELECT * FROM recipe_show_histories")
    suspend fun getAll(): List<RecipeShowHistoryEntity>

    @Query("SELECT * FROM recipe_show_histories ORDER BY createdAt DESC LIMIT 1")
    fun getLatest(): RecipeShowHistoryEntity
}
