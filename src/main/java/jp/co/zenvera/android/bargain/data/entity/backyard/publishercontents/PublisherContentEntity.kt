/*
 * Models publisher content decoded with kotlinx.serialization as a sealed hierarchy: the
 * discriminator value given by each subclass's @SerialName picks leaflet, area-targeting ad post
 * plan or tie-up leaflet. Each subclass reads its payload from the "resource" key. Only the ad
 * variant converts its payload into domain objects.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.TieupLeafletEntity
import jp.co.zenvera.android.bargain.model.publishercontents.PublisherContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PublisherContentEntity {

    @Serializable
    @SerialName("leaflet")
    data class Leaflet(
        @SerialName("resource")
        val bargainProductEntity: BargainProductEntity,
        val option: Option? = null
    ) : PublisherContentEntity() {

        @Serializable
        data class Option(
            @SerialName("area_targeting_leaflet_post_plan_id")
            val areaTargetingLeafletPostPlanId: Long? = null
        )
    }

    @Serializable
    @SerialName("ad_area_targeting_post_plan")
    data class AdAreaTargeting(
        @SerialName("resource")
        val adAreaTargetingEntity: AdAreaTargetingEntity
    ) : PublisherContentEntity() {

        @Serializable
        data class AdAreaTargetingEntity(
            val id: String,
            @SerialName("post_plan_id")
            val postPlanId: Long,
            val images: List<AdAreaTargetingImageEntity>
        ) {
            @Serializable
            data class AdAreaTargetingImageEntity(
                val id: String,
                @SerialName("image_id")
                val imageId: Long,
                @SerialName("detail_image_url")
                val detailImageUrl: String,
                @SerialName("high_resolution_image_url")
                val highResolutionImageUrl: String
            )

            /**
             * Keeps the order of images and copies the single postPlanId into every result, so two
             * images give two leaflets sharing one plan id; no images give an empty list.
             */
            fun toLeaflets(): List<PublisherContent.AdAreaTargetingLeaflet> = images.map {
                PublisherContent.AdAreaTargetingLeaflet(
                        it.id,
                        it.imageId,
                        it.detailImageUrl,
                        it.highResolutionImageUrl,
                        postPlanId
                )
            }
        }
    }

    @Serializable
    @SerialName("tieup_leaflet")
    data class TieupLeaflet(
        @SerialName("resource")
        val tieupLeafletEntity: TieupLeafletEntity
    ) : PublisherContentEntity()
}
