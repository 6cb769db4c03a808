/*
 * Decodes a polymorphic publisher record into one of two sealed subclasses, picked by the serial
 * name "shop" or "simple_advertiser" given as the class discriminator; each variant reads its
 * payload from the "resource" key.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents

import jp.co.zenvera.android.bargain.data.entity.backyard.ShopEntity
import jp.co.zenvera.android.bargain.data.model.adareatargeting.AdAreaTargetingAdvertiser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class HasContentPublisherEntity {
    @SerialName("shop")
    @Serializable
    data class Shop(
        @SerialName("resource") val shopEntity: ShopEntity,
        @SerialName("option") val option: Option
    ) : HasContentPublisherEntity() {
        /**
         * All three fields default to null, so any of them may be missing from the input without
         * decoding failing.
         */
        @Serializable
        data class Option(
            @SerialName("pr_plan_id") val prPlanId: Long? = null,
            @SerialName("pr_plan_type") val prPlanType: String? = null,
            @SerialName("area_targeting") val areaTargeting: Boolean? = null
        )
    }

    @SerialName("simple_advertiser")
    @Serializable
    data class SimpleAdvertiser(
        @SerialName("resource") val simpleAdvertiserEntity: SimpleAdvertiserEntity
    ) : HasContentPublisherEntity() {
        @Serializable
        data class SimpleAdvertiserEntity(
            @SerialName("id") val id: Long,
            @SerialName("display_name") val displayName: String
        ) {
            /**
             * Passes the decoded id and display name straight into the area-targeting model, id
             * first.
             */
            fun toAdAreaTargetingAdvertiser(): AdAreaTargetingAdvertiser =
                AdAreaTargetingAdvertiser(id, displayName)
        }
    }
}
