/*
 * Holds one shop's detail record as decoded from JSON. It carries both Gson and
 * kotlinx.serialization key annotations, so either library maps the same snake_case keys onto
 * these properties. The three payment properties share the nested Payments shape: each has a
 * fallback text, a list of Icon entries and an optional description.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BargainShopDetailEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("zip_code")
    @SerialName("zip_code")
    val zipCode: String?,
    @SerialName("access_route")
    @SerializedName("access_route")
    val accessRoute: String?,
    @SerialName("supported_credit_cards")
    @SerializedName("supported_credit_cards")
    val creditCard: Payments?,
    @SerialName("supported_electronic_moneys")
    @SerializedName("supported_electronic_moneys")
    val electronicMoney: Payments?,
    @SerialName("supported_smartphone_payments")
    @SerializedName("supported_smartphone_payments")
    val smartphonePayment: Payments?,
    @SerialName("has_point_card")
    @SerializedName("has_point_card")
    val hasPointCard: Boolean,
    @SerialName("point_card")
    @SerializedName("point_card")
    val pointCard: String?,
    @SerialName("message_from_shop")
    @SerializedName("message_from_shop")
    val messageFromShop: String?,
    @SerialName("has_delivery_service")
    @SerializedName("has_delivery_service")
    val hasDeliveryService: Boolean,
    @SerialName("delivery_service_description")
    @SerializedName("delivery_service_description")
    val deliveryServiceDescription: String?,
    @SerialName("has_dispensing")
    @SerializedName("has_dispensing")
    val hasDispensing: Boolean,
    @SerialName("dispensing_opening_hour_description")
    @SerializedName("dispensing_opening_hour_description")
    val dispensingOpeningHourDescription: String?,
    @SerialName("facebook_url")
    @SerializedName("facebook_url")
    val facebookUrl: String?,
    @SerialName("twitter_url")
    @SerializedName("twitter_url")
    val twitterUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("event")
    val event: String?,
    @SerializedName("supported_services")
    @SerialName("supported_services")
    val supportedServices: List<BargainSupportedServiceEntity>?,
    @SerialName("supported_services_description")
    @SerializedName("supported_services_description")
    val supportedServicesDescription: String?,
) {
    // fallBackText and icons are non-null, so a payment object must carry both, though icons may
    // be an empty list. Only description may be null.
    @Serializable
    data class Payments(
        @SerialName("fall_back_text")
        @SerializedName("fall_back_text")
        val fallBackText: String,
        @SerializedName("icons")
        val icons: List<Icon>,
        @SerializedName("description")
        val description: String?,
    ) {
        /**
         * Maps the icon_url, icon_width and icon_height keys to imageUrl, width and height. Width
         * and height are read as whole numbers.
         */
        @Serializable
        data class Icon(
            @SerialName("icon_url")
            @SerializedName("icon_url")
            val imageUrl: String,
            @SerialName("icon_width")
            @SerializedName("icon_width")
            val width: Int,
            @SerialName("icon_height")
            @SerializedName("icon_height")
            val height: Int,
        )
    }
}
