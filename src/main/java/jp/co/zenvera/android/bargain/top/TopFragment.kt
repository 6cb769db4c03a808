/*
 * Hosts the top screen: it binds the activity-scoped view model to the layout, draws the content
 * with Compose, and turns the model's navigation and toast LiveData into fragment actions.
 * Selecting the tab forwards to onPageShown. A boot trace starts in onCreate and is stopped,
 * together with reportFullyDrawn and the time-to-full-display trace, whenever the sections flow
 * emits a non-empty list.
 */
package jp.co.zenvera.android.bargain.top

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.performance.Traceable
import jp.co.zenvera.android.bargain.core.android.util.OnTabSelectedListener
import jp.co.zenvera.android.bargain.core.trace.ZenveraTracer
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.top.databinding.FragmentTopBinding
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.delegate.fragmentViewDataBinder
import jp.co.zenvera.android.common.extension.launchOnDefault
import jp.co.zenvera.android.common.extension.launchOnMain
import jp.co.zenvera.android.common.extension.showToastResourceIfAdded
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
internal class TopFragment : Hilt_TopFragment(R.layout.fragment_top), Traceable, OnTabSelectedListener {

    private val traceDelegate = Traceable.Delegate(TopFragment::class)

    override fun startTrace() {
        traceDelegate.startTrace()
    }

    override fun stopTrace() {
        traceDelegate.stopTrace()
    }

    @Inject
    lateinit var navigation: TopNavigation

    // The view model is scoped to the hosting activity
    private val viewModelDelegate by viewModels<TopViewModel>(ownerProducer = { requireActivity() })

    /**
     * Typed as the contract interface, so the rest of the fragment reaches the model only through
     * TopContract.ViewModel members.
     */
    private val viewModel get(): TopContract.ViewModel = viewModelDelegate

    /**
     * Nullable: when no binding is available, the apply block below is skipped and no content is
     * set.
     */
    private val binding: FragmentTopBinding? by fragmentViewDataBinder()

    override fun onTabSelected() {
        viewModel.onPageShown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate so that the trace also covers the superclass's creation
        // work.
        startTrace()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The model is a DefaultLifecycleObserver, so it receives this fragment's lifecycle
        // callbacks from here on.
        lifecycle.addObserver(viewModel)

        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TopFragment.viewModel

            // ComposeView に TopContent を設定
            composeView.setContent {
                ZenveraTheme {
                    TopContent(
                        viewModel = this@TopFragment.viewModel,
                        onSwipeRefresh = { this@TopFragment.viewModel.onRetryRequested() }
                    )
                }
            }
        }

        // Null actions are ignored; observing with viewLifecycleOwner stops delivery once the view
        // is destroyed.
        viewModel.navigationActions.observe(viewLifecycleOwner) { action ->
            if (action != null) {
                navigation.navigate(this, action)
            }
        }
        viewModel.toastMessageResId.observe(viewLifecycleOwner) { messageResId ->
            if (messageResId != null) {
                showToastResourceIfAdded(messageResId)
            }
        }

        // Collected on the default dispatcher; collectLatest drops unfinished work for an older
        // list when a newer one arrives, and empty lists trigger nothing.
        viewLifecycleOwner.lifecycleScope.launchOnDefault {
            viewModel.sections.collectLatest { sections ->
                if (sections.isNotEmpty()) {
                    // 最初のセクションが出力されたので stop する。
                    stopTrace()
                    // Only the activity call is switched to the main dispatcher; the tracer stop
                    // below stays on the default one.
                    launchOnMain {
                        activity?.reportFullyDrawn()
                    }
                    ZenveraTracer.stop(
                        category = PerformanceTraceLog.Category.BOOT,
                        name = PerformanceTraceLog.Name.TIME_TO_FULL_DISPLAY
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(): TopFragment = TopFragment()
    }
}
