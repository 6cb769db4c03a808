/*
 * Returns the grouped reservation links for one shop by delegating directly to the repository.
 * Nothing is caught, so repository exceptions reach the caller.
 */
package jp.co.zenvera.android.bargain.usecase.reservationlinks

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink
import jp.co.zenvera.android.bargain.data.repository.reservationlinks.ReservationLinksRepository

class GetGroupedReservationLinksUseCase @Inject constructor(
    private val reservationLinksRepository: ReservationLinksRepository
) {
    
    suspend fun getGroupedReservationLinks(shopId: Long): List<GroupedReservationLink> {
        return reservationLinksRepository.getGroupedReservationLinks(shopId)
    }
}
