/*
 * Fetches products for a recipe or a campaign and groups them into named categories. A campaign id
 * takes priority, and campaign products are grouped by their own categoryName. Otherwise, when a
 * recipe id is given, each ingredient entry from the repository becomes one category named after
 * its ingredient tag. Any exception yields a successful empty list.
 */
package jp.co.zenvera.android.bargain.usecase.reciperelatedproducts

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

class GetCategorizedRecipeProductsUseCaseImpl @Inject constructor(
    private val productRepository: ProductRepository
) : GetCategorizedRecipeProductsUseCase {

    override suspend fun getCategorizedRecipeProducts(
        imageRequestConfigs: List<ImageRequestConfig>,
        recipeId: Long?,
        shopId: Long?,
        ingredientId: Long?,
        campaignId: Long?
    ): UseCaseResult<List<GetCategorizedRecipeProductsUseCase.CategorizedRecipeProducts>> {
        return try {
            val categorizedProducts = when {
                // The campaign branch wins even when recipeId is also set. groupBy keeps
                // first-seen order, so products tagged A, B, A become group A with two products,
                // then group B.
                campaignId != null -> {
                    productRepository.getCampaignProducts(imageRequestConfigs, campaignId)
                        .groupBy { it.categoryName }
                        .map { (categoryName, products) ->
                            GetCategorizedRecipeProductsUseCase.CategorizedRecipeProducts(
                                categoryName = categoryName,
                                products = products
                            )
                        }
                }
                // With neither a campaign nor a recipe there is nothing to look up, so the result
                // is an empty list rather than an error.
                recipeId == null -> {
                    emptyList()
                }
                else -> {
                    // shopId and ingredientId pass through unchanged, including null. Entries are
                    // not merged, so two entries with the same tag name produce two categories.
                    productRepository.getRecipeIngredientProducts(imageRequestConfigs, recipeId, shopId, ingredientId)
                        .map {
                            GetCategorizedRecipeProductsUseCase.CategorizedRecipeProducts(
                                categoryName = it.ingredientTag.name,
                                products = it.products
                            )
                        }
                }
            }
            UseCaseResult.fromValue(categorizedProducts)
        } catch (e: Exception) {
            // Callers cannot tell a failed fetch from an empty one.
            UseCaseResult.fromValue(listOf())
        }
    }
}
