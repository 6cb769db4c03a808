/*
 * Lists a shop's stuff and point bargain products for a date, leaving out the product being shown.
 * A single repository call uses a fixed field selection, and the result is filtered locally.
 */
package jp.co.zenvera.android.bargain.usecase.productdetail

import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.di.ProductRequestConfigSmallThumbnail
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate

class GetOtherProductsProductDetailUseCase @Inject constructor(
    private val productRepository: ProductRepository,
    @ProductRequestConfigSmallThumbnail private val imageRequestConfig: ImageRequestConfig
) {
    suspend fun getOtherProducts(
        shopId: Long,
        date: BargainDate,
        productId: String
    ): List<Product> {
        // The single small-thumbnail config is wrapped in a list because getBargainProducts takes
        // a list of configs.
        val response = productRepository.getBargainProducts(
            shopId = shopId,
            date = date,
            types = "stuff,point",
            fields = "__default__,category,shop[__default__],media[custom]",
            imageRequestConfigs = listOf(imageRequestConfig)
        )
        // Non-Product entries are dropped, then the shown product is removed by id; for example,
        // ids a, b, c with productId b give a, c, and an unknown id removes nothing.
        return response.products.filterIsInstance<Product>().filter { it.id != productId }
    }

    companion object
}
