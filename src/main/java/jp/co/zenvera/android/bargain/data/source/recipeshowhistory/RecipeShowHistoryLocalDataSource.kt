/*
 * Declares the local store for viewed-recipe history: a live list, adding a recipe, and clearing
 * everything.
 */
package jp.co.zenvera.android.bargain.data.source.recipeshowhistory

import jp.co.zenvera.android.bargain.model.RecipeShowHistory
import jp.co.zenvera.android.bargain.model.recipe.Recipe

import kotlinx.coroutines.flow.Flow

interface RecipeShowHistoryLocalDataSource {
  fun getAll(): Flow<List<RecipeShowHistory>>

  suspend fun add(recipe: Recipe)

  suspend fun clearAll()
}
