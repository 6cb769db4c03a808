/*
 * Implements the popup history contract by passing each call directly to the injected local data
 * source, with no caching or state of its own. Only needDisplayPopup adds logic, turning a stored
 * count into a yes/no answer. Calls made through this class also get the interface's default of
 * the current time for omitted timestamps.
 */
package jp.co.zenvera.android.bargain.data.repository.popuppromotion

import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionHistoryLocalDataSource
import jp.co.zenvera.android.bargain.model.PopupPromotionHistory
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class PopupPromotionHistoryRepositoryImpl @Inject constructor(
    private val localDataSource: PopupPromotionHistoryLocalDataSource
) : PopupPromotionHistoryRepository {
    override suspend fun deleteHistoryBefore(targetDateTime: LocalDateTime) {
        localDataSource.deleteBefore(targetDateTime)
    }

    override suspend fun getAllHistory(): List<PopupPromotionHistory> {
        return localDataSource.getAll()
    }

    override suspend fun savePopupPromotionHistory(displayControlId: Long, triggerDateTime: LocalDateTime) {
        localDataSource.insert(displayControlId, triggerDateTime)
    }

    override suspend fun needDisplayPopup(currentDateTime: LocalDateTime): Boolean {
        // The data source decides which entries count as falling within the period relative to
        // currentDateTime.
        val count = localDataSource.countWithinPeriod(currentDateTime)
        // Any entry in the period suppresses the popup. For example, a count of 1 returns false
        // and a count of 0 returns true.
        return count == 0
    }
}
