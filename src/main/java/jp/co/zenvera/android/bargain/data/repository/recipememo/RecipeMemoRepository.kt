/*
 * Declares local recipe memo storage: save a Recipe, delete one or all, and observe one memo
 * entity or every memo as models through Flows.
 */
package jp.co.zenvera.android.bargain.data.repository.recipememo

import jp.co.zenvera.android.bargain.database.entity.memo.RecipeMemoEntity
import jp.co.zenvera.android.bargain.model.memo.RecipeMemo
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import kotlinx.coroutines.flow.Flow

interface RecipeMemoRepository {
    suspend fun deleteMemo(recipeId: Long)
    suspend fun deleteAllMemos()
    suspend fun saveMemo(recipe: Recipe)
    fun observeMemo(recipeId: Long): Flow<RecipeMemoEntity?>
    fun getAll(): Flow<List<RecipeMemo>>
}
