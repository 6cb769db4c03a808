/*
 * Contract for suspending loads of a shop's grouped reservation links. The @Throws declaration
 * exposes UnexpectedResponseException to Java callers.
 */
package jp.co.zenvera.android.bargain.data.source.reservationlinks

import jp.co.zenvera.android.bargain.data.entity.backyard.GroupedReservationLinkEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException

interface ReservationLinksDataSource {
    @Throws(UnexpectedResponseException::class)
    suspend fun getReservationLinks(shopId: Long): List<GroupedReservationLinkEntity>
}
