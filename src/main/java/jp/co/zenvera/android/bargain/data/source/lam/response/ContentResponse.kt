/*
 * Models the decoded JSON for one content item as a sealed hierarchy of five kotlinx.serialization
 * variants, each carrying an image, title, destination URL and tracking attributes. The variants
 * differ only in that the maker-campaign one adds a label and the tie-up one has no advertiser
 * name. The tracking and frequency-count types are nested helper types, not variants, so they are
 * decoded only as fields. Any non-nullable field missing from the JSON makes decoding fail, while
 * frequency_count_request may be absent and then becomes null.
 */
package jp.co.zenvera.android.bargain.data.source.lam.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ContentResponse {

    @Serializable
    data class CampaignContentResponse(
        @SerialName("image") val imageUrl: String,
        val title: String,
        @SerialName("advertiser_name") val advertiserName: String,
        @SerialName("destination_url") val destinationUrl: String,
        val tracking: TrackingResponse,
        @SerialName("frequency_count_request") val frequencyCountRequest: FrequencyCountRequestResponse? = null,
    ) : ContentResponse()

    @Serializable
    data class MakerCampaignContentResponse(
        @SerialName("image") val imageUrl: String,
        val title: String,
        val label: String,
        @SerialName("advertiser_name") val advertiserName: String,
        @SerialName("destination_url") val destinationUrl: String,
        val tracking: TrackingResponse,
        @SerialName("frequency_count_request") val frequencyCountRequest: FrequencyCountRequestResponse? = null,
    ) : ContentResponse()

    @Serializable
    data class MakerSelectContentResponse(
        @SerialName("image") val imageUrl: String,
        val title: String,
        @SerialName("advertiser_name") val advertiserName: String,
        @SerialName("destination_url") val destinationUrl: String,
        val tracking: TrackingResponse,
        @SerialName("frequency_count_request") val frequencyCountRequest: FrequencyCountRequestResponse? = null,
    ) : ContentResponse()

    @Serializable
    data class ShopPromotionContentResponse(
        @SerialName("image") val imageUrl: String,
        val title: String,
        @SerialName("advertiser_name") val advertiserName: String,
        @SerialName("destination_url") val destinationUrl: String,
        val tracking: TrackingResponse,
        @SerialName("frequency_count_request") val frequencyCountRequest: FrequencyCountRequestResponse? = null,
    ) : ContentResponse()

    @Serializable
    data class TieUpContentResponse(
        @SerialName("image") val imageUrl: String,
        val title: String,
        @SerialName("destination_url") val destinationUrl: String,
        val tracking: TrackingResponse,
        @SerialName("frequency_count_request") val frequencyCountRequest: FrequencyCountRequestResponse? = null,
    ) : ContentResponse()

    @Serializable
    data class FrequencyCountRequestResponse(
        val url: String,
        val body: String,
    )

    @Serializable
    data class TrackingResponse(
        val imp: AttributeResponse,
        @SerialName(
            "viewable_imp"
        ) val viewableImp: AttributeResponse,
        val click: AttributeResponse,
    ) {
        @Serializable
        data class AttributeResponse(
            val attribute: String,
        )
    }
}
