/*
 * Provides a shop's recipe-list data by forwarding to the recipe repository. The image request
 * config is injected once under the RecipeImageRequestDefaultConfig qualifier.
 */
package jp.co.zenvera.android.bargain.usecase.recipelist

import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.di.RecipeImageRequestDefaultConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.recipe.ShopRecipes
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository

/**
 * レシピ一覧画面を描画するためのデータに関するロジックを提供する UseCase
 */
class RecipeListUseCaseNew @Inject constructor(
    private val recipeRepository: RecipeRepository,
    @RecipeImageRequestDefaultConfig private val imageRequestConfig: ImageRequestConfig
) {
    /**
     * shopId is the only per-call input, and every call on this instance uses the same image
     * config. Repository exceptions propagate to the caller.
     */
    suspend fun getShopRecipes(
        shopId: Long
    ): ShopRecipes {
        return recipeRepository.getShopRecipes(
            shopId = shopId,
            imageRequestConfig = imageRequestConfig
        )
    }
}
