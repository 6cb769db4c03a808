/*
 * Finds a shop's recipes that use a given product: all of the shop's recipes are fetched with the
 * thumbnail image config, then filtered locally.
 */
package jp.co.zenvera.android.bargain.usecase.productdetail

import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.di.RecipeImageRequestThumbnailConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository

class GetRelatedRecipeProductDetailUseCase @Inject constructor(
    private val recipeRepository: RecipeRepository,
    @RecipeImageRequestThumbnailConfig private val imageRequestConfig: ImageRequestConfig
) {
    /**
     * A recipe detail with a null products list never matches, because comparing null to true is
     * false; each match is mapped to its recipe.
     */
    suspend fun getRelatedRecipes(shopId: Long, productId: String) =
        recipeRepository.getShopRecipes(
            shopId = shopId,
            imageRequestConfig = imageRequestConfig
        ).details.filter { recipeDetail ->
            recipeDetail.products?.any { it.id == productId } == true
        }.map { it.recipe }
}
