/*
 * Hosts a leaflet viewer that pairs a ViewPager2 of page fragments with a Compose overlay, both
 * driven by one view model. onCreate shows the loading state, wires page swipes into the view
 * model, collects its state into the Compose content, and then registers LiveData observers. Those
 * observers fill the pager, move it to new positions, and show toasts, errors or navigation. The
 * shop id read from the launching intent is also the trace page id. The companion builds every
 * launching intent, each starting from createIntent's common extras.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.core.android.common.performance.Traceable
import jp.co.zenvera.android.bargain.feature.leafletviewer.databinding.ActivityLeafletViewerBinding
import jp.co.zenvera.android.bargain.feature.leafletviewer.page.LeafletImageFragment
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.LeafletViewerContent
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletFloatingInfoCard
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletViewPagerAdapter
import jp.co.zenvera.android.bargain.log.log.leafletviewer.LeafletViewerLog
import jp.co.zenvera.android.bargain.log.log.share.ShareLog
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.lazyBinding
import jp.co.zenvera.android.common.extension.setInvisible
import jp.co.zenvera.android.common.extension.setVisible
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest
import org.threeten.bp.LocalDate
import timber.log.Timber

@AndroidEntryPoint
class LeafletViewerActivity :
    Hilt_LeafletViewerActivity(),
    Traceable {

    /**
     * Inflated on first access, which happens in onCreate, so no view is touched before the layout
     * exists.
     */
    private val binding: ActivityLeafletViewerBinding by lazyBinding(R.layout.activityLeafletViewer)

    /**
     * Reading pageId forces the shop_id lookup, so it throws if the intent lacks that extra.
     */
    override val pageId: Long
        get() = traceShopIdLazy

    @Inject
    lateinit var router: LeafletViewerContract.Router

    private val viewModel: LeafletViewerViewModel by viewModels()

    /**
     * Set by the Compose memo button's positioning callback. It stays null until the first layout
     * pass, and then computeTooltipPosition falls back to (0, 0).
     */
    private var layoutCoordinates: LayoutCoordinates? = null

    private val tracerDelegate = Traceable.Delegate(LeafletViewerActivity::class)

    override fun startTrace() = tracerDelegate.startTrace()

    override fun stopTrace() = tracerDelegate.stopTrace()

    /**
     * A missing extra yields null, which fails the Long check and throws IllegalArgumentException
     * on first access. createIntent stores shopId with putExtra(String, Long), so its boxed value
     * passes.
     */
    private val shopIdLazy: Long by lazy {
        val shopId = intent.extras?.get("shop_id")
        require(shopId is Long) { "Extras don't have a value specified by key shop_id" }
        shopId
    }
    private val traceShopIdLazy: Long by lazy {
        shopIdLazy
    }

    /**
     * @return 右上に表示されたツールチップの位置
     */
    fun computeTooltipPosition(): PointF = layoutCoordinates?.let {
        // Worked example: a 1000 by 2000 root with the button at (800, 1700) and 100 wide gives x
        // = 940 - (800 + 50) = 90 and y = 2000 - 1700 + 50 = 350. The half width uses integer
        // division.
        val rootHeight = binding.root.height
        val rootWidth = binding.root.width
        val position = it.positionInRoot()

        // 表示されている対象からの相対位置で出現位置を決定する
        PointF(
            rootWidth * 0.94f - (position.x + it.size.width / 2),
            rootHeight - position.y + 50,
        )
    } ?: PointF(0f, 0f)

    /**
     * The close button in the Compose content is bound to this method, so closing from there also
     * reaches showPopupIfNeeded, after super.finish.
     */
    override fun finish() {
        super.finish()
        viewModel.showPopupIfNeeded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that creation is measured. It is stopped in the
        // viewerLeafletViewModels observer once pages are shown.
        startTrace()
        super.onCreate(savedInstanceState)
        logOnCreate()

        // A lifecycle owner lets data-binding expressions observe LiveData. The view model itself
        // is bound a few lines below.
        binding.setLifecycleOwner(this)
        // Until the first page list arrives, only the progress frame is visible.
        showLoading()
        val composableView = binding.composeView
        // Makes the view model receive this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)

        val leafletViewPager = binding.pager
        binding.setViewModel(viewModel)
        leafletViewPager.apply {
            // 隣接するページをあらかじめ生成しておく
            offscreenPageLimit = 1

            adapter = LeafletViewPagerAdapter(supportFragmentManager, lifecycle)
            // Each newly selected page is reported with the SLIDER across type.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.selectLeafletPosition(position, LeafletViewerLog.AcrossType.SLIDER)
                }
            })
        }

        composableView.setContent {
            val capturable by viewModel.isVisibleHeaderAndNotZoomedFooter.collectAsState()
            val leaflet = viewModel.currentLeaflet.observeAsState().value
            val publisher = viewModel.currentPublisher.observeAsState().value
            val publisherViewModels by viewModel.publisherViewModels.observeAsState(listOf())
            val countOfMemos by viewModel.memoButtonViewModel.liveData.observeAsState(0)
            // True only while captureAnimating is true and at least one memo is counted. With zero
            // memos the footer stays hidden even during the animation.
            val isCapturing = viewModel.captureAnimating.collectAsState(false).value && countOfMemos > 0
            val linkTagSwitchState = leaflet?.linkTagSwitchState
            val filteredLeaflets by viewModel.filteredLeaflets.observeAsState()
            val leafletAd by viewModel.leafletAd.observeAsState()
            val floatingCardViewState = leaflet?.floatingCardState
            val floatingInfoCardState by viewModel.floatingCardState.observeAsState(LeafletFloatingInfoCard.VisibleState.HIDE)
            val memoHintVisible by viewModel.memoHintVisible.collectAsState()

            ZenveraTheme {
                // The result callback is empty, so whatever the share screen returns is ignored.
                val shareLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

                // 共有用のIntentを受け取るたびに共有画面を起動する
                LaunchedEffect(Unit) {
                    // Keying LaunchedEffect on Unit starts the collection once per composition
                    // instead of on every recomposition. Each intent is logged before it is
                    // launched.
                    viewModel.shareIntentFlow.collectLatest { intent ->
                        ShareLog.startSharing(ShareLog.Type.LEAFLET)

                        shareLauncher.launch(intent)
                    }
                }

                LeafletViewerContent(
                    isVisible = capturable,
                    leaflet = leaflet,
                    publisher = publisher,
                    publishers = publisherViewModels,
                    isLoading = viewModel.sharingStateReadOnly.value,
                    showFooter = isCapturing,
                    linkTagSwitchState = linkTagSwitchState,
                    pages = filteredLeaflets,
                    publisherAd = leafletAd,
                    floatingCardState = floatingCardViewState,
                    floatingCardVisibleState = floatingInfoCardState,
                    isEnabled = true,
                    onClickPublisher = viewModel::selectPublisher,
                    onClickClose = ::finish,
                    onClickUnsubscribeShop = { viewModel.onClickSubscribeOrUnsubscribeShop("leaflet_menu") },
                    onClickSubscribeShop = { viewModel.onClickSubscribeOrUnsubscribeShop("leaflet_menu") },
                    onClickSaveLeaflet = { handleAddMemo(ShoppingMemoLog.AddLeafletMemoType.SHOP_MENU) },
                    onClickShareLeaflet = viewModel::onClickShareLeaflet,
                    onMemoFabPositioned = { layoutCoordinates = it },
                    onClickMemoFab = viewModel.memoButtonViewModel::click,
                    onClickThumbnail = { leafletId ->
                        filteredLeaflets?.firstOrNull { it.leafletId == leafletId }?.let(viewModel::selectLeaflet)
                    },
                    onClickSaveLeafletMemo = { handleAddMemo(ShoppingMemoLog.AddLeafletMemoType.BOTTOM_BUTTON) },
                )
            }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        // Every non-null emission reloads the adapter, jumps without animation to openedIndex,
        // reports that index, shows the content and calls stopTrace again.
        viewModel.viewerLeafletViewModels.observe(this) {
            if (it != null) {
                val adapter = binding.pager.adapter as? LeafletViewPagerAdapter
                adapter?.apply {
                    setItems(it)
                }
                binding.pager.setCurrentItem(it.openedIndex, false)
                viewModel.selectLeafletAt(position = it.openedIndex)
                showContent()
                stopTrace()
            }
        }

        viewModel.messageEvent.observe(this) {
            if (it != null) {
                showToastById(it)
            }
        }

        viewModel.errorLiveData.observe(this) {
            if (it != null) {
                showError(it)
            }
        }

        // Scrolls with animation only after pages are loaded and only when the pager is elsewhere.
        // This skips positions the user already swiped to, and before loading the pager is
        // positioned from openedIndex instead.
        viewModel.currentPosition.observe(this) {
            if (it != null) {
                if (viewModel.viewerLeafletViewModels.value != null &&
                    binding.pager.currentItem != it
                ) {
                    binding.pager.setCurrentItem(it, true)
                }
            }
        }

        viewModel.routerEvent.observe(this) {
            if (it != null) {
                // router is a lateinit field injected by Hilt during super.onCreate, so it is
                // already set when this observer runs.
                with(router) { navigate(it) }
            }
        }
    }

    private fun handleAddMemo(addType: ShoppingMemoLog.AddLeafletMemoType) {
        // Looks up the current page's fragment by tag "f" followed by the pager index. A
        // LeafletImageFragment must be registered under that tag, or the cast throws.
        val fragment =
            supportFragmentManager
                .findFragmentByTag(
                    "f${binding.pager.currentItem}",
                ) as LeafletImageFragment

        val logger = Timber.tag("LeafletViewerActivity")
        try {
            // If the fragment's listener has not been initialised yet,
            // UninitializedPropertyAccessException is caught, logged at debug level, and the save
            // request is dropped.
            fragment.viewerImageLongPressListener.captureLeaflet(null, addType)
        } catch (e: UninitializedPropertyAccessException) {
            logger.d(e)
        }
    }

    /**
     * showContent, showError and showLoading each set the progress frame, pager and error view
     * together, so exactly one of them is shown.
     */
    private fun showContent() {
        binding.progressFrame.hideProgress()
        binding.pager.setVisible()
        binding.errorView.hide()
    }

    private fun showError(throwable: Throwable) {
        // setInvisible hides the pager while it keeps its place in the layout.
        binding.pager.setInvisible()
        binding.progressFrame.hideProgress()
        binding.errorView.showError(throwable)
        // Each error replaces the previous retry handler. Retry hides the error view and asks the
        // view model to load again.
        binding.errorView.onClickRetryButton = {
            binding.errorView.hide()
            viewModel.retryLoadLeaflet()
        }
    }

    private fun showLoading() {
        binding.progressFrame.showProgress()
        binding.pager.setInvisible()
        binding.errorView.hide()
    }

    companion object {
        fun createIntent(
            context: Context,
            shopId: Long,
            dateType: BargainDate,
            productId: String? = null,
            isShowPrLabelOnFirstShopLeaflets: Boolean = false,
        ): Intent {
            return Intent(context, LeafletViewerActivity::class.java).apply {
                putExtra("shop_id", shopId)
                // The date travels as its enum ordinal, so the receiver must map it back by
                // position, and reordering BargainDate constants changes what existing intents
                // mean. A null productId is stored as a null extra.
                putExtra("date_type", dateType.ordinal)
                putExtra("product_id", productId)
                putExtra("is_show_pr_label_on_first_shop_leaflets", isShowPrLabelOnFirstShopLeaflets)
            }
        }

        fun createSingleShopIntent(
            context: Context,
            shopId: Long,
            dateType: BargainDate,
        ): Intent {
            return createIntent(context, shopId, dateType).apply {
                putExtra("single_shop_leaflet", true)
            }
        }

        fun createAreaTargetingIntent(context: Context, shopId: Long): Intent {
            // Area-targeting leaflets always open with the TODAY date.
            return createIntent(context, shopId, BargainDate.TODAY).apply {
                putExtra("is_area_targeting_leaflet", true)
            }
        }

        private fun createMemoIntent(context: Context, leafletId: String, shopId: Long): Intent {
            // The given id is stored under product_id, the same key product intents use, and
            // from_memo marks the memo source.
            return createIntent(
                context,
                shopId,
                BargainDate.TODAY,
                productId = leafletId,
            ).apply {
                putExtra("from_memo", true)
            }
        }

        fun createProductHighlightIntent(context: Context, shopId: Long, productId: String, leafletProductRect: RectF): Intent =
            createIntent(context, shopId, BargainDate.TODAY, productId).apply {
                // RectF is Parcelable, so the rectangle is carried as an extra under its own key.
                putExtra("initial_leaflet_product_highlight_rect", leafletProductRect)
            }

        fun createIntentFromMemo(context: Context, leafletMemo: LeafletMemo): Intent {
            // When endsAfterToday is true, the memo intent is built with the TODAY date and the
            // from_memo flag.
            return if (leafletMemo.endsAfterToday) {
                createMemoIntent(context, leafletMemo.productId, leafletMemo.shopId)
            } else {
                val today = LocalDate.now()
                // End dates are checked before start dates. If today is day D, a memo starting D+1
                // and ending D+2 gets DAY_AFTER_TOMORROW, one ending D+1 gets TOMORROW, and any
                // date match beyond D+2 falls back to TODAY.
                val dateType = when {
                    leafletMemo.endsDate == today.plusDays(2) -> BargainDate.DAY_AFTER_TOMORROW
                    leafletMemo.endsDate == today.plusDays(1) -> BargainDate.TOMORROW
                    leafletMemo.startsDate == today.plusDays(2) -> BargainDate.DAY_AFTER_TOMORROW
                    leafletMemo.startsDate == today.plusDays(1) -> BargainDate.TOMORROW
                    else -> BargainDate.TODAY
                }
                createIntent(context, leafletMemo.shopId, dateType, leafletMemo.productId)
            }
        }
    }
}
