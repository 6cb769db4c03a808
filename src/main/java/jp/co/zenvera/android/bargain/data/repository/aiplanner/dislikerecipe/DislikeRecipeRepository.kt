/*
 * Records a disliked recipe by wrapping its id in a DislikeRecipeEntity and passing it to the
 * DAO's suspend insert, so callers must run it from a coroutine.
 */
package jp.co.zenvera.android.bargain.data.repository.aiplanner.dislikerecipe

import jp.co.zenvera.android.bargain.database.dao.DislikeRecipeDao
import jp.co.zenvera.android.bargain.database.entity.DislikeRecipeEntity
import javax.inject.Inject

class DislikeRecipeRepository @Inject constructor(
    private val dislikeRecipeDao: DislikeRecipeDao
) {

    suspend fun addDislikeRecipe(recipeId: Long) {
        val entity = DislikeRecipeEntity(
            recipeId = recipeId
        )
        dislikeRecipeDao.insert(entity)
    }
}
