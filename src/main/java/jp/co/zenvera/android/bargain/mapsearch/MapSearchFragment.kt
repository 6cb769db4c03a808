/*
 * Shows shop search results as map markers, a draggable bottom-sheet list and a horizontal card
 * carousel, all driven by one view model. The view model's followedShops page state decides the
 * layout: expanded or collapsed states move the sheet, and a marker selection hides the sheet and
 * slides in the carousel scrolled to that shop. filterState feeds the same shop list to both
 * controllers, and the index of the carousel card that comes to rest is passed to the map manager.
 * Sheet drags update a Compose state that shows or hides the sheet's app bar.
 */
package jp.co.zenvera.android.bargain.mapsearch

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.assistedViewModels
import jp.co.zenvera.android.bargain.locationsetting.util.ForegroundLocationPermissionRequestLauncher
import jp.co.zenvera.android.bargain.locationsetting.util.registerForegroundLocationPermissionRequest
import jp.co.zenvera.android.bargain.mapsearch.R
import jp.co.zenvera.android.bargain.mapsearch.composable.MapSearchBottomSheetAppBar
import jp.co.zenvera.android.bargain.mapsearch.composable.MapSearchScreen
import jp.co.zenvera.android.bargain.mapsearch.controller.MapSearchCarouselController
import jp.co.zenvera.android.bargain.mapsearch.controller.MapSearchSheetController
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShop
import jp.co.zenvera.android.bargain.mapsearch.databinding.FragmentMapSearchBinding
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchPageState
import jp.co.zenvera.android.bargain.mapsearch.util.shortLinearSmoothScrollToPosition
import jp.co.zenvera.android.common.delegate.fragmentViewDataBinder
import jp.co.zenvera.android.common.extension.getDimensionPixelSizeSafe
import jp.co.zenvera.android.common.extension.getScreenWidth
import jp.co.zenvera.android.common.extension.showToastResourceIfAdded
import jp.co.zenvera.android.common.extension.toPixels
import timber.log.Timber

@AndroidEntryPoint
internal class MapSearchFragment : Hilt_MapSearchFragment(R.layout.fragment_map_search) {

    companion object {
        /**
         * The keyword is stored under "keyword" even when null; the view model factory reads it
         * back from that key.
         */
        fun newInstance(keyword: String? = null): MapSearchFragment {
            return MapSearchFragment().apply {
                val args = arguments ?: Bundle()
                args.putString("keyword", keyword)
                arguments = args
            }
        }

        /**
         * Reuses the bundle made by newInstance, so the keyword stays null, and adds the
         * "on_main_menu" flag that the factory reads.
         */
        fun newInstanceFromMainMenu(): MapSearchFragment {
            return newInstance().apply {
                val args = arguments ?: Bundle()
                args.putBoolean("on_main_menu", true)
                arguments = args
            }
        }
    }

    private val logger = Timber.tag("MapSearchFragment")

    @Inject
    lateinit var useCase: MapSearchUseCase

    @Inject
    lateinit var router: MapSearchRouter

    @Inject
    lateinit var viewModelFactory: MapSearchViewModel.Factory

    private lateinit var mapManager: MapSearchMapManager

    private lateinit var sheetController: MapSearchSheetController
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private lateinit var carouselController: MapSearchCarouselController

