package jp.co.zenvera.android.bargain.usecase.popuppromotion

import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionHistoryRepository
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import timber.log.Timber

class SavePopupPromotionUseCaseImpl(
    private val repository: PopupPromotionHistoryRepository
) : SavePopupPromotionUseCase {

    override suspend fun saveDisplayHistory(displayControlId: Long) {
        // Saving runs before pruning; a failure in either is logged and swallowed, so callers
        // never see an error.
        try {
            repository.savePopupPromotionHistory(displayControlId)

            val now = LocalDateTime.now()
            val expiryDateTime = calculateExpiryDateTime(now)
            repository.deleteHistoryBefore(expiryDateTime)
        } catch (e: Exception) {
            getLogger().d(e)
        }
    }

    /**
     * Adds 35 days and truncates to midnight: 14:30 on day N becomes 00:00 on day N+35.
     */
    fun calculateExpiryDateTime(currentDateTime: LocalDateTime): LocalDateTime {
        return currentDateTime.plusDays(POPUP_PROMOTION_HISTORY_EXPIRY_DAYS).with(LocalTime.of(0, 0, 0))
    }

    private fun getLogger() = Timber.tag("SavePopupPromotionUseCase")

    companion object {
        private const val POPUP_PROMOTION_HISTORY_EXPIRY_DAYS = 35L
    }
}
