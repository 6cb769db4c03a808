/*
 * Room DAO holding memos per recipe_id. Inserts replace conflicting rows, and reads are Flows that
 * re-emit after every table change.
 */
package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.memo.RecipeMemoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecipeMemoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg recipeMemo: RecipeMemoEntity)

    /**
     * Returns every memo, in no guaranteed order.
     */
    @Query("SELECT * FROM recipe_memos")
    fun getAll(): Flow<List<RecipeMemoEntity>>

    /**
     * Null when the recipe has no memo; emits again on any change to recipe_memos.
     */
    @Query("SELECT * FROM recipe_memos WHERE recipe_id = :recipeId")
    fun observeByRecipeId(recipeId: Long): Flow<RecipeMemoEntity?>

    /**
     * Removes every row unconditionally.
     */
    @Query("DELETE FROM recipe_memos")
    suspend fun deleteAll()

    /**
     * Deletes that recipe's memo; an id with no memo deletes nothing.
     */
    @Query("DELETE FROM recipe_memos WHERE recipe_id = :recipeId")
    suspend fun deleteByRecipeId(recipeId: Long)
}
