/*
 * Declares the contract for a log of displayed popups. It can record each shown popup, read or
 * prune entries, and decide from the log whether a popup may show at a given time.
 */
package jp.co.zenvera.android.bargain.data.repository.popuppromotion

import jp.co.zenvera.android.bargain.model.PopupPromotionHistory
import org.threeten.bp.LocalDateTime

interface PopupPromotionHistoryRepository {
    /**
     * 指定日時より前のポップアップ履歴を削除する
     */
    suspend fun deleteHistoryBefore(targetDateTime: LocalDateTime)

    /**
     * すべてのポップアップ履歴を返す
     */
    suspend fun getAllHistory(): List<PopupPromotionHistory>

    /**
     * ポップアップを表示した履歴を保存する
     */
    suspend fun savePopupPromotionHistory(displayControlId: Long, triggerDateTime: LocalDateTime = LocalDateTime.now())

    /**
     * ポップアップを表示する必要があるかを返す
     */
    suspend fun needDisplayPopup(currentDateTime: LocalDateTime = LocalDateTime.now()): Boolean
}
