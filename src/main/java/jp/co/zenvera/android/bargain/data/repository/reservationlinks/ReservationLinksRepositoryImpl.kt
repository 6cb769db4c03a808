package jp.co.zenvera.android.bargain.data.repository.reservationlinks

import jp.co.zenvera.android.bargain.data.entity.backyard.toGroupedReservationLink
import jp.co.zenvera.android.bargain.data.source.reservationlinks.ReservationLinksDataSource
import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink
import timber.log.Timber
import javax.inject.Inject

/**
 * 予約リンク Repository Impl
 */
class ReservationLinksRepositoryImpl @Inject constructor(

    remote: ReservationLinksDataSource

) : ReservationLinksRepository {

    private val dataSource = remote

    /**
     * Any Exception from the fetch or the mapping yields an empty list, so callers cannot tell a
     * failure from a shop with no links.
     */
    override suspend fun getGroupedReservationLinks(shopId: Long): List<GroupedReservationLink> = try {
        dataSource.getReservationLinks(shopId).map { it.toGroupedReservationLink() }
    } catch (e: Exception) {
        // Logged at debug level only, under this class's tag.
        logger.d(e)
        listOf()
    }

    // The tag is applied per log call, so a tagged tree is fetched on each access
    private val logger: Timber.Tree
        get() = Timber.tag("ReservationLinksRepositoryImpl")
}
