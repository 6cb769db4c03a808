/*
 * Loads one shop announcement from the product repository and turns it into the ShopAnnouncement
 * model. The injected image request config is passed to the repository call. The returned entity's
 * fields are copied one for one, except the image URL, which comes from the entity's optional
 * media.
 */
package jp.co.zenvera.android.bargain.usecase.shopannouncement

import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.di.BargainFeaturedThumbnailImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.model.ShopAnnouncement

class GetShopAnnouncementUseCase @Inject constructor(
    private val productRepository: ProductRepository,
    @BargainFeaturedThumbnailImageRequestConfig private val imageRequestConfig: ImageRequestConfig
) {

    suspend fun getShopAnnouncement(shopId: Long, announceId: Int): ShopAnnouncement =
        productRepository.getAnnounceProducts(shopId, announceId, imageRequestConfig).let { announcementEntity ->
            ShopAnnouncement(
                id = announcementEntity.id,
                title = announcementEntity.title,
                description = announcementEntity.description,
                started = announcementEntity.started,
                ended = announcementEntity.ended,
                eventStarted = announcementEntity.eventStarted,
                eventEnded = announcementEntity.eventEnded,
                url = announcementEntity.url,
                imageUrl = announcementEntity.media?.url
            )
        }
}
