/*
 * Stores popup display history through the DAO. It maps between DAO entities and the
 * PopupPromotionHistory model and hands each call straight to the DAO.
 */
package jp.co.zenvera.android.bargain.data.source.popuppromotion

import jp.co.zenvera.android.bargain.database.dao.PopupPromotionHistoryDao
import jp.co.zenvera.android.bargain.database.entity.PopupPromotionHistoryEntity
import jp.co.zenvera.android.bargain.model.PopupPromotionHistory
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class PopupPromotionHistoryLocalDataSourceImpl @Inject constructor(
    private val dao: PopupPromotionHistoryDao,
) : PopupPromotionHistoryLocalDataSource {

    /**
     * Each entity becomes a model with the same id and display time, in the order the DAO returns
     * them.
     */
    override suspend fun getAll(): List<PopupPromotionHistory> =
        dao
            .getAll()
            .map { PopupPromotionHistory(it.displayControlId, it.displayAt) }

    override suspend fun insert(displayControlId: Long, displayAt: LocalDateTime) {
        // Each call inserts exactly one entity.
        dao.insertAll(
            PopupPromotionHistoryEntity(displayControlId, displayAt)
        )
    }

    override suspend fun countWithinPeriod(currentDateTime: LocalDateTime): Int {
        // Only the bound 24 hours before currentDateTime reaches the DAO. currentDateTime itself is
        // not passed on.
        val fromDateTime = currentDateTime.minusHours(24)
        // For a current time of 15:00, the DAO receives 15:00 of the previous day.
        return dao.countWithinPeriod(fromDateTime)
    }

    override suspend fun deleteBefore(targetDateTime: LocalDateTime) {
        // The bound is passed unchanged. Whether an entry exactly at targetDateTime is removed
        // depends on the DAO query.
        dao.deleteBefore(targetDateTime)
    }

    companion object
}
