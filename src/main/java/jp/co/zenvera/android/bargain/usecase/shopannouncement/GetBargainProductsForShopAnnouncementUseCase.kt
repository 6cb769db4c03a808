/*
 * Fetches the bargain products that one shop has for today by delegating to the product
 * repository.
 */
package jp.co.zenvera.android.bargain.usecase.shopannouncement

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.model.enums.BargainDate

class GetBargainProductsForShopAnnouncementUseCase @Inject constructor(
    private val productRepository: ProductRepository
) {
    /**
     * Only shopId varies; the date and both strings are fixed, and the repository result is
     * returned unchanged.
     */
    suspend fun getTodayBargainProducts(shopId: Long) = productRepository.getBargainProducts(
        shopId,
        BargainDate.TODAY,
        "stuff,leaflet",
        "__default__"
    )
}