    /**
     * Created lazily from the injected factory; with no arguments the main-menu flag falls back to
     * false and the keyword to null.
     */
    private val viewModel: MapSearchContract.ViewModel by assistedViewModels {
        viewModelFactory.create(useCase, arguments?.getBoolean("on_main_menu") ?: false, arguments?.getString("keyword"))
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being constructed, before it starts; the three callbacks all forward to the view model.
     */
    @Suppress("unused")
    val locationPermissionLauncher: ForegroundLocationPermissionRequestLauncher = registerForegroundLocationPermissionRequest(
            { viewModel.onLocationPermitted() },
            { viewModel.onRetry() },
            { viewModel.onSearchClicked() }
    )

    /**
     * Null whenever the fragment has no view, which is why the helpers below return early instead
     * of failing.
     */
    private val binding: FragmentMapSearchBinding? by fragmentViewDataBinder<FragmentMapSearchBinding>()

    private val bottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {

            /** シート上端がこの位置(px)以下になったら展開状態とみなす */
            private val requiredPixelsToShowAppbarTop = 24.toPixels(requireContext())

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // シート上端が画面上部に近づいたら展開状態とする
                val expanded = bottomSheet.y <= requiredPixelsToShowAppbarTop
                // Uses the sheet's absolute y rather than slideOffset; with a 72 px threshold, a
                // sheet top at 60 px counts as expanded and one at 100 px does not.
                setSheetExpandedState(expanded)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 状態が変化したことを viewModel に知らせる
                viewModel.onStateChanged(newState)
            }
        }
    }

    /**
     * A Compose state read inside the bottom app bar's composition, so each write from onSlide
     * recomposes the app bar.
     */
    private val sheetExpandedState = mutableStateOf(false)

    private val carouselScrollPositionChangeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Reacts only once scrolling has stopped, after the snap helper has settled on a card,
            // so the map is not updated for every frame of a fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The cast assumes the carousel uses a LinearLayoutManager and throws otherwise.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val postionOnScreen = layoutManager.findFirstVisibleItemPosition()
                // The adapter position is used as the shop index because both controllers receive
                // the same list in observeViewModel.
                moveMapToPosition(postionOnScreen)
            }
        }
    }

    private val snapHelper by lazy { PagerSnapHelper() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map manager and controllers must exist before the binding code below uses them:
        // setController needs sheetController and the top Compose lambda reads mapManager.
        registerPermissionResultListener()
        initMapManager()
        initControllers()
        // The binding is non-null here because the view has just been created.
        val binding = checkNotNull(this.binding)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.listButton.setOnClickListener {
            requestViewModelRefresh()
        }
        binding.composeViewTop.setContent {
            MapSearchScreen(viewModel) {
                // Supplies the camera target on demand, so the screen always reads the map's
                // current position.
                mapManager.getCameraTarget()
            }
        }
        setSheetAppBarContent(binding.composeViewBottom)
        binding.recyclerView.let { recyclerView ->
            recyclerView.setController(sheetController)
            // BottomSheetBehavior.from requires the list's layout params to carry a
            // BottomSheetBehavior and throws otherwise. The behavior is kept so page-state changes
            // can set it later.
            val behavior = BottomSheetBehavior.from(recyclerView)
            behavior.addBottomSheetCallback(bottomSheetCallback)
            bottomSheetBehavior = behavior
        }
        binding.carousel.let { carousel ->
            carousel.setController(carouselController)
            carousel.setItemSpacingPx(12.toPixels(requireContext()))
            // Carousel attaches its default snap helper when made: this one takes its place.
            carousel.onFlingListener = null
            carousel.clearOnScrollListeners()
            // attachToRecyclerView throws if an onFlingListener is already set, which is why the
            // listener is cleared first.
            snapHelper.attachToRecyclerView(carousel)
            // Added after clearOnScrollListeners so that only this listener and the snap helper's
            // own listener remain.
            carousel.addOnScrollListener(carouselScrollPositionChangeListener)
            // 画面幅の7.5%を左右のpaddingにする
            carousel.setPadding(
                    ((carousel.context.getScreenWidth() * 0.075).toInt()),
                    carousel.paddingTop,
                    ((carousel.context.getScreenWidth() * 0.075).toInt()),
                    carousel.paddingBottom
            )
        }
        // Checked only once, when the view is created; the margin is not undone when loading later
        // ends.
        if (viewModel.isLoading) {
            // ローディング中は下マージンを確保する
            binding.coordinatorLayout.let { container ->
                val params = container.layoutParams

                if (params is ViewGroup.MarginLayoutParams) {
                    params.bottomMargin = context.getDimensionPixelSizeSafe(jp.co.zenvera.android.bargain.ui.R.dimen.container_bottom_margin)
                } else {
                    logger.w("container.layoutParams is not MarginLayoutParams. Please check layout file.")
                }
                // Params are reassigned even when unchanged so the container lays itself out
                // again.
                container.layoutParams = params
            }
        }
        observeViewModel()
    }

    /**
     * リストボタンが押されたことを viewModel に知らせる
     */
    private fun requestViewModelRefresh() {
        // The list button is routed to the view model's onBackPressed, which handles it.
        viewModel.onBackPressed()
    }

    private fun scrollCarouselToShop(resultShop: MapSearchResultShop) {
        val carousel = binding?.carousel ?: return

        if (carousel.isVisible) {
            // When the carousel is hidden it jumps instead, so the card is already in place when
            // showCarousel slides it in.
            carousel.shortLinearSmoothScrollToPosition(resultShop.listIndex, 2, 30f)
        } else {
            // 非表示中はアニメーションせずに移動する
            carousel.scrollToPosition(resultShop.listIndex)
        }
    }

    private fun registerPermissionResultListener() {
        // Listens for child-fragment results under "never_ask_again"; a missing "result_key" reads
        // as 0 through Bundle.getInt's default.
        childFragmentManager.setFragmentResultListener(
                "never_ask_again",
                this
        ) { _, bundle ->
            val result = bundle.getInt("result_key")
            viewModel.onItemSelected(result)
        }
    }

    private fun setSheetAppBarContent(composeView: ComposeView) {
        // Ties the composition to the fragment's view lifecycle, so it is disposed with the view
        // rather than with the fragment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // isSheetExpanded reads the Compose state during composition, so the app bar
            // recomposes whenever onSlide changes it.
            MapSearchBottomSheetAppBar(
                    // 折り畳み
                    onClickNavigationIcon = { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED },
                    isVisible = isSheetExpanded()
            )
        }
    }

    private fun setSheetExpandedState(expanded: Boolean) {
        sheetExpandedState.value = expanded
    }

    private fun showCarousel() {
        val carousel = binding?.carousel ?: return
        // Returning early when already visible avoids restarting the slide-in animation on
        // repeated marker selections.
        if (carousel.isVisible) return

        carousel
                .animate()
                .setInterpolator(DecelerateInterpolator())
                .setDuration(200L)
                .translationY(0f)
                .withStartAction {
                    // Positioned off the bottom and made visible only once the animation starts,
                    // then translated back to 0.
                    carousel.y = carousel.height.toFloat()
                    carousel.isVisible = true
                }
                .start()
    }

    private fun hideCarousel() {
        // Slides down by the carousel's own height and is marked gone only at the end, so the hide
        // animation remains visible.
        val carousel = binding?.carousel ?: return
        if (carousel.isGone) return

        carousel
                .animate()
                .setInterpolator(DecelerateInterpolator())
                .setDuration(200L)
                .translationY(carousel.height.toFloat())
                .withEndAction { carousel.isGone = true }
                .start()
    }

    private fun isSheetExpanded(): Boolean {
        return sheetExpandedState.value
    }

    private fun initControllers() {
        // Both controllers share the same click and subscribe callbacks, so a tap behaves the same
        // in the list and in the carousel.
        sheetController = MapSearchSheetController(
                viewLifecycleOwner,
                viewModel::onShopClicked,
                viewModel::onClickShopSubscribe
        )
        carouselController = MapSearchCarouselController(
                viewLifecycleOwner,
                viewModel::onShopClicked,
                viewModel::onClickShopSubscribe
        )
    }

    private fun initMapManager() {
        mapManager = MapSearchMapManager(requireContext(), viewModel, viewLifecycleOwner)

        (childFragmentManager.findFragmentById(R.id.fragment_container) as SupportMapFragment).getMapAsync(mapManager)
    }

    /** for handle recycler view  */
    private fun moveMapToPosition(position: Int) {
        mapManager.selectShopAt(position)
    }

    /**
     * ViewModelの状態を監視する
     */
    private fun observeViewModel() {
        // Null actions are ignored; navigate is resolved with the router as receiver.
        viewModel.routerActions.observe(viewLifecycleOwner) { action ->
            action?.let { with(router) { navigate(it) } }
        }

        viewModel.results.observe(viewLifecycleOwner, Observer { result ->
            val messageId = result ?: return@Observer
            // A null result is skipped; otherwise the value is used as a string resource id for a
            // toast.
            showToastResourceIfAdded(messageId)
        })

        viewModel.followedShops.observe(viewLifecycleOwner, Observer {
            val pageState = it ?: return@Observer

            // If the behavior is missing, the sheet state is left alone but the carousel is still
            // updated below.
            bottomSheetBehavior?.let { behavior ->
                behavior.state = when (pageState) {
                    // シートが拡張された時
                    is MapSearchPageState.SeatExpanded -> BottomSheetBehavior.STATE_EXPANDED
                    // シートが縮小された時
                    is MapSearchPageState.SeatCollapsed -> {
                        // Collapsing resets the list to its first shop.
                        binding?.recyclerView?.scrollToPosition(0)
                        BottomSheetBehavior.STATE_COLLAPSED
                    }
                    // 初回
                    is MapSearchPageState.Init,
                        // マーカーが選択された時
                    is MapSearchPageState.MarkerSelected -> BottomSheetBehavior.STATE_HIDDEN
                }
            }

            // Only a marker selection shows the carousel; Init and both sheet states hide it.
            when (pageState) {
                // マーカーが選択された時
                is MapSearchPageState.MarkerSelected -> {
                    scrollCarouselToShop(pageState.shop)
                    showCarousel()
                }
                else -> hideCarousel()
            }
        })

        viewModel.filterState.observe(viewLifecycleOwner) {
            val shops = it ?: return@observe
            // The same list goes to both controllers, keeping carousel positions aligned with the
            // shop indices used for scrolling and map selection.
            sheetController.setData(shops)
            carouselController.setData(shops)
        }
    }
}
