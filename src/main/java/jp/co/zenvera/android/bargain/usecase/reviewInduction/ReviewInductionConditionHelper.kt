/*
 * Decides whether to prompt for a review and records the outcome of each prompt, all through
 * fields of the shared ReviewInductionState store. The record methods stamp the current time or
 * raise the count, and shouldShowReviewInduction reads those same fields. A recorded completion or
 * deferral therefore blocks all later prompts.
 */
package jp.co.zenvera.android.bargain.usecase.reviewInduction

import jp.co.zenvera.android.bargain.preferences.ReviewInductionState
import jp.co.zenvera.android.common.extension.toLocalDateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

object ReviewInductionConditionHelper {

    private fun isCooldownElapsed(currentDate: LocalDate): Boolean {
        val beforeInductionTimeMillis = ReviewInductionState.beforeInductionTime
        // Zero means no prompt was ever recorded, so there is no cooldown to wait for.
        if (beforeInductionTimeMillis == 0L) {
            return true
        }
        val lastInductionDate = beforeInductionTimeMillis.toLocalDateTime().toLocalDate()
        // This counts whole calendar days between the two dates. With a prompt on the 1st, the
        // count is 6 on the 7th and 7 on the 8th, the first allowed day.
        val daysSinceLast = ChronoUnit.DAYS.between(lastInductionDate, currentDate)
        // more than six days must have passed since the last induction
        return daysSinceLast > 6L
    }

    fun recordShown() {
        ReviewInductionState.beforeInductionTime = System.currentTimeMillis()
        ReviewInductionState.inductionCount = ReviewInductionState.inductionCount + 1
    }

    fun recordDeferredTime() {
        ReviewInductionState.dissatisfactionClickedTime = System.currentTimeMillis()
    }

    fun recordCompletedTime() {
        ReviewInductionState.reviewClickedTime = System.currentTimeMillis()
    }

    fun shouldShowReviewInduction(currentDate: LocalDate): Boolean {
        return ReviewInductionState.launchCount >= 3 &&
                ReviewInductionState.inductionCount < 2 &&
                ReviewInductionState.reviewClickedTime == 0L &&
                ReviewInductionState.dissatisfactionClickedTime == 0L &&
                isCooldownElapsed(currentDate)
    }
}
