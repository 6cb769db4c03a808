/*
 * Implements the recipe show history store by passing each call straight to the local data source.
 * Ordering, repeat handling and when the flow emits are therefore all decided by that source, not
 * here.
 */
package jp.co.zenvera.android.bargain.data.repository.recipeshowhistory

import jp.co.zenvera.android.bargain.data.source.recipeshowhistory.RecipeShowHistoryLocalDataSource
import jp.co.zenvera.android.bargain.model.RecipeShowHistory
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RecipeShowHistoryRepositoryImpl @Inject constructor(
    private val localDataSource: RecipeShowHistoryLocalDataSource
) : RecipeShowHistoryRepository {

    override fun getAll(): Flow<List<RecipeShowHistory>> = localDataSource.getAll()

    override suspend fun recordShown(recipe: Recipe) {
        // A recipe is recorded by adding it to the local source; whether showing the same recipe
        // twice adds a second entry is decided there.
        localDataSource.add(recipe)
    }

    override suspend fun clearAll() {
        localDataSource.clearAll()
    }
}
