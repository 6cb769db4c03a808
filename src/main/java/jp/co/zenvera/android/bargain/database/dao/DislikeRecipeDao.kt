/*
 * Room DAO for DislikeRecipeDatabase. Inserts replace a conflicting row, and getAll is a Flow that
 * re-emits the whole table after every change.
 */
package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.DislikeRecipeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DislikeRecipeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(dislikeRecipeEntity: DislikeRecipeEntity)

    @Query("SELECT * FROM dislike_recipes")
    fun getAll(): Flow<List<DislikeRecipeEntity>>
}
