/*
 * Converts a serialized link group into the domain GroupedReservationLink. The type string goes
 * through Type.fromValue, and each link is copied field by field, keeping the list order and any
 * null values.
 */
@file:JvmName("GroupedReservationLinkEntityKt")

package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink
import jp.co.zenvera.android.bargain.data.model.reservationlinks.ReservationLink

fun GroupedReservationLinkEntity.toGroupedReservationLink(): GroupedReservationLink {
    return GroupedReservationLink(
        GroupedReservationLink.Type.fromValue(type),
        reservationLinks.map {
            ReservationLink(
                url = it.url,
                tel = it.tel,
                serviceName = it.serviceName,
                serviceLogoUrl = it.serviceLogoUrl
            )
        }
    )
}
