/*
 * Holds which page of the review prompt is shown and reacts to each button: it logs impressions
 * and clicks per page, records prompt timing through the condition helper, and emits navigation
 * and dismiss events for the fragment. Page changes go through the Compose state, while closing
 * from a button goes through dismissEvents.
 */
package jp.co.zenvera.android.review_induction

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import jp.co.zenvera.android.bargain.log.log.ReviewInductionLog
import jp.co.zenvera.android.bargain.usecase.reviewInduction.ReviewInductionConditionHelper
import jp.co.zenvera.android.review_induction.compose.ReviewInductionState

class ReviewInductionViewModel : ViewModel(), ReviewInductionContract.ViewModel {
    /**
     * LiveEvent hands each value to observers once, so a recreated observer does not replay an old
     * navigation.
     */
    override val navigationEvents: LiveEvent<ReviewInductionNavigationProvider.Action> = LiveEvent()
    override val state: MutableState<ReviewInductionState> = mutableStateOf(ReviewInductionState.First)
    override val dismissEvents: LiveEvent<Unit> = LiveEvent()

    /**
     * Close logs are tied to whichever page is showing, so a cancel on the dissatisfaction page is
     * logged against that page.
     */
    private fun currentPageLog(): ReviewInductionLog.PageLog {
        return when (state.value) {
            is ReviewInductionState.First -> ReviewInductionLog.First
            is ReviewInductionState.Satisfaction -> ReviewInductionLog.Satisfaction
            is ReviewInductionState.Dissatisfaction -> ReviewInductionLog.Dissatisfaction
        }
    }

    override fun onDissatisfied() {
        state.value = ReviewInductionState.Dissatisfaction
        ReviewInductionLog.Dissatisfaction.impression()
        // Declining records a deferred time, while onSatisfied records a completed time.
        ReviewInductionConditionHelper.recordDeferredTime()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ReviewInductionLog.First.impression()
        ReviewInductionConditionHelper.recordShown()
    }

    override fun onGoToSuggestion() {
        ReviewInductionLog.Dissatisfaction.clickSuggestion()
        navigationEvents.value = ReviewInductionNavigationProvider.Action.GoToSuggestion
        // Navigation is set first: setValue notifies active observers at once, so the activity
        // starts before the fragment dismisses itself.
        dismissEvents.value = Unit
    }

    override fun onCancel() {
        currentPageLog().close()
    }

    override fun onSatisfied() {
        ReviewInductionLog.Satisfaction.clickReview()
        ReviewInductionConditionHelper.recordCompletedTime()
        navigationEvents.value = ReviewInductionNavigationProvider.Action.GoToPlayStore
        dismissEvents.value = Unit
    }

    override fun onDismissed() {
        currentPageLog().clickClose()
        dismissEvents.value = Unit
    }

    override fun onSatisfactionSelected() {
        state.value = ReviewInductionState.Satisfaction
        ReviewInductionLog.Satisfaction.impression()
    }
}
