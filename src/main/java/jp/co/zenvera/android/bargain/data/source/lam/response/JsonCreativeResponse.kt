/*
 * Models creative entries decoded from JSON with kotlinx.serialization as a sealed hierarchy,
 * where the serial name on each subclass selects which subclass, and so which typed content
 * payload, a polymorphic decode produces. Every subclass shares id, type and the
 * json_creative_name field, and the five named variants differ only in the type of their content.
 */
package jp.co.zenvera.android.bargain.data.source.lam.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so the serialization plugin builds a polymorphic serializer over exactly the six
 * serializable subclasses below, with no separate module registration.
 */
@Serializable
sealed class JsonCreativeResponse : CreativeResponse() {
    abstract val id: Long
    abstract val type: String
    abstract val jsonCreativeName: String

    /**
     * This serial name is the discriminator value that maps an entry to this subclass, and the
     * other named variants work the same way.
     */
    @SerialName("campaign")
    @Serializable
    data class CampaignCreativeResponse(
        override val id: Long,
        override val type: String,
        @SerialName("json_creative_name")
        override val jsonCreativeName: String,
        val content: ContentResponse.CampaignContentResponse,
    ) : JsonCreativeResponse()

    @SerialName("maker_campaign_with_label")
    @Serializable
    data class MakerCampaignCreativeResponse(
        override val id: Long,
        override val type: String,
        @SerialName("json_creative_name")
        override val jsonCreativeName: String,
        val content: ContentResponse.MakerCampaignContentResponse,
    ) : JsonCreativeResponse()

    @SerialName("maker_select")
    @Serializable
    data class MakerSelectCreativeResponse(
        override val id: Long,
        override val type: String,
        @SerialName("json_creative_name")
        override val jsonCreativeName: String,
        val content: ContentResponse.MakerSelectContentResponse,
    ) : JsonCreativeResponse()

    @SerialName("shop_promotion")
    @Serializable
    data class ShopPromotionCreativeResponse(
        override val id: Long,
        override val type: String,
        @SerialName("json_creative_name")
        override val jsonCreativeName: String,
        val content: ContentResponse.ShopPromotionContentResponse,
    ) : JsonCreativeResponse()

    @SerialName("tieup_article")
    @Serializable
    data class TieUpCreativeResponse(
        override val id: Long,
        override val type: String,
        @SerialName("json_creative_name")
        override val jsonCreativeName: String,
        val content: ContentResponse.TieUpContentResponse,
    ) : JsonCreativeResponse()

    @Serializable
    data class UnknownCreativeResponse(
        override val id: Long,
        override val type: String,
        @SerialName("json_creative_name")
        override val jsonCreativeName: String,
    ) : JsonCreativeResponse()
}
