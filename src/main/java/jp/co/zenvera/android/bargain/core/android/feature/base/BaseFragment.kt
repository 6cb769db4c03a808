/*
 * Base fragment that sends page-view analytics through a fragment-scoped PageViewStateViewModel.
 * onViewCreated logs the class name and arguments, then attaches the view model to the view
 * lifecycle so it can count starts. onResume sends a page view carrying that count when
 * isPvEnabled is true, and then runs queued actions. Subclasses shape the logged page through
 * pageNameSuffix and shopId, or call sendPageView to send one whatever isPvEnabled says.
 */
package jp.co.zenvera.android.bargain.core.android.feature.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import java.util.ArrayDeque
import java.util.Queue
import org.json.JSONObject
import timber.log.Timber

abstract class BaseFragment @JvmOverloads constructor(
    @LayoutRes contentLayoutId: Int = 0
) : Fragment(contentLayoutId) {
    /**
     * Obtained with viewModels(), so it is scoped to this fragment and outlives configuration
     * changes, while each new view lifecycle is attached to it.
     */
    private val viewModel: PageViewStateViewModel by viewModels()

    /**
     * When false, onResume sends nothing, but sendPageView still sends.
     */
    open val isPvEnabled: Boolean = true
    private val logger get() = Timber.tag("BaseFragment")

    open val pageNameSuffix: String? = null
    open val shopId: Long? = null

    /**
     * Starts counted by the view model since the last stop of the observed view lifecycle.
     */
    val pageViewCount get() = viewModel.startedCount

    private val pendingActions: Queue<BaseFragment.() -> Unit> = ArrayDeque(8)

    /**
     * 画面遷移などで、PageViewを明示的に送った方がいい場合などに利用する
     */
    fun sendPageView() {
        viewModel.logPageView(
            clazz = this::class,
            suffix = pageNameSuffix,
            shopId = shopId,
        )
    }

    override fun onResume() {
        super.onResume()
        if (isPvEnabled) {
            viewModel.logPageView(
                clazz = this::class,
                suffix = pageNameSuffix,
                shopId = shopId,
            )
        }

        runPendingActions()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logViewCreated()
        // Observing the view lifecycle rather than the fragment's own makes the count follow view
        // start and stop events.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }

    private fun runPendingActions() {
        while (pendingActions.isNotEmpty()) {
            pendingActions.poll()?.invoke(this)
        }
    }

    private fun logViewCreated() {
        logger.d("onViewCreated: ${this::class.java.simpleName}, params: ${arguments.argumentsToJson()}")
    }

    private fun Bundle?.argumentsToJson(): String {
        val bundle = this ?: return ""
        // Folds every key into one JSON object; org.json drops a key whose value is null.
        return bundle.keySet()?.fold(JSONObject()) { json, k ->
            json.put(k, bundle.get(k))
        }?.toString().orEmpty()
    }
}
