package jp.co.zenvera.android.bargain.usecase.reservationlinks

import jp.co.zenvera.android.bargain.data.repository.reservationlinks.ReservationLinksRepository

class GetGroupedReservationLinksUseCase(
    private val reservationLinksRepository: ReservationLinksRepository
) {
    
    /**
     * Returns the repository response directly. Any exception it throws reaches the caller
     * unchanged.
     */
    suspend fun getGroupedReservationLinks(shopId: Long): GroupedReservationLinksResponse {
        return reservationLinksRepository.getGroupedReservationLinks(shopId)
    }
}
