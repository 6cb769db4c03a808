/*
 * Keeps a local history of viewed recipes in a DAO-backed table. add inserts an entity stamped
 * with the injected time, or the current time when none is injected, and then trims the table when
 * the DAO's count exceeds 20. getAll maps each emitted entity list to RecipeShowHistory models, so
 * observers see inserts and trims as new emissions.
 */
package jp.co.zenvera.android.bargain.data.source.recipeshowhistory

import jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao
import jp.co.zenvera.android.bargain.database.entity.RecipeShowHistoryEntity
import jp.co.zenvera.android.bargain.model.RecipeShowHistory
import jp.co.zenvera.android.bargain.model.recipe.Recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class RecipeShowHistoryLocalDataSourceImpl @Inject constructor(
  private val dao: RecipeShowHistoryDao,
  private val dateTime: LocalDateTime?,
) : RecipeShowHistoryLocalDataSource {
  companion object {}

  override suspend fun clearAll() {
    dao.deleteAll()
  }

  override suspend fun add(recipe: Recipe) {
    dao.insert(
        RecipeShowHistoryEntity.fromRecipe(
            recipe,
            dateTime ?: LocalDateTime.now(),
        ),
    )

    // keep only latest 20 items
    if (dao.getAll() > 20) {
      // Runs at most once per add, so each insert triggers no more than one delete, keyed by the
      // recipeId of the row dao.getLatest returns.
      removeOldest()
    }
  }

  override fun getAll(): Flow<List<RecipeShowHistory>> {
    return dao.observeAll().map { list -> list.map { toModel(it) } }
  }

  private suspend fun removeOldest() = dao.getLatest().let { dao.deleteByRecipeId(it.recipeId) }

  private fun toModel(entity: RecipeShowHistoryEntity) =
      RecipeShowHistory(
          entity.recipeId,
          entity.name,
          entity.catchphrase,
          entity.imageUrl,
      )
}
