/*
 * Tracks whether a lifecycle owner is resumed and reports each change to registered listeners. The
 * inner LifecycleObserver is added to a lifecycle and sets the shared visible flag on resume and
 * pause, then notifies every listener. addListener also reports the current state at once, so a
 * listener added late still learns the state. Destroy empties the listener set.
 */
package jp.co.zenvera.android.bargain.ui.androidview.recyclerview

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 表示可能状態を管理し、[Listener]に伝播させる
 * */
class UserVisibilityLifecycleEventTracker {
    /**
     * Kept as a set, so adding the same listener twice leaves one entry.
     */
    private val listeners: MutableSet<Listener> = mutableSetOf()

    private var visible: Boolean = false

    /**
     * 表示可能状態が変化したことを伝える
     * */
    interface Listener {
        /**
         * 表示可能
         */
        fun onVisible()

        /**
         * 表示不可能
         */
        fun onHidden()
    }

    /**
     * [UserVisibilityLifecycleEventTracker] の可視状態を管理する
     * @see UserVisibilityLifecycleEventTracker
     * @see UserVisibilityLifecycleEventTrackerObserver
     * */
    @VisibleForTesting
    inner class LifecycleObserver : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            applyVisible(true)
        }

        override fun onPause(owner: LifecycleOwner) {
            applyVisible(false)
            super.onPause(owner)
        }

        /**
         * Drops every listener, so no later pause or resume reaches them.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            listeners.clear()
            super.onDestroy(owner)
        }
    }

    private fun notifyListener(listener: Listener) {
        if (visible) {
            listener.onVisible()
        } else {
            listener.onHidden()
        }
    }

    private fun notifyListeners() {
        listeners.forEach { notifyListener(it) }
    }

    private fun applyVisible(value: Boolean) {
        visible = value
        notifyListeners()
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
        // Replays the current state at once; before any resume this is onHidden, since visible
        // starts false.
        notifyListener(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    companion object
}
