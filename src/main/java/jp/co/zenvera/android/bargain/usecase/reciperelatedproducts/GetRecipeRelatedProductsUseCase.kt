/*
 * Declares how the products related to a recipe are loaded as a UseCaseResult;
 * RecipeRelatedProductsUseCaseModule binds it to GetRecipeRelatedProductsUseCaseImpl.
 */
package jp.co.zenvera.android.bargain.usecase.reciperelatedproducts

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

/**
 * レシピに関連する商品一覧を取得するロジックを提供
 */
interface GetRecipeRelatedProductsUseCase {
    /**
     * Callers may leave out campaignId, which then passes null.
     */
    suspend fun getRecipeRelatedProducts(
        imageRequestConfigs: List<ImageRequestConfig>,
        fromMemoOrHistory: Boolean,
        shopId: Long?,
        recipeId: Long?,
        recipeWorkId: Long?,
        campaignId: Long? = null
    ): UseCaseResult<List<Product>>
}
