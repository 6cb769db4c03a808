/*
 * Holds a click callback and a LiveData<Int> that repeats every value coming from the sources
 * passed to observe.
 */
package jp.co.zenvera.android.bargain.ui.state.memo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class MemoButtonViewState(
    private val onClick: () -> Unit
) {
    private val mediator = MediatorLiveData<Int>()
    val liveData: LiveData<Int> = mediator

    fun click() {
        onClick.invoke()
    }

    fun observe(source: LiveData<Int>) {
        // Each call adds another source. Passing the same source twice throws, because a new
        // observer lambda is made each time.
        mediator.addSource(source) { forwardValue(it) }
    }

    private fun forwardValue(integer: Int?) {
        mediator.value = integer
    }
}
