/*
 * Describes one shop record decoded from snake_case JSON. The annotations let Gson (through
 * SerializedName) and kotlinx.serialization (through SerialName) read the same keys into the same
 * properties. Timestamp and date fields go through nullable custom serializers, so an absent or
 * null value leaves them null. The hand-written equals, hashCode and toString cover all 27
 * constructor properties, giving this plain class value semantics like a data class. Any change to
 * the property list has to be made in all three methods.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.serialization.LocalDateNullableSerializer
import jp.co.zenvera.android.bargain.data.serialization.ZonedDateTimeNullableSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Every constructor parameter has a default, so kotlinx.serialization fills any missing key with
 * it: id becomes 0, chainId -1, strings empty or null, flags false, businessCategory the UNKNOWN
 * mapping text and shopCategory "normal". The properties url, detail, logo and renewal have no
 * SerialName, so kotlinx.serialization keys them by their Kotlin names, which here match their
 * Gson names. Only chainId, renewal and eparkPrescriptionReservationUrl are val; the rest can be
 * reassigned after decoding.
 */
@Serializable
class ShopEntity(
    @SerializedName("id")
    @SerialName("id")
    var id: Long = 0,
    @SerializedName("bargain_chain_id")
    @SerialName("bargain_chain_id")
    val chainId: Long = -1,
    @SerializedName("name")
    @SerialName("name")
    var name: String = "",
    @SerializedName("chain_name")
    @SerialName("chain_name")
    var chainName: String = "",
    @SerializedName("address_with_prefecture_name")
    @SerialName("address_with_prefecture_name")
    var address: String? = null,
    @SerializedName("tel")
    @SerialName("tel")
    var tel: String = "",
    @SerializedName("latitude")
    @SerialName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    @SerialName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("is_featured_product_available")
    @SerialName("is_featured_product_available")
    var isFeaturedProductAvailable: Boolean = false,
    @SerializedName("last_product_started")
    @SerialName("last_product_started")
    @Serializable(with = ZonedDateTimeNullableSerializer::class)
    var lastProductStarted: ZonedDateTime? = null,
    @SerializedName("published")
    @SerialName("published")
    @Serializable(with = ZonedDateTimeNullableSerializer::class)
    var published: ZonedDateTime? = null,
    @SerializedName("is_special_priced_product_available")
    @SerialName("is_special_priced_product_available")
    var isSpecialPricedProductAvailable: Boolean = false,
    @SerializedName("opening_hour_time_range")
    @SerialName("opening_hour_time_range")
    var openingHourTimeRange: String = "",
    @SerializedName("opening_hour_free_text")
    @SerialName("opening_hour_free_text")
    var openingHourFreeText: String = "",
    @SerializedName("parking_lots")
    @SerialName("parking_lots")
    var parkingLots: String? = null,
    @SerializedName("has_products")
    @SerialName("has_products")
    var hasProducts: Boolean = false,
    @SerializedName("bargain_pv_reportable")
    @SerialName("bargain_pv_reportable")
    var bargainPvReportable: Boolean? = null,

    @SerializedName("url") var url: String? = null,
    @SerializedName("detail") var detail: BargainShopDetailEntity? = null,
    @SerializedName("logo") var logo: MediaEntity? = null,
    @SerializedName("business_category") @SerialName("business_category") var businessCategory: String = BusinessCategory.UNKNOWN.mappingText,
    @SerializedName("style") @SerialName("style") var bargainShopStyle: BargainShopStyleEntity? = null,
    @SerializedName("service_data") @SerialName("service_data") var serviceData: ShopServiceDataEntity? = null,
    @SerializedName("shop_category") @SerialName("shop_category") var shopCategory: String = "normal",
    @SerializedName("opened_on") @SerialName("opened_on")
    @Serializable(with = LocalDateNullableSerializer::class) var openedOn: LocalDate? = null,
    @SerializedName("renewal") val renewal: Boolean = false,
    @SerializedName("epark_prescription_reservation_url") @SerialName("epark_prescription_reservation_url") val eparkPrescriptionReservationUrl: String? = null
) {
    // Compares every property in declaration order and returns false at the first mismatch.
    // Nullable properties use Kotlin's null-aware ==, so two nulls count as equal. Nested entities
    // such as detail, logo, bargainShopStyle and serviceData are compared through their own
    // equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Also rejects null, since null is not a ShopEntity.
        if (other !is ShopEntity) return false

        if (id != other.id) return false
        if (chainId != other.chainId) return false
        if (name != other.name) return false
        if (chainName != other.chainName) return false
        if (address != other.address) return false
        if (tel != other.tel) return false
        // Double.compareTo is used here so that NaN equals NaN and 0.0 differs from -0.0.
        // Double.hashCode follows the same rule, which keeps equals consistent with hashCode
        // below.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (isFeaturedProductAvailable != other.isFeaturedProductAvailable) return false
        if (lastProductStarted != other.lastProductStarted) return false
        if (published != other.published) return false
        if (isSpecialPricedProductAvailable != other.isSpecialPricedProductAvailable) return false
        if (openingHourTimeRange != other.openingHourTimeRange) return false
        if (openingHourFreeText != other.openingHourFreeText) return false
        if (parkingLots != other.parkingLots) return false
        if (hasProducts != other.hasProducts) return false
        if (bargainPvReportable != other.bargainPvReportable) return false
        if (url != other.url) return false
        if (detail != other.detail) return false
        if (logo != other.logo) return false
        if (businessCategory != other.businessCategory) return false
        if (bargainShopStyle != other.bargainShopStyle) return false
        if (serviceData != other.serviceData) return false
        if (shopCategory != other.shopCategory) return false
        if (openedOn != other.openedOn) return false
        if (renewal != other.renewal) return false
        if (eparkPrescriptionReservationUrl != other.eparkPrescriptionReservationUrl) return false

        return true
    }

    // Folds each property's hash into an Int with the multiplier 31, over the same properties and
    // in the same order as equals, so equal entities hash alike. A null property adds 0, and
    // overflow simply wraps around. For example, with id = 1 and chainId = -1 the first two steps
    // give 1 and then 31 * 1 + 0 = 31, because Long.hashCode of -1 folds its high and low halves
    // to 0. Since most properties are var, changing one after the entity is stored in a hashed
    // collection changes its hash.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + chainId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + chainName.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + tel.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + isFeaturedProductAvailable.hashCode()
        result = 31 * result + (lastProductStarted?.hashCode() ?: 0)
        result = 31 * result + (published?.hashCode() ?: 0)
        result = 31 * result + isSpecialPricedProductAvailable.hashCode()
        result = 31 * result + openingHourTimeRange.hashCode()
        result = 31 * result + openingHourFreeText.hashCode()
        result = 31 * result + (parkingLots?.hashCode() ?: 0)
        result = 31 * result + hasProducts.hashCode()
        result = 31 * result + (bargainPvReportable?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + businessCategory.hashCode()
        result = 31 * result + (bargainShopStyle?.hashCode() ?: 0)
        result = 31 * result + (serviceData?.hashCode() ?: 0)
        result = 31 * result + shopCategory.hashCode()
        result = 31 * result + (openedOn?.hashCode() ?: 0)
        result = 31 * result + renewal.hashCode()
        result = 31 * result + (eparkPrescriptionReservationUrl?.hashCode() ?: 0)
        return result
    }

    // Builds the text from every property's current value, using each nested entity's own
    // toString. The output therefore includes contact fields such as tel and address along with
    // the coordinates.
    override fun toString(): String {
        return "ShopEntity(id=$id, chainId=$chainId, name=$name, chainName=$chainName, address=$address, tel=$tel, latitude=$latitude, longitude=$longitude, isFeaturedProductAvailable=$isFeaturedProductAvailable, lastProductStarted=$lastProductStarted, published=$published, isSpecialPricedProductAvailable=$isSpecialPricedProductAvailable, openingHourTimeRange=$openingHourTimeRange, openingHourFreeText=$openingHourFreeText, parkingLots=$parkingLots, hasProducts=$hasProducts, bargainPvReportable=$bargainPvReportable, url=$url, detail=$detail, logo=$logo, businessCategory=$businessCategory, bargainShopStyle=$bargainShopStyle, serviceData=$serviceData, shopCategory=$shopCategory, openedOn=$openedOn, renewal=$renewal, eparkPrescriptionReservationUrl=$eparkPrescriptionReservationUrl)"
    }
}
