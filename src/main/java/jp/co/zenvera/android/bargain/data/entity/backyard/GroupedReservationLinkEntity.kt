/*
 * Holds one group of reservation links that share a reservation type string, decoded with
 * kotlinx.serialization rather than Gson. Each link has a url, phone number, service name and logo
 * URL, and any of them may be null. Equality, hashing and toString are written by hand over every
 * field. The outer list comparison depends on ReservationLinkEntity's own equals, so both classes
 * must change together.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GroupedReservationLinkEntity(
    @SerialName("reservation_type")
    val type: String,
    @SerialName("reservation_links")
    val reservationLinks: List<ReservationLinkEntity>
) {
    /**
     * List equality checks the size and then compares elements pairwise in order. The same links
     * in a different order make two groups unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupedReservationLinkEntity) return false

        if (type != other.type) return false
        if (reservationLinks != other.reservationLinks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + reservationLinks.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupedReservationLinkEntity(type=$type, reservationLinks=$reservationLinks)"
    }

    @Serializable
    class ReservationLinkEntity(
        @SerialName("reservation_url")
        val url: String?,
        @SerialName("reservation_tel")
        val tel: String?,
        @SerialName("service_name")
        val serviceName: String?,
        @SerialName("service_logo")
        val serviceLogoUrl: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReservationLinkEntity) return false

            if (url != other.url) return false
            if (tel != other.tel) return false
            if (serviceName != other.serviceName) return false
            if (serviceLogoUrl != other.serviceLogoUrl) return false

            return true
        }

        /**
         * A null field adds 0 to the hash. For example, a null url and a tel hash of h give 31 * 0
         * + h = h.
         */
        override fun hashCode(): Int {
            var result = url?.hashCode() ?: 0
            result = 31 * result + (tel?.hashCode() ?: 0)
            result = 31 * result + (serviceName?.hashCode() ?: 0)
            result = 31 * result + (serviceLogoUrl?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ReservationLinkEntity(url=$url, tel=$tel, serviceName=$serviceName, serviceLogoUrl=$serviceLogoUrl)"
        }
    }
}
