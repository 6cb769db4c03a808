/*
 * Holds the detail data shown for one shop: access route, payment options, point card, delivery
 * and dispensing info, social links and supported services, with most fields nullable. Each
 * payment kind is a nested Payments value that pairs a fallback text and an optional description
 * with a list of sized icon images.
 */
package jp.co.zenvera.android.bargain.model

data class ShopDetail(
    val id: Long,
    val accessRoute: String?,
    val creditCard: Payments?,
    val electronicMoney: Payments?,
    val smartphonePayment: Payments?,
    val hasPointCard: Boolean,
    val pointCard: String?,
    val messageFromShop: String?,
    val hasDeliveryService: Boolean,
    val deliveryServiceDescription: String?,
    val hasDispensing: Boolean,
    val dispensingOpeningHourDescription: String?,
    val facebookUrl: String?,
    val twitterUrl: String?,
    val description: String?,
    val event: String?,
    val supportedServices: List<ShopSupportedService>?,
    val supportedServiceDescription: String?,
    val zipCode: String?
) {

    /**
     * Is null unless zipCode has exactly seven characters, and a null zipCode counts as empty, so
     * it also gives null. For example, 1234567 is split into 3 and 4 characters, giving 〒123-4567.
     */
    val formattedZipCode: String?
        get() {
            val zipCode = zipCode ?: ""

            return if (zipCode.length != 7) {
                null
            } else {
                "〒" + zipCode.substring(0..2) + "-" + zipCode.substring(3..6)
            }
        }

    data class Payments(
        val fallBackText: String,
        val icons: List<Icon>,
        val description: String?
    ) {

        data class Icon(
            val imageUrl: String,
            val width: Int,
            val height: Int
        )
    }
}
