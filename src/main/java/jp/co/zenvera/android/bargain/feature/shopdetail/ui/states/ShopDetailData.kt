/*
 * Turns a ShopModel into ShopDetailData, a display-ready value for the shop detail screen.
 * fromShopModel reads the model and its optional detail, and most missing text becomes an empty
 * string. Only logoUrl, the three payment groups, dispensingOpeningHourDescription and
 * eparkPrescriptionReservationUrl can stay null. Two private helpers build the address line and
 * the styled opening-hours text, which needs a Context for string resources and reads today's
 * date.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail.ui.states

import android.content.Context

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.google.android.gms.maps.model.LatLng

import jp.co.zenvera.android.bargain.feature.shopdetail.R
import jp.co.zenvera.android.bargain.model.ShopDetail
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.common.consts.BargainConsts

import org.threeten.bp.LocalDate

/**
 * Values are fixed once fromShopModel builds them, so a changed shop needs a new instance.
 */
data class ShopDetailData(
    val shopId: Long,
    val chainAndShopName: String,
    val openingHour: AnnotatedString,
    val tel: String,
    val address: String,
    val access: String,
    val parkingLots : String,
    val logoUrl: String?,
    val creditCard: ShopDetail.Payments?,
    val electronicMoney: ShopDetail.Payments?,
    val smartphonePayment: ShopDetail.Payments?,
    val pointCard: String,
    val messageFromShop: String,
    val deliveryServiceDescription: String,
    val facebookUrl: String,
    val twitterUrl: String,
    val description: String,
    val event: String,
    val urlLink: String,
    val latLng: LatLng,
    val supportedServices: List<SupportedService>,
    val supportedServicesDescription: String,
    val dispensingOpeningHourDescription: String?,
    val eparkPrescriptionReservationUrl: String?
) {

    /**
     * Copied field by field from the model's supportedServices; the list is empty when detail or
     * that list is null.
     */
    data class SupportedService(
        val id: String,
        val name: String,
        val iconUrl: String
    )

    companion object {
        // Where only the availability flag is set, "\u6709\u308a" is shown instead of a description
        fun fromShopModel(shop: ShopModel, context: Context) = ShopDetailData(
            shopId = shop.id,
            chainAndShopName = shop.displayName,
            openingHour = context.openingHourText(shop),
            tel = shop.tel,
            address = shopAddressText(shop),
            access = shop.detail?.accessRoute ?: "",
            parkingLots = shop.parkingLots ?: "",
            logoUrl = shop.logoUrl,
            creditCard = shop.detail?.creditCard,
            electronicMoney = shop.detail?.electronicMoney,
            smartphonePayment = shop.detail?.smartphonePayment,
            pointCard = when {
                // A non-empty description wins over the flag; an empty string counts as absent,
                // and a null detail falls through to the empty string. The template only turns the
                // already-checked value into a non-null String.
                !shop.detail?.pointCard.isNullOrEmpty() -> "${shop.detail?.pointCard}"
                shop.detail?.hasPointCard == true -> "\u6709\u308a"
                else -> ""
            },
            messageFromShop = shop.detail?.messageFromShop ?: "",
            deliveryServiceDescription = when {
                !shop.detail?.deliveryServiceDescription.isNullOrEmpty() -> "${shop.detail?.deliveryServiceDescription}"
                shop.detail?.hasDeliveryService == true -> "\u6709\u308a"
                else -> ""
            },
            facebookUrl = shop.detail?.facebookUrl ?: "",
            twitterUrl = shop.detail?.twitterUrl ?: "",
            description = shop.detail?.description ?: "",
            event = when (val event = shop.detail?.event) {
                // Each line of the event is passed on its own as the format argument of resource
                // j, then the lines are rejoined with newlines, so "A\nB" yields two formatted
                // lines.
                null -> ""
                else -> event.split("\n").joinToString(separator = "\n") { context.getString(R.string.j, it) }
            },
            urlLink = shop.url ?: "",
            latLng = LatLng(shop.latitude, shop.longitude),
            supportedServices = shop.detail?.supportedServices?.map { SupportedService(
                id = it.id,
                name = it.name,
                iconUrl = it.iconUrl
            ) } ?: listOf(),
            supportedServicesDescription = shop.detail?.supportedServiceDescription ?: "",
            dispensingOpeningHourDescription = when {
                // Unlike pointCard and deliveryServiceDescription, this falls back to null rather
                // than an empty string when neither description nor hasDispensing is set.
                !shop.detail?.dispensingOpeningHourDescription.isNullOrEmpty() -> "${shop.detail?.dispensingOpeningHourDescription}"
                shop.detail?.hasDispensing == true -> "\u6709\u308a"
                else -> null
            },
            eparkPrescriptionReservationUrl = shop.eparkPrescriptionReservationUrl
        )

        /**
         * Joins the formatted zip code and the address with a space, then trims, so a missing part
         * leaves no stray space: a zip code with no address gives just the zip code.
         */
        private fun shopAddressText(shop: ShopModel): String {
            val zipCode = shop.detail?.formattedZipCode ?: ""
            val address = shop.address ?: ""
            return "$zipCode $address".trim()
        }

        private fun Context.openingHourText(shop: ShopModel): AnnotatedString {
            return buildAnnotatedString {
                // When today is outside BargainConsts.dateRange, a line from common resource q is
                // put first, colored ZenveraColor.background and followed by a newline; the text
                // thus depends on the day it is built.
                if (!BargainConsts.dateRange.isInRange(LocalDate.now())) {
                    withStyle(SpanStyle(
                        color = ZenveraColor.background
                    )) {
                        append(getString(jp.co.zenvera.android.bargain.common.res.R.string.q))
                    }
                    append("\n")
                }
                // A blank or null time range is left out, so only the free text is appended;
                // otherwise the range and free text are joined by a space.
                if (!shop.openingHourTimeRange.isNullOrBlank()) {
                    append("${shop.openingHourTimeRange} ${shop.openingHourFreeText}")
                } else {
                    append(shop.openingHourFreeText)
                }
            }
        }
    }
}
