/*
 * Fetches a flat list of products related to a recipe or a campaign. A campaign id takes priority
 * and returns campaign products directly. With neither a campaign id nor a recipe id, the list is
 * empty. For a recipe, the shop filter is dropped when the caller came from a memo or history, and
 * the products of every ingredient entry are concatenated. Exceptions produce an empty successful
 * result.
 */
package jp.co.zenvera.android.bargain.usecase.reciperelatedproducts

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

class GetRecipeRelatedProductsUseCaseImpl @Inject constructor(
    private val productRepository: ProductRepository
) : GetRecipeRelatedProductsUseCase {

    override suspend fun getRecipeRelatedProducts(
        imageRequestConfigs: List<ImageRequestConfig>,
        fromMemoOrHistory: Boolean,
        shopId: Long?,
        recipeId: Long?,
        recipeWorkId: Long?,
        campaignId: Long?
    ): UseCaseResult<List<Product>> {
        return try {
            val products = when {
                campaignId != null -> {
                    productRepository.getCampaignProducts(imageRequestConfigs, campaignId)
                }
                recipeId == null -> {
                    emptyList()
                }
                else -> {
                    // With fromMemoOrHistory true, a shopId of 5 becomes null, so the repository
                    // applies no shop filter. With false, shopId passes through as is.
                    val filteredShopId = if (fromMemoOrHistory) {
                        // Show products of all shops
                        null
                    } else {
                        // Filter by current shop ID
                        shopId
                    }

                    // ingredientId is always null here. flatten keeps entry order and duplicates,
                    // so entries holding 2 and 3 products give 5.
                    productRepository
                        .getRecipeIngredientProducts(imageRequestConfigs, recipeId, filteredShopId, null)
                        .map { it.products }
                        .flatten()
                }
            }

            UseCaseResult.fromValue(products)
        } catch (e: Exception) {
            UseCaseResult.fromValue(listOf())
        }
    }
}
