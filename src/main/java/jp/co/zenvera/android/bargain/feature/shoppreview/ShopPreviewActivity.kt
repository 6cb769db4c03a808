/*
 * Shows a shop's page in preview mode by hosting a shop-top fragment in a container, with Compose
 * views for a top bar, a floating overlay and a footer. Launch arguments come from intent extras
 * written by the companion's intent builders and read lazily by the read functions. On a first
 * creation whose intent carries both business category and shop style, the fragment is built at
 * once. Otherwise the view model loads the shop, and a collector running while resumed builds the
 * fragment from the loaded data. The view model's footer flow decides whether the footer shows and
 * which primary action it runs, and the kept fragment reference lets the footer forward subscribe
 * clicks.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.adjust.AdjustManager
import jp.co.zenvera.android.bargain.adjust.Event
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.feature.shoppreview.databinding.ActivityShopPreviewBinding
import jp.co.zenvera.android.bargain.feature.shoppreview.ui.footer.ShopPreviewFooterState
import jp.co.zenvera.android.bargain.feature.shoppreview.ui.footer.ShopPreviewFooter
import jp.co.zenvera.android.bargain.feature.shoppreview.ui.overlay.ShopPreviewOverlay
import jp.co.zenvera.android.bargain.feature.shoptop.BaseShopTopFragment
import jp.co.zenvera.android.bargain.model.FcmPush
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.lazyBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import jp.co.zenvera.android.bargain.common.res.R as CommonR

/**
 * Activity to show shop preview
 */
@AndroidEntryPoint
class ShopPreviewActivity : Hilt_ShopPreviewActivity() {

    /**
     * Used as a receiver inside the overlay and footer callbacks to open other shop screens for
     * the same shop id.
     */
    @Inject
    lateinit var navigationProvider: ShopPreviewNavigationProvider
    /**
     * Only used here to record a shop page view once per onCreate.
     */
    @Inject
    lateinit var adjustManager: AdjustManager

    /**
     * Provides the shop flow, the overlay state, the title name and the footer state flow that the
     * Compose views read.
     */
    private val viewModel by viewModels<ShopPreviewViewModel>()
    /**
     * Binding for the layout holding the fragment container and the three Compose views used in
     * onCreate.
     */
    private val binding: ActivityShopPreviewBinding by lazyBinding(R.layout.activity_shop_preview)

    /**
     * Shares the shop id from the intent as the page id, so reading it fails the same way
     * readShopId does when the extra is missing.
     */
    override val pageId: Long get() = shopId
    /**
     * Lazy, so a missing or non-Long shop id extra only throws on first use, not at construction.
     */
    private val shopId: Long by lazy { readShopId() }
    private val shopName: String by lazy { readShopName() }
    /**
     * Only read when the footer's primary button forwards a subscribe click; a missing extra
     * throws at that moment.
     */
    private val eventSource: String by lazy { readEventSource() }
    /**
     * Null when no notification type was put into the intent, as with the default of both intent
     * builders.
     */
    private val notificationType: FcmPush.SubCategory? by lazy { readNotificationType() }

    /**
     * Falls back to TODAY when the intent has no date, for example from createWebViewIntent, which
     * passes openDate = null.
     */
    private val bargainDate: BargainDate by lazy { readBargainDate() }
    /**
     * Zero and a missing extra both read as null, so only the web view intent normally supplies
     * these two ids.
     */
    private val chainId: Long? by lazy { readChainId() }
    private val articleId: Long? by lazy { readArticleId() }

    /**
     * Stays null until showShopFragment runs; it guards the shop collector against adding a second
     * fragment and is the target of subscribe clicks.
     */
    private var shopTopFragment: BaseShopTopFragment? = null

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logOnCreate()
        // Lets the data-bound layout observe LiveData with this activity's lifecycle.
        binding.lifecycleOwner = this

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both values are set only by createShopIntent; createSimpleIntent and createWebViewIntent
        // leave them out, which sends control to the loadShop branch.
        val businessCategory = intent.extras?.get(EXTRA_KEY_BUSINESS_CATEGORY) as String?
        val shopStyle = intent.extras?.get(EXTRA_KEY_SHOP_STYLE) as BargainShopStyle?

