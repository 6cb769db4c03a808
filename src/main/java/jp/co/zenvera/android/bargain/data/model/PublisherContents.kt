/*
 * Turns a backyard publisher-contents entity into a model that pairs one publisher with the
 * contents to show for it. fromEntity picks a path by publisher kind. A shop keeps its leaflet and
 * tie-up leaflet contents. A simple advertiser uses only its first content, and only when that
 * content is area-targeting. Either path can return null, so callers must handle a missing result.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toLeaflet
import jp.co.zenvera.android.bargain.data.entity.backyard.ShopEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toShopModel
import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.HasContentPublisherEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.PublisherContentEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.PublisherContentsEntity
import jp.co.zenvera.android.bargain.model.publishercontents.HasContentsPublisher
import jp.co.zenvera.android.bargain.model.publishercontents.PublisherContent

data class PublisherContents(
    val publisher: HasContentsPublisher,
    val contents: List<PublisherContent>
) {
    companion object {
        /**
         * The when has no else branch, so it must cover every publisher subtype, and a new subtype
         * needs a branch here. An advertiser with an empty contents list gives null through
         * firstOrNull.
         */
        fun fromEntity(entity: PublisherContentsEntity): PublisherContents? =
            when (entity.publisher) {
                is HasContentPublisherEntity.Shop -> fromShop(entity.publisher, entity.contents)
                is HasContentPublisherEntity.SimpleAdvertiser -> entity.contents
                    .firstOrNull()?.let { fromSimpleAdvertiser(entity.publisher, it) }
            }

        private fun fromShop(
            shopEntity: HasContentPublisherEntity.Shop,
            contentsEntity: List<PublisherContentEntity>
        ): PublisherContents? {
            val shop = shopEntity.shopEntity.toShopModel()
            val option = shopEntity.option
            // 店舗のコンテンツとして扱えないものは除外する
            val contents = contentsEntity.mapNotNull {
                // Leaflets carry the shop option and their own area-targeting plan id. Tie-up
                // leaflets take the shop id and the option's PR plan type. For example, [Leaflet,
                // AdAreaTargeting] yields one item.
                when (it) {
                    is PublisherContentEntity.Leaflet -> it.bargainProductEntity.toLeaflet(
                        shopOption = option,
                        areaTargetingLeafletPostPlanId = it.option?.areaTargetingLeafletPostPlanId
                    )
                    is PublisherContentEntity.TieupLeaflet -> TieupLeaflet(
                        entity = it.tieupLeafletEntity,
                        shopId = shop.id,
                        prPlanType = option.prPlanType
                    )
                    else -> null
                }
            }
            // A shop whose contents are all dropped yields null rather than an empty entry.
            return if (contents.isEmpty()) null else PublisherContents(shop, contents)
        }

        private fun fromSimpleAdvertiser(
            advertiserEntity: HasContentPublisherEntity.SimpleAdvertiser,
            contentEntity: PublisherContentEntity
        ): PublisherContents? {
            val advertiser = advertiserEntity.simpleAdvertiserEntity.toAdAreaTargetingAdvertiser()
            // Any other content type casts to null. An empty leaflet list still builds a result
            // here, unlike fromShop.
            return (contentEntity as? PublisherContentEntity.AdAreaTargeting)
                ?.adAreaTargetingEntity
                ?.toLeaflets()
                ?.let { PublisherContents(advertiser, it) }
        }
    }

    /**
     * Calls toLeaflet with no arguments, so no shop option or plan id is passed as fromShop does.
     */
    constructor(shop: ShopEntity, leaflets: List<BargainProductEntity>) : this(
        publisher = shop.toShopModel(),
        contents = leaflets.map { it.toLeaflet() }
    )
}
