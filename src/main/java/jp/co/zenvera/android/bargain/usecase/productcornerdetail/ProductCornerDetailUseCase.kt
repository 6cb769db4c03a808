package jp.co.zenvera.android.bargain.usecase.productcornerdetail

import javax.inject.Inject
import javax.inject.Named
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.model.enums.BargainDate

class ProductCornerDetailUseCase @Inject constructor(
    @Named("productCornerDetailImageRequestConfigs") private val imageRequestConfigs: List<ImageRequestConfig>,
    private val productRepository: ProductRepository
) {
    /**
     * The fields list is fixed for every call. page and perPage are forwarded unchecked, so range
     * checks are left to the repository.
     */
    suspend fun getProductCornerDetail(
        productCornerId: String,
        shopId: Long,
        date: BargainDate,
        page: Int,
        perPage: Int
    ) = productRepository.getProductCornerProducts(
        shopId = shopId,
        productCornerId = productCornerId,
        date = date,
        page = page,
        perPage = perPage,
        fields = "__default__,media[custom],shop[__default__]",
        imageRequestConfigs = imageRequestConfigs
    )

    companion object
}
