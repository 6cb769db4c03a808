/*
 * Observes a LiveData of lifecycle owners and attaches a new tracker LifecycleObserver to each
 * non-null owner's lifecycle.
 */
package jp.co.zenvera.android.bargain.ui.androidview.recyclerview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * viewのLifecycleOwnerからUserVisibilityLifecycleEventTrackerを表示可能にする
 * */
class UserVisibilityLifecycleEventTrackerObserver<T> : Observer<T> {
    /**
     * Must be set before the first non-null value arrives, or onChanged throws.
     */
    lateinit var tracker: UserVisibilityLifecycleEventTracker

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        if (t != null) {
            (t as LifecycleOwner).lifecycle.addObserver(tracker.LifecycleObserver())
        }
    }
}
