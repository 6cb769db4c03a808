package jp.co.zenvera.android.bargain.data.repository.recipeshowhistory

import jp.co.zenvera.android.bargain.data.source.recipeshowhistory.RecipeShowHistoryLocalDataSource
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import kotlinx.coroutines.flow.Flow

class RecipeShowHistoryRepositoryImpl(
    private val localDataSource: RecipeShowHistoryLocalDataSource
) : RecipeShowHistoryRepository {

    override fun getAll(): Flow<List<Recipe>> = localDataSource.getAll()

    override suspend fun recordShown(recipe: Recipe) {
        // Trimming is left to the data source; this layer adds no limit of its own.
        localDataSource.addAndTrim(recipe)
    }

    override suspend fun clearAll() {
        localDataSource.clearAll()
    }
}
