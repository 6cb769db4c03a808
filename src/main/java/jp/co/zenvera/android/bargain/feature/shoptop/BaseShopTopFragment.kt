/*
 * Shows a shop's top screen as a Hilt fragment whose UI is a Compose tree hosted in a data-bound
 * layout. Arguments written by newInstance are read lazily into the shop id, preview flag, open
 * date and style. Those values build impression and click listeners, which go into
 * ShopTopViewModel through its assisted factory when the view model is created. onViewCreated sets
 * the Compose content, which launches share intents emitted by the view model, and then observes
 * the view model's LiveData for navigation, header name, toasts and the end of the startup trace.
 * Tab reselection reaches the content through a one-slot channel, and preview mode swaps in
 * preview log senders and turns off page-view tracking.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import android.os.Bundle
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory
import jp.co.zenvera.android.bargain.core.android.common.performance.Traceable
import jp.co.zenvera.android.bargain.core.android.util.OnTabSelectedListener
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.FragmentShopTopBinding
import jp.co.zenvera.android.bargain.feature.shoptop.ui.ShopTopContent
import jp.co.zenvera.android.bargain.log.ViewTimeLogger
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.log.log.share.ShareLog
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender
import jp.co.zenvera.android.bargain.model.FcmPush
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.delegate.fragmentViewDataBinder
import jp.co.zenvera.android.common.extension.showToastResourceIfAdded
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BaseShopTopFragment :
    Hilt_BaseShopTopFragment(R.layout.fragment_shop_top),
    OnTabSelectedListener,
    Traceable by Traceable.Delegate(BaseShopTopFragment::class) {

    companion object {
        /**
         * The bundle keys here must match the ones the lazy properties below read. The style and
         * open date are read back with getParcelable, so they must be stored as Parcelable values.
         */
        fun newInstance(
            shopId: Long,
            shopAndChainName: String,
            businessCategory: String,
            bargainShopStyle: BargainShopStyle,
            preview: Boolean = false,
            notificationType: FcmPush.SubCategory? = null,
            openDate: BargainDate? = null,
            chainId: Long? = null,
            articleId: Long? = null,
        ) = BaseShopTopFragment().apply {
            arguments = bundleOf(
                "args_shop_id" to shopId,
                "args_shop_and_chain_name" to shopAndChainName,
                "args_business_category" to businessCategory,
                "args_preview" to preview,
                "args_bargain_shop_style" to bargainShopStyle,
                "args_notification_type" to notificationType,
                "args_open_date" to openDate,
                "args_chain_id" to chainId,
                "args_article_id" to articleId,
            )
        }
    }

    @Inject internal lateinit var shopReportingProductLogSender: ShopReportingProductLogSender
    @Inject internal lateinit var shopReportingProductCornerLogSender: ShopReportingProductCornerLogSender
    @Inject internal lateinit var router: ShopTopContract.Router
    @Inject internal lateinit var navigationProvider: ShopTopNavigationProvider
    @Inject internal lateinit var commercialVideoDataSourceFactory: CommercialVideoDataSourceFactory
    @Inject internal lateinit var viewTimeLogger: ViewTimeLogger

    override val shopId: Long by lazy {
        // This is read on first access; getLong yields 0 if the key is absent.
        requireArguments().getLong("args_shop_id")
    }

    override val isPvEnabled: Boolean by lazy {
        // Page views are not tracked while the screen is a preview.
        preview.not()
    }

    private val preview: Boolean by lazy {
        requireArguments().getBoolean("args_preview")
    }

    private val openDate: BargainDate by lazy {
        // When the caller passes no open date, the screen treats the shop as opening today.
        requireArguments().getParcelable<BargainDate>("args_open_date") ?: BargainDate.TODAY
    }

    private val bargainShopStyle: BargainShopStyle by lazy {
        // This throws IllegalArgumentException if the style is missing, so the fragment must be
        // built through newInstance, which always stores it.
        requireNotNull(requireArguments().getParcelable<BargainShopStyle>("args_bargain_shop_style"))
    }

    /**
     * The preview flag picks between the ShopPreview and ShopTop variants of each sender. The
     * listener is first built when the view model factory runs, which needs the arguments to be
     * set by then.
     */
    private val impListener by lazy {
        ShopTopImpListener(
            shopId = shopId,
            isPreview = preview,
            shopReportingProductLogSender = if (preview) shopReportingProductLogSender.ShopPreview() else shopReportingProductLogSender.ShopTop(),
            shopReportingProductCornerLogSender = if (preview) shopReportingProductCornerLogSender.ShopPreview() else shopReportingProductCornerLogSender.ShopTop(),
        )
    }
    private val clickListener by lazy {
        ShopTopClickListener(
            shopId = shopId,
            openDate = openDate,
            bargainShopStyle = bargainShopStyle,
            isPreview = preview,
            shopReportingProductLogSender = if (preview) shopReportingProductLogSender.ShopPreview() else shopReportingProductLogSender.ShopTop(),
            shopReportingProductCornerLogSender = if (preview) shopReportingProductCornerLogSender.ShopPreview() else shopReportingProductCornerLogSender.ShopTop(),
        )
    }

    private val binding by fragmentViewDataBinder<FragmentShopTopBinding>()

    /**
     * extrasProducer runs only when the view model has to be created. withCreationCallback hands
     * the lazily built listeners to the Hilt assisted factory.
     */
    private val shopTopViewModel: ShopTopViewModel by viewModels<ShopTopViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ShopTopViewModel.Factory> { factory ->
                factory.create(
                    impListener = impListener,
                    clickListener = clickListener,
                )
            }
        },
    )

    // Notifies the content that the current tab was selected again
    private val reselectChannel = Channel<Unit>(1)
    /**
     * With capacity 1, a second reselect waits until the content collects the first one. Launching
     * in lifecycleScope keeps this callback from ever blocking the caller.
     */
    override fun onTabSelected() {
        lifecycleScope.launch {
            reselectChannel.send(Unit)
        }
    }

    fun onSubscribeClick(source: String) {
        // The null first argument and the BOTTOM_BUTTON route tag this as the bottom-button
        // subscribe path.
        shopTopViewModel.changeSubscribe(
            null,
            source = source,
            route = ShopSubscribeLog.Route.BOTTOM_BUTTON,
        )
    }

    override fun onPause() {
        super.onPause()
        // This pairs with start() in onResume, so each resume-to-pause span is logged for this
        // shop.
        viewTimeLogger.logShop(shopId)
    }

    override fun onResume() {
        super.onResume()
        viewTimeLogger.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is closed by stopTrace in observeViewModel when the first non-null shopItems value
        // arrives.
        startTrace()

        // If the binding is null, no content is set, but observeViewModel below still runs.
        binding?.composeView?.apply {
            setContent {
                ZenveraTheme {
                    val launcher = rememberLauncherForActivityResult(
                        contract = ActivityResultContracts.StartActivityForResult(),
                    ) {
                        // This logs the shop share whenever the share activity returns, whatever
                        // its result code.
                        ShareLog.shareShop(shopId = shopId)
                    }
                    LaunchedEffect(Unit) {
                        // This collector starts once while the composition is active. Each emitted
                        // intent logs the start of sharing and then launches that intent through
                        // the launcher above.
                        shopTopViewModel.intentFlow.collectLatest {
                            ShareLog.startSharing(ShareLog.Type.SHOP)
                            launcher.launch(it)
                        }
                    }

                    ShopTopContent(
                        baseColor = bargainShopStyle.backgroundDrawable,
                        viewModel = shopTopViewModel,
                        onTabSelectedFlow = reselectChannel.receiveAsFlow(),
                        onClickCheckNormalBusinessHours = { with(navigationProvider) { this@BaseShopTopFragment.navigateToShop(shopId) } },
                    )
                }
            }
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        // The view model observes the fragment lifecycle, not the view lifecycle, so it follows
        // the fragment's own events.
        lifecycle.addObserver(observer = shopTopViewModel)
        shopTopViewModel.shopItems.observe(viewLifecycleOwner) {
            it ?: return@observe
            // stopTrace is called on every non-null emission, not only on the first one.
            stopTrace()
        }
        shopTopViewModel.liveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            // The cast throws ClassCastException if the emitted value is not a Router.Action.
            with(router) { this@BaseShopTopFragment.navigate(it as ShopTopContract.Router.Action) }
        }
        shopTopViewModel.shopName.observe(viewLifecycleOwner) {
            it ?: return@observe
            // This keeps the header's shop name in sync with the latest name from the main view
            // model.
            shopTopViewModel.headerViewModel.setShopName(newShopName = it)
        }
        shopTopViewModel.toastEvent.observe(viewLifecycleOwner) {
            it ?: return@observe
            showToastResourceIfAdded(it)
        }
    }
}