        if (savedInstanceState == null && businessCategory != null && shopStyle != null)
            // Skipped when savedInstanceState is non-null, so after recreation the fragment
            // reference starts null and the shop collector sets it again once the shop is loaded.
            showShopFragment(shopId, shopName, businessCategory, shopStyle, bargainDate, notificationType, chainId, articleId)
        else
            viewModel.loadShop()

        // Overlay drawn at the bottom; its padding depends on the same footer flow the footer view
        // reads.
        binding.bottomCompose.setContent {
            ZenveraTheme {
                val state = viewModel.overlayState
                // Starts as null, so before the first emission the overlay is padded by the
                // navigation bar inset and the footer view shows nothing.
                val footerState by viewModel.footerStateFlow.collectAsState(null)
                // The footer already covers the navigation bar inset when it is shown
                val bottomPadding = if (footerState != null) {
                    0.dp
                } else {
                    WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues().calculateBottomPadding()
                }
                // The memo button opens the shop's memo through the link path for the same shop id. Retry
                // instead reloads inside the view model.
                ShopPreviewOverlay(
                    state = state.value,
                    onClickMemoFab = {
                        with(navigationProvider) { this@ShopPreviewActivity.openShopPreviewFromLink(shopId) }
                    },
                    onClickRetry = viewModel::retryLoadShop,
                    bottomOffset = bottomPadding
                )
            }
        }

        // Title comes from the view model's shop name, not from the shopName extra read in this
        // activity.
        binding.topCompose.setContent {
            ZenveraTheme {
                val name = viewModel.shopName.value
                ZenveraTopAppBar(
                    title = name,
                    navigationIcon = { finish() }
                )
            }
        }

