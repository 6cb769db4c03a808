/*
 * Declares stored popup display history: reading every entry, recording one display, counting
 * recent ones and deleting older ones.
 */
package jp.co.zenvera.android.bargain.data.source.popuppromotion

import jp.co.zenvera.android.bargain.model.PopupPromotionHistory
import org.threeten.bp.LocalDateTime

interface PopupPromotionHistoryLocalDataSource {

    suspend fun getAll(): List<PopupPromotionHistory>

    suspend fun insert(displayControlId: Long, displayAt: LocalDateTime)

    suspend fun countWithinPeriod(currentDateTime: LocalDateTime): Int

    suspend fun deleteBefore(targetDateTime: LocalDateTime)
}
