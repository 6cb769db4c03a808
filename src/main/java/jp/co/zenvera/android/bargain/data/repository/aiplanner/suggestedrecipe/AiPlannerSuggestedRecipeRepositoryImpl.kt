/*
 * Fetches suggested recipes from the API, removes any whose id the user has marked as disliked,
 * and turns each remaining entity into a domain recipe paired with its ingredient products. The
 * disliked ids are read from the database once, before the network call, so the result reflects
 * the dislikes stored at that moment.
 */
package jp.co.zenvera.android.bargain.data.repository.aiplanner.suggestedrecipe

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.toRecipe
import jp.co.zenvera.android.bargain.data.entity.backyard.toRecipeIngredientProduct
import jp.co.zenvera.android.bargain.data.source.aiplanner.AiPlannerSuggestedRecipesApiDataSource
import jp.co.zenvera.android.bargain.database.dao.DislikeRecipeDao
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.RecipeIngredientProduct
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class AiPlannerSuggestedRecipeRepositoryImpl @Inject constructor(
    private val suggestedRecipesApiDataSource: AiPlannerSuggestedRecipesApiDataSource,
    private val dislikeRecipeDao: DislikeRecipeDao,
) : AiPlannerSuggestedRecipeRepository {

    override suspend fun getSuggestedRecipes(recipeThemeId: Int?): List<Pair<Recipe, List<RecipeIngredientProduct>>> {
        // first() takes only the current emission of the DAO flow, so this call returns instead of
        // observing later changes.
        val dislikedRecipeIds = dislikeRecipeDao.getAll()
            .first()
            .map { it.recipeId }

        return suggestedRecipesApiDataSource
            .fetchSuggestedRecipes(recipeThemeId)
            .filter { it.recipe.id !in dislikedRecipeIds }
            .map { entity ->
                val recipe = entity.recipe.toRecipe()
                // Products keep the order of the entity's ingredient tag products.
                val products = entity.recipeIngredientTagProducts.map { it.toRecipeIngredientProduct() }
                recipe to products
            }
    }
}