        // The footer only appears once the footer flow emits a non-null state; its type picks both
        // the button label and the primary action.
        binding.headerView.setContent {
            ZenveraTheme {
                val footerState by viewModel.footerStateFlow.collectAsState(null)
                // For BackToHomeFooter the primary button closes this screen; for any other state
                // it forwards the event source to the fragment's subscribe handler.
                footerState?.let { state ->
                    ShopPreviewFooter(
                        primaryButtonText = if (state is ShopPreviewFooterState.BackToHomeFooter)
                            stringResource(R.string.back_to_home_footer)
                        else
                            stringResource(CommonR.string.remind_bargain),
                        onClickGoToShopPreview = {
                            with(navigationProvider) { this@ShopPreviewActivity.openShopPreview(shopId) }
                        },
                        onClickGoToShopLocation = {
                            with(navigationProvider) { this@ShopPreviewActivity.openShopPreviewFromNotification(shopId) }
                        },
                        onClickPrimary = {
                            if (state is ShopPreviewFooterState.BackToHomeFooter)
                                finish()
                            else
                                applyEventSource()

                        },
                        modifier = Modifier.padding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues())
                    )
                }
            }
        }

        // Tracked on every onCreate, so a configuration change that recreates the activity records
        // another page view.
        adjustManager.trackEvent(Event.SHOP_PAGE_PV)

        // repeatOnLifecycle restarts the collection each time the activity resumes and cancels it
        // when it leaves the resumed state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest drops work for an older shop if a newer one arrives, and the null
                // check below skips emissions before a load completes.
                viewModel.shop.collectLatest { shop ->
                    if (shopTopFragment == null && shop != null) {
                        // Unlike the direct path, this uses the loaded shop's id, display name and
                        // category, and the style falls back through bargainShopStyleOrDefault.
                        showShopFragment(
                            shopId = shop.id,
                            shopName = shop.displayName,
                            businessCategory = shop.businessCategory,
                            shopStyle = BargainShopStyle(shop.bargainShopStyleOrDefault),
                            bargainDate = bargainDate,
                            notificationType = notificationType,
                            chainId = chainId,
                            articleId = articleId
                        )
                    }
                }
            }
        }

    }

    /**
     * Builds a preview-mode shop-top fragment and swaps it into the container, keeping a reference
     * for later subscribe clicks.
     */
    private fun showShopFragment(
        shopId: Long,
        shopName: String,
        businessCategory: String,
        shopStyle: BargainShopStyle,
        bargainDate: BargainDate,
        notificationType: FcmPush.SubCategory?,
        chainId: Long?,
        articleId: Long?
    ) {
        // preview = true marks the fragment as the preview variant; the date, notification type
        // and ids pass through unchanged, with null ids meaning none.
        val fragment = BaseShopTopFragment.newInstance(
            shopId,
            shopName,
            businessCategory,
            shopStyle,
            preview = true,
            notificationType = notificationType,
            openDate = bargainDate,
            chainId = chainId,
            articleId = articleId
        )

        // replace removes any fragment already in the container, so a second call does not stack
        // fragments.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()

        // Set after commit is scheduled, which is enough for the collector's null check since both
        // run on the main thread.
        shopTopFragment = fragment
    }


    /**
     * Does nothing if the fragment has not been created yet, for instance while the shop is still
     * loading.
     */
    private fun applyEventSource() {
        shopTopFragment?.onSubscribeClick(eventSource)
    }

    /**
     * Extra keys are shared by the intent builders and the read functions; changing one side
     * without the other breaks reading.
     */
    companion object {
        private const val EXTRA_KEY_SHOP_ID = "shop_id"
        private const val EXTRA_KEY_SHOP_NAME = "shop_name"
        private const val EXTRA_KEY_EVENT_SOURCE = "event_source"
        private const val EXTRA_KEY_NOTIFICATION_TYPE = "notification_type"
        private const val EXTRA_KEY_BUSINESS_CATEGORY = "business_category"
        private const val EXTRA_KEY_SHOP_STYLE = "shop_style"
        private const val EXTRA_KEY_BARGAIN_DATE = "bargain_date"
        private const val EXTRA_KEY_FROM_APP_INDEXING = "from_app_indexing"
        private const val EXTRA_KEY_CHAIN_ID = "chain_id"
        private const val EXTRA_KEY_ARTICLE_ID = "article_id"

        /**
         * Create intent to launch [ShopPreviewActivity] with full shop information see [BaseShopTopFragment]
         * @param context Context to create the intent. It is usually [Activity.this] or [Fragment.getContext]
         * @param shopId Shop Id of store in Zenvera
         * @param eventSource Source that initiated the request
         * @param chainAndShopName Name of the chain and shop in the store
         * @param shopStyle Style of the shop
         * @param businessCategory Business category of the store
         * @param openDate Bargain date to open, today if null
         * @param fromAppIndexing Whether the screen is opened from app indexing
         * @param notificationType A nullable notification type that opened the screen
         * @return [Intent] object to launch [ShopPreviewActivity]
         */
        fun createShopIntent(context: Context,
                             shopId: Long,
                             eventSource: String,
                             chainAndShopName: String,
                             shopStyle: BargainShopStyle,
                             businessCategory: String,
                             openDate: BargainDate? = null,
                             fromAppIndexing: Boolean = false,
                             notificationType: FcmPush.SubCategory? = null
        ):Intent {
            // Writes every extra the activity reads for the direct-fragment path, including
            // business category and shop style.
            return Intent(context, ShopPreviewActivity::class.java).apply {
                putExtra(EXTRA_KEY_SHOP_ID, shopId)
                putExtra(EXTRA_KEY_SHOP_NAME, chainAndShopName)
                putExtra(EXTRA_KEY_EVENT_SOURCE, eventSource)
                putExtra(EXTRA_KEY_NOTIFICATION_TYPE, notificationType)
                putExtra(EXTRA_KEY_BUSINESS_CATEGORY, businessCategory)
                putExtra(EXTRA_KEY_SHOP_STYLE, shopStyle)
                // The cast picks the Parcelable overload of putExtra so a null date can be stored;
                // reading it back yields TODAY.
                putExtra(EXTRA_KEY_BARGAIN_DATE, openDate as Parcelable?)
                putExtra(EXTRA_KEY_FROM_APP_INDEXING, fromAppIndexing)
            }
        }

        /**
         * Create intent to launch [ShopPreviewActivity] from a web view with a chain and an article.
         * see [BaseShopTopFragment]
         *
         * @param context Context to create the intent. It is usually [Activity.this] or [Fragment.getContext]
         * @param shopId Shop Id of store in Zenvera
         * @param chainId Chain id of store in Zenvera
         * @param articleId Article id of store in Zenvera
         * @return [Intent] object to launch [ShopPreviewActivity]
         */
        fun createWebViewIntent(context: Context,
                                shopId: Long,
                                chainId: Long,
                                articleId: Long
        ):Intent {
            // Reuses the simple intent, so the screen loads the shop through the view model and
            // the event source is fixed to "webview".
            return createSimpleIntent(
                context = context,
                shopId = shopId,
                eventSource = "webview",
                openDate = null,
            ).apply {
                // These literal keys match EXTRA_KEY_CHAIN_ID and EXTRA_KEY_ARTICLE_ID, which
                // readChainId and readArticleId use.
                putExtra("chain_id", chainId)
                putExtra("article_id", articleId)
            }
        }

        /**
         * Create intent to launch [ShopPreviewActivity] without providing any shop information see [BaseShopTopFragment]
         * @param context Context to create the intent. It is usually [Activity.this] or [Fragment.getContext]
         * @param shopId Shop Id of store in Zenvera
         * @param eventSource Source that initiated the request
         */
        fun createSimpleIntent(
            context: Context,
            shopId: Long,
            eventSource: String,
            chainAndShopName: String? = null,
            openDate: BargainDate? = null,
            fromAppIndexing: Boolean = false,
            notificationType: FcmPush.SubCategory? = null
        ):Intent {
            // No business category or shop style is written, so onCreate always falls back to
            // viewModel.loadShop for intents built here.
            return Intent(context, ShopPreviewActivity::class.java).apply {
                putExtra(EXTRA_KEY_SHOP_ID, shopId)
                putExtra(EXTRA_KEY_SHOP_NAME, chainAndShopName)
                putExtra(EXTRA_KEY_EVENT_SOURCE, eventSource)
                putExtra(EXTRA_KEY_NOTIFICATION_TYPE, notificationType)
                putExtra(EXTRA_KEY_BARGAIN_DATE, openDate as Parcelable?)
                putExtra(EXTRA_KEY_FROM_APP_INDEXING, fromAppIndexing)
            }
        }
    }

    /**
     * A stored date of the wrong type throws ClassCastException through the nullable cast instead
     * of falling back.
     */
    private fun readBargainDate(): BargainDate =
        intent.extras?.get(EXTRA_KEY_BARGAIN_DATE) as BargainDate? ?: BargainDate.TODAY

    /**
     * Throws when extras or the key are absent, since every shown builder writes this key and the
     * activity requires it.
     */
    private fun readEventSource(): String =
        intent.extras?.run { getString(EXTRA_KEY_EVENT_SOURCE) }
            ?: throw IllegalArgumentException("Extras don't have a value specified by key $EXTRA_KEY_EVENT_SOURCE")

    /**
     * getLongExtra returns 0 for a missing key, so 0 is mapped to null; for example 42 stays 42
     * and a missing extra becomes null.
     */
    private fun readArticleId(): Long? =
        intent.getLongExtra(EXTRA_KEY_ARTICLE_ID, 0L).let {
            if (it == 0L) null else it
        }

    private fun readChainId(): Long? =
        intent.getLongExtra(EXTRA_KEY_CHAIN_ID, 0L).let {
            if (it == 0L) null else it
        }

    /**
     * The safe cast means a value of another type also ends in IllegalArgumentException, not a
     * ClassCastException.
     */
    private fun readShopId(): Long =
        intent.extras?.get(EXTRA_KEY_SHOP_ID) as? Long
            ?: throw IllegalArgumentException("Extras don't have a value specified by key $EXTRA_KEY_SHOP_ID")

    /**
     * A null name, as from createSimpleIntent's default, is replaced with a fixed fallback string.
     */
    private fun readShopName(): String =
        intent.extras?.get(EXTRA_KEY_SHOP_NAME) as String?
            ?: "店舗情報"

    /**
     * getSerializable returns null for a missing key, which the nullable cast passes through as no
     * notification type.
     */
    private fun readNotificationType(): FcmPush.SubCategory? =
        intent.extras?.getSerializable(EXTRA_KEY_NOTIFICATION_TYPE) as FcmPush.SubCategory?
}
