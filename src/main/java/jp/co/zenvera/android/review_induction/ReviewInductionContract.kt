/*
 * Declares what the review prompt dialog needs from its view model: lifecycle callbacks, dismiss
 * and navigation events, Compose page state, and one handler per user choice.
 */
package jp.co.zenvera.android.review_induction

import androidx.compose.runtime.State
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import jp.co.zenvera.android.review_induction.compose.ReviewInductionState
import kotlin.Unit

interface ReviewInductionContract {
    interface ViewModel : DefaultLifecycleObserver {
        val dismissEvents: LiveData<Unit>
        val navigationEvents: LiveData<ReviewInductionNavigationProvider.Action>
        val state: State<ReviewInductionState>

        fun onSatisfied()
        fun onDissatisfied()
        fun onGoToSuggestion()
        fun onDismissed()
        fun onCancel()

        /**
         * Only switches the page; onSatisfied is the handler that navigates and dismisses.
         */
        fun onSatisfactionSelected()
    }
}
