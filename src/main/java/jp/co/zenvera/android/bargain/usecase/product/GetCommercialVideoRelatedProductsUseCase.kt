/*
 * Loads the products tied to one commercial video in a shop through a single repository call,
 * passing the injected image request configs along unchanged.
 */
package jp.co.zenvera.android.bargain.usecase.product

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository

class GetCommercialVideoRelatedProductsUseCase @Inject constructor(
    private val productRepository: ProductRepository,
    private val productImageRequestConfigs: List<ImageRequestConfig>
) {
    suspend fun getRelatedProducts(commercialVideoId: Long, shopId: Long) =
        productRepository.getCommercialVideoProducts(commercialVideoId, shopId, productImageRequestConfigs)
}
