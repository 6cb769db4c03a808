/*
 * Shows the coupon list as a Compose screen inside a Hilt-injected fragment. The view model comes
 * from an injected factory given two image request configs, the Compose content renders it, and
 * its navigation actions are passed to the injected navigation provider once the view exists.
 * setTransitionSource must have stored a source before the fragment resumes, because onResume
 * reads it back and throws if it is missing. Back presses always lead to home rather than the
 * default pop.
 */
package jp.co.zenvera.android.bargain.couponlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.adjust.AdjustManager
import jp.co.zenvera.android.bargain.adjust.Event
import jp.co.zenvera.android.bargain.core.android.common.extension.assistedViewModels
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.ShopLogoImageRequestConfig
import jp.co.zenvera.android.bargain.couponlist.compose.CouponListScreen
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class CouponListFragment : Hilt_CouponListFragment() {

    @Inject
    lateinit var viewModelFactory: CouponListViewModelImpl.Factory

    @Inject
    lateinit var navigationProvider: CouponListNavigationProvider

    @Inject
    lateinit var adjustManager: AdjustManager

    /**
     * requireContext() inside this lambda throws if it runs while the fragment is detached. The
     * configs size product images for a two-column grid and shop logos at extra-large size.
     */
    private val viewModel: CouponListViewModel by assistedViewModels<CouponListViewModelImpl> {
        viewModelFactory.create(
            listOf(
                BargainImageRequestConfig.createProductConfigForGridSpan(requireContext(), 2),
                ShopLogoImageRequestConfig.createExtraLargeLogoConfig(requireContext())
            )
        )
    }

    private fun registerBackCallback() {
        // Passing the fragment as owner removes the callback when the fragment is destroyed and
        // enables it only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            with(navigationProvider) {
                // navigate is a member extension of the provider, so it needs the provider in
                // scope through with; the label makes the fragment its receiver.
                this@CouponListFragment.navigate(CouponListNavigationProvider.Action.GoToHome)
            }
        }
    }

    private fun observeActions() {
        viewModel.navigationActions.observe(viewLifecycleOwner) {
            // The LiveData holds a nullable action, and a null value triggers no navigation.
            if (it != null) {
                with(navigationProvider) { navigate(it) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, so each recreated view gets a
            // fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ZenveraTheme {
                    CouponListScreen(viewModel)
                }
            }
        }
    }

    fun setTransitionSource(transitionSource: CouponListLog.TransitionSource) {
        // Reuses any existing bundle so that other arguments are kept.
        val args = arguments ?: Bundle()
        args.putSerializable("transition_source", transitionSource)
        arguments = args
    }

    fun noOp() {
        // Intentionally left empty.
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the view model sees
        // each entry.
        viewModel.onScreenEntered(
            arguments?.get("transition_source") as? CouponListLog.TransitionSource
                ?: throw IllegalArgumentException("Arguments don't have a value specified by key transition_source"),
            pageViewCount
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreate so that viewLifecycleOwner exists and observation
        // stops when the view is destroyed.
        observeActions()
        registerBackCallback()
        // Fires once per view creation, not per resume, unlike onScreenEntered.
        adjustManager.trackEvent(Event.COUPON_PAGE_PV)
    }

    companion object
}
