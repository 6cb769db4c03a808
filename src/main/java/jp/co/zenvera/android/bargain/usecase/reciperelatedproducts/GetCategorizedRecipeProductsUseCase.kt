/*
 * Declares the contract for fetching products grouped under category headings. The lookup is keyed
 * by optional recipe, shop, ingredient and campaign ids, and results are wrapped in UseCaseResult.
 */
package jp.co.zenvera.android.bargain.usecase.reciperelatedproducts

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

/**
 *  商品一覧等に表示する商品情報を取得するロジックを提供
 */
interface GetCategorizedRecipeProductsUseCase {
    /**
     * Every id is nullable, so a caller may pass any subset of them.
     */
    suspend fun getCategorizedRecipeProducts(
        imageRequestConfigs: List<ImageRequestConfig>,
        recipeId: Long?,
        shopId: Long?,
        ingredientId: Long?,
        campaignId: Long?
    ): UseCaseResult<List<CategorizedRecipeProducts>>

    /**
     * カテゴリ別商品一覧のモデル。
     */
    data class CategorizedRecipeProducts(
        val categoryName: String,
        val products: List<Product>
    )
}
