/*
 * Records a popup promotion display in history, then prunes entries older than a cutoff 35 days
 * back at midnight. The save runs before the prune and both share one try. A failure is only
 * logged under a fixed tag and never reaches the caller, and a failed save also skips pruning.
 */
package jp.co.zenvera.android.bargain.usecase.popuppromotion

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionHistoryRepository
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import timber.log.Timber

class SavePopupPromotionUseCaseImpl @Inject constructor(
    private val repository: PopupPromotionHistoryRepository
) : SavePopupPromotionUseCase {

    override suspend fun saveDisplayHistory(displayControlId: Long) {
        try {
            repository.savePopupPromotionHistory(displayControlId)

            // LocalDateTime.now() reads the system default time zone, so the cutoff follows the
            // device clock.
            val now = LocalDateTime.now()
            val expiryDateTime = calculateExpiryDateTime(now)
            repository.deleteHistoryBefore(expiryDateTime)
        } catch (e: Exception) {
            getLogger().d(e)
        }
    }

    /**
     * Goes back 35 days and truncates to midnight: 14:30 on day N becomes 00:00 on day N-35, so
     * older histories are pruned.
     */
    fun calculateExpiryDateTime(currentDateTime: LocalDateTime): LocalDateTime {
        return currentDateTime.minusDays(POPUP_PROMOTION_HISTORY_EXPIRY_DAYS).with(LocalTime.of(0, 0, 0))
    }

    private fun getLogger() = Timber.tag("SavePopupPromotionUseCase")

    companion object {
        private const val POPUP_PROMOTION_HISTORY_EXPIRY_DAYS = 35L
    }
}
