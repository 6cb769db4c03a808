/*
 * Answers recipe queries by forwarding each call to one injected RecipeDataSource, holding no
 * state of its own, so calls need no order. Three methods return the source's result as it comes,
 * and only the work-ID lookup converts, mapping each returned RecipeEntity to a Recipe with
 * toRecipe.
 */
package jp.co.zenvera.android.bargain.data.repository.recipe

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.toRecipe
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.recipe.RecipeDetail
import jp.co.zenvera.android.bargain.data.model.recipe.ShopRecipes
import jp.co.zenvera.android.bargain.data.source.recipe.RecipeDataSource
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import javax.inject.Inject

class RecipeRepositoryImpl @Inject constructor(
    private val remote: RecipeDataSource
) : RecipeRepository {

    /**
     * The source already returns a Recipe here, so nothing is converted.
     */
    override suspend fun getRecipe(recipeId: Long, imageRequestConfigs: List<ImageRequestConfig>): Recipe {
        return remote.getRecipeWithId(recipeId, imageRequestConfigs)
    }

    override suspend fun getRecipeForShop(recipeId: Long, shopId: Long, imageRequestConfigs: List<ImageRequestConfig>): RecipeDetail {
        return remote.getRecipeDetailWithShop(recipeId, shopId, imageRequestConfigs)
    }

    override suspend fun getShopRecipes(shopId: Long, imageRequestConfig: ImageRequestConfig, takeCount: Int?): ShopRecipes {
        // takeCount, including null, goes to the data source unchanged.
        return remote.getShopRecipes(shopId, imageRequestConfig, takeCount)
    }

    override suspend fun getRecipesWithRecipeWorkId(recipeWorkIds: List<Long>, imageRequestConfigs: List<ImageRequestConfig>): List<Recipe> {
        // Entities are converted one by one, keeping the source's order and count, and an empty
        // result yields an empty list.
        return remote.getRecipesWithRecipeWorkId(recipeWorkIds, imageRequestConfigs).map { recipeEntity ->
            recipeEntity.toRecipe()
        }
    }

}
