/*
 * Loads product data for a product detail screen by forwarding the product id, shop id and bargain
 * date to the repository's getProduct, always with the small-thumbnail image config.
 */
package jp.co.zenvera.android.bargain.usecase.productdetail

import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.di.ProductRequestConfigSmallThumbnail
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.model.enums.BargainDate

class GetNearShopsRelatedProductsProductDetailUseCase @Inject constructor(
    private val productRepository: ProductRepository,
    @ProductRequestConfigSmallThumbnail private val imageRequestConfig: ImageRequestConfig
) {
    /**
     * The return type is inferred from getProduct, so it follows any change to that repository
     * signature.
     */
    suspend fun getNearShopsRelatedProducts(productId: String, shopId: Long, date: BargainDate) =
        productRepository.getProduct(productId, shopId, date, imageRequestConfig)
}
