/*
 * Lists today's announcements for one shop, fetched through the product repository and mapped into
 * ShopAnnouncement models. The repository is called with BargainDate.TODAY and the injected image
 * request config. Each returned entity becomes one model in the same order, with the same field
 * copy as the single-announcement use case.
 */
package jp.co.zenvera.android.bargain.usecase.shopannouncements

import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.di.BargainFeaturedThumbnailImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.model.ShopAnnouncement
import jp.co.zenvera.android.bargain.model.enums.BargainDate

class GetShopAnnouncementsUseCase @Inject constructor(
    private val productRepository: ProductRepository,
    @BargainFeaturedThumbnailImageRequestConfig private val imageRequestConfig: ImageRequestConfig
) {

    suspend fun getShopAnnouncements(shopId: Long): List<ShopAnnouncement> =
        productRepository.getBargainProductsForShop(shopId, BargainDate.TODAY, imageRequestConfig)
            .map { productsEntity ->
                ShopAnnouncement(
                    id = productsEntity.id,
                    title = productsEntity.title,
                    description = productsEntity.description,
                    started = productsEntity.started,
                    ended = productsEntity.ended,
                    eventStarted = productsEntity.eventStarted,
                    eventEnded = productsEntity.eventEnded,
                    url = productsEntity.url,
                    imageUrl = productsEntity.media?.url
                )
            }
}
