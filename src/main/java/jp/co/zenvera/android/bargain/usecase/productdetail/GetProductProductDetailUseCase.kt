/*
 * Loads one product's detail for a shop and bargain date through getProductDetail, requesting
 * category, shop style and custom media fields with the product-detail image config wrapped in a
 * single-item list.
 */
package jp.co.zenvera.android.bargain.usecase.productdetail

import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.di.ImageRequestConfigProductDetail
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.model.enums.BargainDate

class GetProductProductDetailUseCase @Inject constructor(
    private val productRepository: ProductRepository,
    @ImageRequestConfigProductDetail private val imageRequestConfig: ImageRequestConfig
) {
    /**
     * Named arguments below keep shopId and productId from being swapped, since these use cases
     * take them in differing orders.
     */
    suspend fun getProduct(shopId: Long, productId: String, date: BargainDate) =
        productRepository.getProductDetail(
            shopId = shopId,
            productId = productId,
            date = date,
            imageRequestConfigs = listOf(imageRequestConfig),
            fields = "__default__,category,shop[__default__,style],media[custom]"
        )

    companion object
}
