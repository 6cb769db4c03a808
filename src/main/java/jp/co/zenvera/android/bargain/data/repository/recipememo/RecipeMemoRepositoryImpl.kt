/*
 * Stores recipe memos through an injected RecipeMemoDao. Saving converts a Recipe with
 * RecipeMemoEntity.fromRecipe, deletion works by recipe ID or clears everything, and both reads
 * return DAO Flows.
 */
package jp.co.zenvera.android.bargain.data.repository.recipememo

import jp.co.zenvera.android.bargain.database.dao.RecipeMemoDao
import jp.co.zenvera.android.bargain.database.entity.memo.RecipeMemoEntity
import jp.co.zenvera.android.bargain.model.memo.RecipeMemo
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class RecipeMemoRepositoryImpl @Inject constructor(
    private val recipeMemoDao: RecipeMemoDao
) : RecipeMemoRepository {

    override suspend fun deleteMemo(recipeId: Long) {
        recipeMemoDao.deleteByRecipeId(recipeId)
    }

    override suspend fun deleteAllMemos() {
        recipeMemoDao.deleteAll()
    }

    override suspend fun saveMemo(recipe: Recipe) {
        recipeMemoDao.insertAll(RecipeMemoEntity.fromRecipe(recipe))
    }

    /**
     * The DAO's Flow is returned as is, so callers get entities, not RecipeMemo models.
     */
    override fun observeMemo(recipeId: Long): Flow<RecipeMemoEntity?> {
        return recipeMemoDao.observeByRecipeId(recipeId)
    }

    override fun getAll(): Flow<List<RecipeMemo>> {
        // Each emitted list is converted element by element with toModel, keeping its order.
        return recipeMemoDao.getAll().map { entities ->
            entities.map { it.toModel() }
        }
    }
}
