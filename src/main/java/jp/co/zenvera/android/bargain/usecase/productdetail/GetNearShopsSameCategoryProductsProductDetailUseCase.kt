/*
 * Fetches same-category products for a product detail screen by delegating directly to the
 * repository's getNearShopsSameCategoryProducts with the small-thumbnail image config injected by
 * qualifier.
 */
package jp.co.zenvera.android.bargain.usecase.productdetail

import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.di.ProductRequestConfigSmallThumbnail
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.model.enums.BargainDate

class GetNearShopsSameCategoryProductsProductDetailUseCase @Inject constructor(
    private val productRepository: ProductRepository,
    @ProductRequestConfigSmallThumbnail private val imageRequestConfig: ImageRequestConfig
) {
    /**
     * Arguments pass through unchecked, so validation and errors come from the repository.
     */
    suspend fun getNearShopsSameCategoryProducts(productId: String, shopId: Long, date: BargainDate) =
        productRepository.getNearShopsSameCategoryProducts(productId, shopId, date, imageRequestConfig)
}
