/*
 * Logs a page view through PageViewStateViewModel on each resume and holds back actions requested
 * while paused, running them in order once the activity resumes.
 */
package jp.co.zenvera.android.bargain.core.android.feature.base

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayDeque
import java.util.Queue

abstract class BaseActivity : AppCompatActivity() {
    private val viewModel: PageViewStateViewModel by viewModels()
    val pageState get() = viewModel.startedCount

    open val pageName: String? = null
    open val pageId: Long? = null

    private var paused = false
    /**
     * FIFO queue of held-back actions; 8 is only the initial capacity, and ArrayDeque grows as
     * needed.
     */
    private val pendingActions: Queue<(BaseActivity) -> Unit> = ArrayDeque(8)

    /**
     * Runs the action at once unless paused. Before the first onPause, paused is false, so actions
     * run immediately even before the first onResume.
     */
    fun runWhenResumed(action: (BaseActivity) -> Unit) {
        if (paused) {
            pendingActions.offer(action)
        } else {
            action.invoke(this)
        }
    }

    /** [runWhenResumed] with the activity as receiver. */
    fun doOnResume(action: BaseActivity.() -> Unit) = runWhenResumed(action)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.logPageView(this::class, pageName, pageId)
        paused = false
        while (pendingActions.isNotEmpty()) {
            pendingActions.poll().invoke(this)
        }
    }
}
