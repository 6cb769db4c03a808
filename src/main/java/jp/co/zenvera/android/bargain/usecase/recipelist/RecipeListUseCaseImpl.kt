/*
 * Wraps one repository lookup of a shop's recipes in a cold Flow. The shop id and image request
 * config are fixed when the object is constructed.
 */
package jp.co.zenvera.android.bargain.usecase.recipelist

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.recipe.ShopRecipes
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RecipeListUseCaseImpl(
    private val recipeRepository: RecipeRepository,
    private val shopId: Long,
    private val imageRequestConfig: ImageRequestConfig,
) : RecipeListUseCase {
    /**
     * 店舗のレシピ一覧を取得して emit する Flow を返す。
     */
    private fun getShopRecipes(): Flow<ShopRecipes> = flow {
        // The repository call runs only when the flow is collected, and again on each new
        // collection. An exception it throws reaches the collector.
        val _recipeList: ShopRecipes = recipeRepository.getShopRecipes(shopId, imageRequestConfig)
        emit(_recipeList)
    }
}
