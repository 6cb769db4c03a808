/*
 * Declares the contract for fetching a shop's reservation links, already grouped, by shop ID.
 */
package jp.co.zenvera.android.bargain.data.repository.reservationlinks

import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink

interface ReservationLinksRepository {
    suspend fun getGroupedReservationLinks(shopId: Long): List<GroupedReservationLink>
}
