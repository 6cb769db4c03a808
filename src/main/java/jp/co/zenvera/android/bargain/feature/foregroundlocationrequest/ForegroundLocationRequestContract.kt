/*
 * Splits the foreground location request into a view model, which takes permission and click
 * events and emits actions, and a router, which carries out an action on a given dialog fragment.
 */
package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import com.hadilq.liveevent.LiveEvent

interface ForegroundLocationRequestContract {

    /**
     * It can be added to a lifecycle as an observer.
     */
    interface ViewModel : DefaultLifecycleObserver {
        val actions: LiveEvent<Router.Action>

        fun onPermissionResult()

        fun onPermissionRequestClicked()

        fun onNextClicked()
    }

    interface Router {
        sealed interface Action {
            data object ShowPermissionNeverAskAgainMessageDialog : Action
        }

        fun dispatchAction(dialogFragment: DialogFragment, action: Action)
    }
}
