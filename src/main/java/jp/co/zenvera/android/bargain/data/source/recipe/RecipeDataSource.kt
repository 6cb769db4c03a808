/*
 * Declares the suspending recipe lookups a recipe data source provides: one recipe by id, a recipe
 * within a shop, a shop's recipe list and recipes by recipe work ids, each taking image request
 * settings for the returned media.
 */
package jp.co.zenvera.android.bargain.data.source.recipe

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.data.model.recipe.RecipeDetail
import jp.co.zenvera.android.bargain.data.model.recipe.ShopRecipes

interface RecipeDataSource {
    suspend fun getRecipeWithId(recipeId: Long, imageRequestConfigs: List<ImageRequestConfig>): Recipe
    suspend fun getRecipeDetailWithShop(
        recipeId: Long,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>
    ): RecipeDetail

    /**
     * In the API implementation, takeCount caps the returned details while the total still counts
     * every recipe; null means no cap.
     */
    suspend fun getShopRecipes(
        shopId: Long,
        imageRequestConfig: ImageRequestConfig,
        takeCount: Int?,
    ): ShopRecipes

    suspend fun getRecipesWithRecipeWorkId(recipeWorkIds: List<Long>, imageRequestConfigs: List<ImageRequestConfig>): List<RecipeEntity>
}
