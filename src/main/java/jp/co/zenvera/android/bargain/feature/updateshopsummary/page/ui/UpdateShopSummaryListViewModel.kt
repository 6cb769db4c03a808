/*
 * Drives a list screen of shop summary cards for one date, where followed shops come first with an
 * optional pickup shop and two ad slots mixed in, followed by a titled section of recommended
 * shops. initLoad fetches four sources in parallel, builds the first list and publishes it through
 * the Compose state. It then appends the recommended section via loadRecommendedShop in the same
 * job. Lifecycle callbacks decide whether a load must be (re)started, track visibility so
 * impression logs are queued while hidden and flushed when shown, and report how many cards were
 * seen on stop.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.ad.ui.UpdateAd
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.InterestedShop
import jp.co.zenvera.android.bargain.data.model.ProductAvailableShop
import jp.co.zenvera.android.bargain.data.repository.productavailableshop.ProductAvailableShopRepository
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.UpdateShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.log.log.CouponReportLog
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.log.log.ShopSummaryLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState
import jp.co.zenvera.android.bargain.usecase.updateshopsummary.UpdateShopSummaryUseCase
import jp.co.zenvera.android.common.extension.asyncOnDefault
import jp.co.zenvera.android.common.extension.getJob
import jp.co.zenvera.android.common.extension.parallelQuadruple
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class UpdateShopSummaryListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val context: Application,
    private val useCase: UpdateShopSummaryUseCase,
    private val productAvailableShopRepository: ProductAvailableShopRepository,
    private val adManager: AdManager,
) : ViewModel(), DefaultLifecycleObserver {
    companion object

    /**
     * Read lazily from the navigation arguments under "key_date"; requireNotNull throws
     * IllegalArgumentException on first access if the argument is absent.
     */
    val date: BargainDate by lazy { requireNotNull(savedStateHandle.get<BargainDate>("key_date")) }

    private val _state = mutableStateOf<UpdateShopSummaryListState>(UpdateShopSummaryListState.Loading)
    val state: State<UpdateShopSummaryListState> = _state

    /**
     * Holds the job of the current load so onResume can skip starting another load while one is
     * still active.
     */
    private var loadJob: Job = getJob()

    /**
     * Set only after the first list is published, so a failed initLoad leaves it false and the
     * next onResume runs initLoad again.
     */
    private var initialLoaded = false
    /**
     * Set in loadRecommendedShop's finally block, so it becomes true even when that fetch fails,
     * and onResume then does not retry it.
     */
    private var recommendedLoaded = false
    /**
     * Kept from initLoad so loadRecommendedShop can place the same two ad items among the
     * recommended cards.
     */
    private var updateAds: Pair<UpdateShopSummaryListItemViewModel.Ad, UpdateShopSummaryListItemViewModel.Ad>? = null
    private var interestedShops: List<InterestedShop> = listOf()
    /**
     * Impression log tasks held while the screen is not visible; updateVisibility drains them once
     * it becomes visible.
     */
    private val pendingImpLogs = mutableListOf<suspend () -> Unit>()
    private var isVisible = false
    private var viewLogSent = false

    /**
     * These three fields are what onStop counts impressions over: followed shop cards, the pickup
     * card, and recommended cards.
     */
    private var pickupShop: ShopSummaryListItemViewModel? = null
    private var shopItems: List<ShopSummaryListItemViewModel> = listOf()
    private var productItems: List<ShopSummaryListItemViewModel> = listOf()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        updateVisibility(isVisibleToUser = true)
        // A running load will finish both stages itself, so nothing more is started here.
        if (loadJob.isActive) return

        if (!initialLoaded) {
            initLoad()
        } else if (!recommendedLoaded) {
            loadJob = viewModelScope.launch {
                loadRecommendedShop()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        updateVisibility(isVisibleToUser = false)
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Nothing is logged unless at least one followed shop card was impressed.
        val shopItemCount = shopItems.count { it.isImpressed() }
        if (shopItemCount <= 0) return

        val productItemCount = productItems.count { it.isImpressed() }
        val logDate = this.date
        val logShopCount = shopCount
        val logProductCount = productCount
        val logPickupCount = pickupCount
        val isPickupShopImpressed = pickupShop?.isImpressed() == true

        // The pickup card is at most one item, so its seen count is 0 or 1.
        val pickupShopCount = when {
            isPickupShopImpressed -> 1
            else -> 0
        }

        // Recommended cards are reported as the unfollowed counts.
        ShopSummaryLog.List.viewShopCount(
            shopCount = logShopCount,
            viewShopCount = shopItemCount,
            unfollowShopCount = logProductCount,
            viewUnfollowShopCount = productItemCount,
            pickupShopCount = logPickupCount,
            viewPickupShopCount = pickupShopCount,
            date = logDate,
        )
        super.onStop(owner)
    }

    /**
     * Inserted at the front of the recommended items so it heads that section.
     */
    private fun sectionTitle() =
        UpdateShopSummaryListItemViewModel.RecommendedShopsSectionTitle

    /**
     * The same three configs (logo, two-column product grid, image announcement) are passed to
     * every shop fetch.
     */
    private fun imageRequestConfigs() = listOf<ImageRequestConfig>(
        BargainImageRequestConfig.createLogoConfig(context),
        BargainImageRequestConfig.createProductConfigForGridSpan(context, 2),
        BargainImageRequestConfig.createImageAnnouncementConfig(context)
    )

    private val productCount get() = productItems.size

    private val shopCount get() = shopItems.size

    /**
     * Counts the pickup card as 1 when one was shown, otherwise 0.
     */
    private val pickupCount get() = if (pickupShop != null) 1 else 0

    private val logger: Timber.Tree
        get() = Timber.tag(UpdateShopSummaryListViewModel::class.java.simpleName)

    private suspend fun loadRecommendedShop() {
        try {
            val items = mutableListOf<UpdateShopSummaryListItemViewModel>()
            val shops = productAvailableShopRepository.fetchTopPriorityShops(
                fields = "__default__,shop[__default__,has_products,shop_category,service_data,style,logo[__default__,custom]],products[__default__,media[__default__,custom],discount_prefix_note],top_priority,image_announcements[__default__,media[custom]]",
                date = date,
                topPriorityCount = 1,
                imageRequestConfigList = imageRequestConfigs()
            )
            // Positions continue after the followed shops and pickup card; with 3 shops and a
            // pickup, the first recommended card gets position 4.
            val shopItems = shops.mapIndexed { i, shop ->
                shop.mapToItem(isSubscribed = false, isPickUp = false, position = shopCount + pickupCount + i)
            }

            productItems = shopItems
            items.addAll(shopItems)
            if (productCount != 0) {
                val ads = updateAds
                // The first ad is placed here only when fewer than two followed shops were shown,
                // since initLoad then skipped it. With 1 shop and 3 recommended cards the ad goes
                // at index min(1, 3) = 1, after the first recommended card, so it still follows
                // the second card overall.
                if (ads != null && productCount > 0 && shopCount < 2) {
                    items.add(
                        minOf(2 - shopCount, productCount),
                        ads.first
                    )
                }

                // The second ad goes after the sixth card counted across both sections. With 1
                // shop and 7 recommended cards the first ad sits at index 1, so this index is 6 +
                // 1 - 1 = 6, which places it after five recommended cards.
                if (ads != null && shopCount < 6 && shopCount + productCount > 6) {
                    val adCountInList = items.count { it is UpdateShopSummaryListItemViewModel.Ad }
                    items.add(
                        6 + adCountInList - shopCount,
                        ads.second
                    )
                }

                items.add(0, sectionTitle())

                // The recommended items are appended to the list already shown. If no list is
                // shown yet, they become the whole list.
                val currentItems = (_state.value as? UpdateShopSummaryListState.ShowList)?.items
                _state.value = UpdateShopSummaryListState.ShowList(
                    items = currentItems.orEmpty() + items
                )
            }
        } catch (e: Throwable) {
            // Failures are only logged, so the list from initLoad stays on screen.
            logger.d(e)
        } finally {
            recommendedLoaded = true
        }
    }

    private fun ProductAvailableShop.mapToItem(
        isSubscribed: Boolean,
        isPickUp: Boolean,
        position: Int
    ) = ShopSummaryListItemViewModel(
        this,
        date,
        position,
        isSubscribed,
        isPickUp,
        onImp = ::onImpListItem,
    )

    /**
     * Wraps both ads of an UpdateAd as list items, the first for the upper slot and the second for
     * the lower slot.
     */
    private fun UpdateAd.createAds() = Pair(
        UpdateShopSummaryListItemViewModel.Ad(first),
        UpdateShopSummaryListItemViewModel.Ad(second)
    )

    /**
     * Called by each card on impression and queues the card, report and one coupon log per coupon
     * as a single task, so they are sent together.
     */
    private fun onImpListItem(
        shopId: Long,
        coupons: List<Coupon>,
        logState: ShopSummaryLog.ListItemState,
    ) {
        sendImpLog {
            ShopSummaryLog.List.viewSummaryCard(
                id = shopId,
                state = logState,
            )

            ReportLog.send(shopId, ReportLog.Page.UPDATE_SHOP_SUMMARY)
            coupons.forEach {
                CouponReportLog.UpdateShopSummary.send(it.id, shopId)
            }
        }
    }

    private fun updateVisibility(isVisibleToUser: Boolean) {
        isVisible = isVisibleToUser
        if (isVisibleToUser) {
            // The queue is copied and cleared before sending, so each pending task is dispatched
            // once.
            val logs = pendingImpLogs.toList()
            pendingImpLogs.clear()
            logs.forEach { sendImpLog(it) }
        }
    }

    /**
     * Sends immediately while visible, otherwise defers the task until the next
     * updateVisibility(true).
     */
    private fun sendImpLog(task: suspend () -> Unit) {
        if (isVisible) {
            viewModelScope.launch { task() }
        } else {
            pendingImpLogs.add(task)
        }
    }

    /**
     * The page view log goes out at most once per ViewModel, even if initLoad runs again after a
     * failure.
     */
    private fun sendViewLogIfNeeded() {
        if (viewLogSent) return
        viewLogSent = true

        sendImpLog {
            ShopSummaryLog.List.viewUpdateShopSummary(shopCount, pickupCount, date)
        }
    }

    fun initLoad() {
        loadJob = viewModelScope.launch {
            try {
                _state.value = UpdateShopSummaryListState.Loading
                // All four requests run concurrently on the default dispatcher, and the
                // destructured results keep the order of the factories.
                val (updatedShopsResult, pickupShopResult, updateAdResult, interestingShop) = parallelQuadruple(
                    factory1 = asyncOnDefault {
                        productAvailableShopRepository.fetchTopPriorityShopIds(
                            fields = "__default__,shop[__default__,has_products,shop_category,service_data,style,logo[__default__,custom]],products[__default__,media[__default__,custom],discount_prefix_note],top_priority,image_announcements[__default__,media[custom]]",
                            date = date,
                            topPriorityCount = 1,
                            imageRequestConfigList = imageRequestConfigs()
                        )
                    },
                    factory2 = asyncOnDefault {
                        productAvailableShopRepository.fetchShopCount(
                            fields = "__default__,shop[__default__,has_products,shop_category,service_data,style,logo[__default__,custom]],products[__default__,media[__default__,custom],discount_prefix_note],top_priority,image_announcements[__default__,media[custom]]",
                            date = date,
                            shopCount = 1,
                            imageRequestConfigList = imageRequestConfigs()
                        ).firstOrNull()
                    },
                    factory3 = asyncOnDefault {
                        adManager.getUpdateAd()
                    },
                    factory4 = asyncOnDefault {
                        useCase.updateShopSummary()
                    },
                )
                // parallelQuadruple hands back untyped results, in the order of the factories.
                @Suppress("UNCHECKED_CAST")
                val updatedShops = updatedShopsResult as List<ProductAvailableShop>
                val pickupShop = pickupShopResult as ProductAvailableShop?
                val updateAd = updateAdResult as UpdateAd
                @Suppress("UNCHECKED_CAST")
                interestedShops = interestingShop as List<InterestedShop>

                // The pickup card takes index 2, or the end of the list when there are at most two
                // shops; -1 means there is no pickup card. With 5 shops it is index 2, and with 1
                // shop it is index 1.
                val pickUpShopIndex = if (pickupShop != null) {
                    when {
                        updatedShops.size <= 2 -> updatedShops.size
                        else -> 2
                    }
                } else {
                    -1
                }

                val items = mutableListOf<UpdateShopSummaryListItemViewModel>()
                // Shops ranked by the interested-shop list come first by rank. Unranked shops sort
                // last with Int.MAX_VALUE and keep their fetched order, because sortedBy is
                // stable.
                val shopItems = updatedShops
                    .sortedBy { s -> interestedShops.find { it.shopId == s.shop.id }?.rank ?: Int.MAX_VALUE }
                    .mapIndexed { i, shop ->
                        // Shops at or after the pickup slot move down by one
                        val position = when {
                            // With the pickup at index 2, shops 0 and 1 keep positions 0 and 1,
                            // and shops 2, 3 and 4 get positions 3, 4 and 5.
                            pickUpShopIndex < 0 -> i
                            pickUpShopIndex <= i -> i + 1
                            else -> i
                        }
                        shop.mapToItem(isSubscribed = true, isPickUp = false, position = position)
                    }
                    .toMutableList()

                this@UpdateShopSummaryListViewModel.shopItems = shopItems
                items.addAll(shopItems)

                pickupShop?.let {
                    val pickUpShopItem = it.mapToItem(isSubscribed = false, isPickUp = true, position = pickUpShopIndex)
                    // Inserted after the shop cards are added, so the index matches the slot that
                    // the positions above left free.
                    items.add(pickUpShopIndex, pickUpShopItem)
                    this@UpdateShopSummaryListViewModel.pickupShop = pickUpShopItem
                }

                updateAds = updateAd.createAds()
                updateAds?.let {
                    // Ads are inserted after the pickup card, so the first ad lands at index 2
                    // ahead of the pickup. With 6 shops plus a pickup, the list becomes s0, s1,
                    // ad, pickup, s2 to s5. Index 7 then puts the second ad after s4, which is six
                    // cards in.
                    if (shopCount >= 2) {
                        items.add(2, it.first)
                        if (shopCount >= 6) {
                            items.add(7, it.second)
                        }
                    }
                }
                _state.value = UpdateShopSummaryListState.ShowList(items)
                // Sent after the list is published so shopCount and pickupCount already reflect
                // it.
                sendViewLogIfNeeded()
                initialLoaded = true
                // Runs inside the same job, so loadJob stays active until the recommended section
                // is done.
                loadRecommendedShop()
            } catch (e: Throwable) {
                logger.d(e)
                // Only a failure of the first stage shows the error view. loadRecommendedShop
                // catches its own errors.
                _state.value = UpdateShopSummaryListState.Error(ErrorViewState.fromThrowable(e))
            }
        }
    }
}
