/*
 * Maps a backyard tie-up leaflet entity into an immutable PublisherContent.Leaflet model. It
 * combines the entity's fields with a shop id and a plan kind name that the caller supplies.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.TieupLeafletEntity
import jp.co.zenvera.android.bargain.model.enums.PublisherContentPrPlanType
import jp.co.zenvera.android.bargain.model.publishercontents.PublisherContent

data class TieupLeaflet(
    val id: String,
    val campaignId: Long,
    val slotId: Long,
    val linkUrl: String?,
    val imageUrl: String,
    val thumbnailImageUrl: String,
    val caption: String?,
    val publisher: String,
    val publisherLogoImageUrl: String,
    override val prPlanId: Long,
    override val prPlanType: PublisherContentPrPlanType
): PublisherContent.Leaflet {

    /**
     * The id joins shop, campaign and slot, so shopId 5, campaign 12 and slot 3 give
     * tieup-leaflet_5_12_3. Null media or logo URLs become empty strings, and the plan type is
     * resolved from its kind name.
     */
    constructor(entity: TieupLeafletEntity, shopId: Long, prPlanType: String?) : this(
        id = "tieup-leaflet_${shopId}_${entity.campaignId}_${entity.slotId}",
        campaignId = entity.campaignId,
        slotId = entity.slotId,
        linkUrl = entity.linkUrl,
        imageUrl = entity.media.url.orEmpty(),
        thumbnailImageUrl = entity.media.thumbnailUrl.orEmpty(),
        caption = entity.caption,
        publisher = entity.publisher,
        publisherLogoImageUrl = entity.publisherLogo.url.orEmpty(),
        prPlanId = entity.deliveryPlanId,
        prPlanType = PublisherContentPrPlanType.fromKindName(prPlanType)
    )
}
