/*
 * Declares the source of recipe show history: a flow of every entry, a call that records a shown
 * recipe, and one that clears all entries.
 */
package jp.co.zenvera.android.bargain.data.repository.recipeshowhistory

import jp.co.zenvera.android.bargain.model.RecipeShowHistory
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import kotlinx.coroutines.flow.Flow

interface RecipeShowHistoryRepository {
    fun getAll(): Flow<List<RecipeShowHistory>>
    suspend fun recordShown(recipe: Recipe)
    suspend fun clearAll()
}
