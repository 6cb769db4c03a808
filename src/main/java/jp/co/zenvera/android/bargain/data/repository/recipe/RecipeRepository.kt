package jp.co.zenvera.android.bargain.data.repository.recipe

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.recipe.RecipeDetail
import jp.co.zenvera.android.bargain.data.model.recipe.ShopRecipes
import jp.co.zenvera.android.bargain.model.recipe.Recipe

/**
 * The work-ID lookup converts backyard entities to Recipe models. Image request configs go
 * through to the data source unchanged.
 */
interface RecipeRepository {

    /**
     * レシピ詳細を取得する
     */
    suspend fun getRecipe(recipeId: Long, imageRequestConfigs: List<ImageRequestConfig>): Recipe

    /**
     * 店舗のレシピ詳細を取得する
     */
    suspend fun getRecipeForShop(recipeId: Long, shopId: Long, imageRequestConfigs: List<ImageRequestConfig>): RecipeDetail

    /**
     * 店舗内のレシピを取得する
     */
    suspend fun getShopRecipes(shopId: Long, imageRequestConfig: ImageRequestConfig, takeCount: Int? = null): ShopRecipes

    /**
     * レシピ作業IDからレシピを取得する
     */
    suspend fun getRecipesWithRecipeWorkId(recipeWorkIds: List<Long>, imageRequestConfigs: List<ImageRequestConfig>): List<Recipe>

}
