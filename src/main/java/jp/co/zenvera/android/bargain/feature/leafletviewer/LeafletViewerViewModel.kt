/*
 * Backs the leaflet viewer screen. It reads the navigation arguments to choose a viewer type,
 * loads subscribed shops and leaflet contents the first time the leaflet list gains an active
 * observer, and turns them into publisher and leaflet view models. Selection methods update the
 * current position first, then the publisher, then the leaflet. The setters of currentPublisher
 * and currentLeaflet drive header, footer and floating-card visibility. Other methods handle memo
 * captures, sharing, shop subscription, popups and logging, and send navigation through
 * routerEvent and toasts through messageEvent as string resource ids.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.adjust.AdjustManager
import jp.co.zenvera.android.bargain.adjust.Event
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionOverMaxSizeException
import jp.co.zenvera.android.bargain.data.model.PublisherContents
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerFloatingCardViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerLinkBannerViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModels
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerPublisherViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerPublisherViewModel.Companion.createViewModels
import jp.co.zenvera.android.bargain.feature.leafletviewer.overlay.LeafletImageOverlayState
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletFloatingInfoCard
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.log.log.leaflet.LeafletViewerOverlayLinkLog
import jp.co.zenvera.android.bargain.log.log.leaflet.TieupLeafletLog
import jp.co.zenvera.android.bargain.log.log.leafletviewer.LeafletViewerLog
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.model.leafletviewer.LeafletViewerType
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.preferences.PopupState
import jp.co.zenvera.android.bargain.preferences.ShoppingMemoPref
import jp.co.zenvera.android.bargain.ui.state.memo.MemoButtonViewState
import jp.co.zenvera.android.bargain.usecase.GetWelcomeCampaignContentUseCase
import jp.co.zenvera.android.bargain.usecase.leafletviewer.LeafletViewerUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletCaptureUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletMemoUseCase
import jp.co.zenvera.android.bargain.usecase.netpromoterscore.JudgeNetPromoterScoreTargetUserUseCase
import jp.co.zenvera.android.bargain.usecase.reviewInduction.ReviewInductionConditionHelper
import jp.co.zenvera.android.bargain.usecase.share.CreateShareLeafletIntentUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopUseCase
import jp.co.zenvera.android.common.extension.asyncOnDefault
import jp.co.zenvera.android.common.extension.getJob
import jp.co.zenvera.android.common.extension.parallelPair
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import timber.log.Timber
import kotlin.concurrent.timer

/**
 * Hilt injects this view model. The SavedStateHandle holds the navigation arguments, which are
 * read lazily below, and the use cases do the loading, saving, sharing and subscription work.
 */
@HiltViewModel
class LeafletViewerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val useCase: LeafletViewerUseCase,
    private val saveLeafletCaptureUseCase: SaveLeafletCaptureUseCase,
    private val adManager: AdManager,
    internal val subscribeShopUseCase: SubscribeShopUseCase,
    private val unsubscribeShopUseCase: UnsubscribeShopUseCase,
    private val getWelcomeCampaignContentUseCase: GetWelcomeCampaignContentUseCase,
    private val adjustManager: AdjustManager,
    private val getMemoCountUseCase: GetMemoCountUseCase,
    private val saveLeafletMemoUseCase: SaveLeafletMemoUseCase,
    private val judgeNetPromoterScoreTargetUserUseCase: JudgeNetPromoterScoreTargetUserUseCase,
    private val createShareLeafletIntentUseCase: CreateShareLeafletIntentUseCase,
) : ViewModel(), LeafletViewerContract.ViewModel {

    companion object

    /**
     * Uses the "date_type" argument as an index into BargainDate.entries. requireNotNull throws on
     * first access if the argument is missing, and an index outside the entries throws too.
     */
    internal val bargainDate: BargainDate by lazy {
        BargainDate.entries[requireNotNull(savedStateHandle.get<Int>("date_type"))]
    }

    /**
     * Only "shop_id" is required. Each Boolean flag counts as false when it is absent, because of
     * the == true comparison.
     */
    internal val viewerType: LeafletViewerType by lazy {
        val productKey = savedStateHandle.get<String>("product_id")
        val shopId = requireNotNull(savedStateHandle.get<Long>("shop_id"))
        val isFromMemo = savedStateHandle.get<Boolean>("from_memo") == true
        val isSingleShopEntry = savedStateHandle.get<Boolean>("single_shop_leaflet") == true
        val showPrLabelOnFirstShopLeaflets = savedStateHandle.get<Boolean>("is_show_pr_label_on_first_shop_leaflets") == true
        val initialLeafletProductHighlightRect: RectF? = savedStateHandle["initial_leaflet_product_highlight_rect"]
        val isAreaTargetingEntry = savedStateHandle.get<Boolean>("is_area_targeting_leaflet") == true

        // Area targeting takes precedence over single-shop, so if both flags are true the result
        // is AreaTargetingLeafletViewer. Only the multiple-shops type carries the memo, PR label
        // and highlight rectangle values.
        when {
            isAreaTargetingEntry -> LeafletViewerType.AreaTargetingLeafletViewer(
                openedShopId = shopId,
                openedProductId = productKey
            )
            isSingleShopEntry -> LeafletViewerType.SingleShopLeafletViewer(
                openedShopId = shopId,
                openedProductId = productKey
            )
            else -> LeafletViewerType.MultipleShopsLeafletViewer(
                isFromMemo = isFromMemo,
                isShowPrLabelOnFirstShopLeaflets = showPrLabelOnFirstShopLeaflets,
                initialLeafletProductHighlightRect = initialLeafletProductHighlightRect,
                openedShopId = shopId,
                openedProductId = productKey
            )
        }
    }

    // Seconds spent in the foreground, used to decide on the review induction popup
    internal var foregroundSeconds: Long = 0

    /**
     * Replaced each time startForegroundTimeCount runs and cancelled in onPause. Its first value
     * comes from getJob().
     */
    private var foregroundTimerJob: Job = getJob()

    /**
     * The first observer to become active while no value is set starts the load. After a
     * successful load the value is non-null, so later activations do not reload. After a failed
     * load it stays null, so the next activation tries again.
     */
    override val viewerLeafletViewModels: MutableLiveData<ViewerLeafletViewModels> =
        object : MutableLiveData<ViewerLeafletViewModels>() {
            override fun onActive() {
                if (value == null) {
                    loadLeaflet()
                }
            }
        }

    /**
     * Keeps the subscribed-shops LiveData that was handed to the publisher view models referenced
     * here once a load succeeds.
     */
    private var subscribedShopsSource: LiveData<*>? = null

    /**
     * With capacity 1, one share intent can wait for a collector; a second send suspends until the
     * first has been received.
     */
    private val shareIntentChannel = Channel<Intent>(capacity = 1)

    /**
     * receiveAsFlow hands each intent to a single collector exactly once.
     */
    val shareIntentFlow = shareIntentChannel.receiveAsFlow()

    /*
     * LiveDatas
     */

    // //////////////////////////////////////////////////////////////////////////
    // Publishers
    // //////////////////////////////////////////////////////////////////////////

    /** [ViewerPublisherViewModel] list. */
    override val publisherViewModels = MutableLiveData<List<ViewerPublisherViewModel>>()

    // //////////////////////////////////////////////////////////////////////////
    // Leaflets
    // //////////////////////////////////////////////////////////////////////////

    override val currentPosition: MutableLiveData<Int> = MutableLiveData(-1)

    /** Current leaflet publisher. */
    override val currentPublisher: MutableLiveData<ViewerPublisherViewModel> =
        object : MutableLiveData<ViewerPublisherViewModel>() {
            // Every assignment runs onPublisherChanged, even one that repeats the current
            // publisher. Observers are notified by super.setValue before that callback runs.
            override fun setValue(value: ViewerPublisherViewModel?) {
                super.setValue(value)
                onPublisherChanged()
            }
        }

    /** Current leaflet data. */
    override val currentLeaflet: MutableLiveData<ViewerLeafletViewModel> =
        object : MutableLiveData<ViewerLeafletViewModel>() {
            // Same pattern as currentPublisher: every assignment runs onLeafletChanged after
            // observers are notified.
            override fun setValue(value: ViewerLeafletViewModel?) {
                super.setValue(value)
                onLeafletChanged()
            }
        }

    /** Leaflets of the current publisher. */
    override val filteredLeaflets = MediatorLiveData<List<ViewerLeafletViewModel>>().also { liveData ->
        liveData.addSource(currentPublisher) { currentPublisher ->
            liveData.value = viewerLeafletViewModels.value
                ?.filter { it.publisher == currentPublisher }
        }
    }

    /**
     * Carries string resource ids for toast messages; each value is delivered as a one-time event.
     */
    override val messageEvent: LiveEvent<Int> = LiveEvent()

    /**
     * Set to the exception when loadLeaflet fails, and reset to null by retryLoadLeaflet.
     */
    override val errorLiveData = MutableLiveData<Throwable?>(null)

    /**
     * A click opens the memo screen. The button observes the memo count flow converted to
     * LiveData.
     */
    override val memoButtonViewModel = MemoButtonViewState(onClick = ::openMemoScreen).apply {
        observe(getMemoCountUseCase.getMemoCount().asLiveData())
    }

    /**
     * Navigation and dialog actions for the screen to carry out.
     */
    override val routerEvent: LiveEvent<LeafletViewerContract.Router.Action> = LiveEvent()

    /**
     * The block runs once it is observed and emits only when fetchAllAds returns non-null;
     * otherwise leafletAd never receives a value.
     */
    private val _leafletAd: LiveData<PublisherAd> = liveData {
        adManager.fetchAllAds()?.let { emit(it) }
    }

    override val leafletAd: LiveData<PublisherAd>
        get() = _leafletAd

    /**
     * Starts true except for area-targeting viewers. Reading viewerType here resolves the lazy
     * value during construction, so a missing "shop_id" fails as soon as the view model is
     * created.
     */
    override val captureAnimating = MutableStateFlow(viewerType !is LeafletViewerType.AreaTargetingLeafletViewer)

    /**
     * Starts true, meaning the header is shown. The collector runs for the lifetime of
     * viewModelScope.
     */
    override val isVisibleHeaderAndNotZoomedFooter: MutableStateFlow<Boolean> = MutableStateFlow(true).also { flow ->
        viewModelScope.launch {
            // A StateFlow conflates values, so a fast run of changes may log only the latest one.
            flow.collect { isVisible ->
                logger.d("isVisibleHeaderAndNotZoomedFooter: %s", isVisible)
            }
        }
    }

    /**
     * Becomes true only when the header is hidden and ShoppingMemoPref.enableExpansion is set.
     */
    override val memoHintVisible = MutableStateFlow(false)

    /**
     * Has no value until a visibility method or onLeafletChanged sets one.
     */
    override val floatingCardState = MutableLiveData<LeafletFloatingInfoCard.VisibleState>()

    /**
     * True only when the header is visible and the current leaflet is a ShopLeaflet with links
     * enabled. For example, a visible header over a Tieup leaflet gives false. The sources are
     * observed only while this MediatorLiveData has an active observer.
     */
    private val footerVisible = MediatorLiveData<Boolean>().apply {
        // These locals hold the last value seen from each source, so either update can recompute
        // the combined flag.
        var isVisibleHeader = false
        var isLinkEnabledLeaflet = false
        val isHeaderAndFooterVisible = { isVisibleHeader && isLinkEnabledLeaflet }

        addSource(isVisibleHeaderAndNotZoomedFooter.asLiveData()) {
            isVisibleHeader = it
            value = isHeaderAndFooterVisible()
        }

        addSource(currentLeaflet) {
            // Any leaflet that is not a ShopLeaflet counts as not link-enabled.
            isLinkEnabledLeaflet = (it as? ViewerLeafletViewModel.ShopLeaflet)?.isLinkEnabled == true
            value = isHeaderAndFooterVisible()
        }
    }

    /**
     * Each time the current leaflet changes, this switches to that leaflet's own tag-switch
     * LiveData.
     */
    override val linkTagSwitch: LiveData<Boolean> = currentLeaflet.switchMap { leaflet ->
        linkTagSwitchLiveData(leaflet)
    }

    /**
     * Also set to true while a subscribe or unsubscribe call runs, so the read-only state covers
     * both operations.
     */
    private val sharingState = mutableStateOf(false)
    override val sharingStateReadOnly: State<Boolean> = sharingState

    /**
     * With more than one publisher this is CROSS. One publisher, or none loaded yet, gives SINGLE.
     */
    override val logViewerType: LeafletViewerLog.ViewerType
        get() = if ((publisherViewModels.value?.size ?: 0) > 1) {
            LeafletViewerLog.ViewerType.CROSS
        } else {
            LeafletViewerLog.ViewerType.SINGLE
        }

    /**
     * Builds a tagged Timber tree on every access.
     */
    private val logger: Timber.Tree
        get() = Timber.tag("LeafletViewerViewModel")

    /**
     * The counter restarts only once some seconds have been counted; before that, loadLeaflet
     * starts it. The page-view log does nothing until both the leaflets and a publisher are set.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (foregroundSeconds > 0) startForegroundTimeCount()
        logLeafletPageView()
    }

    /**
     * Stops the counter but keeps the counted seconds, then logs leaving the current publisher, if
     * there is one.
     */
    override fun onPause(owner: LifecycleOwner) {
        foregroundTimerJob.cancel()
        logPublisherExit()
        super.onPause(owner)
    }

    /**
     *  リーフレット取得
     */
    private fun loadLeaflet() {
        viewModelScope.launch {
            try {
                // Runs the two loads through asyncOnDefault, combines them with parallelPair and
                // destructures the results in that order.
                val (subscribedShops, contents) = parallelPair(
                    asyncOnDefault {
                        loadSubscribedShops(this@LeafletViewerViewModel)
                    },
                    asyncOnDefault {
                        loadLeafletContents(this@LeafletViewerViewModel)
                    }
                )
                // These casts check only the raw LiveData and List types; element types are not
                // checked at runtime.
                @Suppress("UNCHECKED_CAST")
                val subscribedShopsLiveData = subscribedShops as LiveData<List<SubscribedShopEntity>>
                @Suppress("UNCHECKED_CAST")
                val leafletList = contents as List<PublisherContents>

                // ビュアー種別毎のモデルに変換
                val publishers = leafletList.createViewModels(
                    subscribedShopsLiveData,
                    viewerType.openedShopId,
                    ::onClickSubscribeOrUnsubscribeShop
                )

                // Copied into a local because viewerType is a delegated property, which cannot be
                // smart-cast.
                val type = viewerType
                // Callbacks bound to this view model let the leaflet items route to the shop,
                // close the floating card and open links.
                val leaflets = ViewerLeafletViewModels.create(
                    openedShopId = viewerType.openedShopId,
                    openedProductId = viewerType.openedProductId,
                    contents = leafletList,
                    publishers = publishers,
                    onClickHeader = ::routeToShop,
                    onClickFloatingCardClose = ::dismissFloatingCard,
                    onClickGoToLink = ::openCampaignUrl,
                    onClickOverlayLinkBanner = ::onClickOverlayLinkBanner,
                    isShowPrLabelOnFirstShopLeaflets = type is LeafletViewerType.MultipleShopsLeafletViewer && type.isShowPrLabelOnFirstShopLeaflets,
                    initialLeafletProductHighlightRect = (viewerType as? LeafletViewerType.MultipleShopsLeafletViewer)?.initialLeafletProductHighlightRect
                )

                // Publishers are set before leaflets, so observers reacting to the leaflet list
                // can already read publisherViewModels, for example through isLastPublisher.
                subscribedShopsSource = subscribedShopsLiveData
                publisherViewModels.value = publishers
                viewerLeafletViewModels.value = leaflets

                // foregroundSeconds is not reset, so a reload keeps counting from the previous
                // total.
                startForegroundTimeCount()
            } catch (e: CancellationException) {
                // Cancelled together with the scope; nothing to report.
            } catch (e: Exception) {
                // The leaflet list stays null, so retryLoadLeaflet or a later activation can load
                // again.
                logger.e(e)
                errorLiveData.value = e
            }
        }
    }

    /**
     * 条件に応じたポップアップを表示
     *
     * 1. ウェルカムキャンペーン
     * 2. レビュー誘導
     * 3. ネットプロモータースコア
     */
    override fun showPopupIfNeeded() {
        // Shows at most one popup per call, trying the welcome campaign first, then review
        // induction, then net promoter score.
        viewModelScope.launch {
            // Content is requested only while the welcome dialog has not been shown yet; otherwise
            // this value is null and that branch is skipped.
            val welcomeCampaign = if (!PopupState.alreadyWelcomeCampaignDialogShown) {
                getWelcomeCampaignContentUseCase.loadContent()
            } else null
            when {
                welcomeCampaign != null -> {
                    routerEvent.value = LeafletViewerContract.Router.Action.ShowWelcomeCampaignDialog(welcomeCampaign)
                    // Recorded after routing, so later calls no longer request the campaign
                    // content.
                    PopupState.alreadyWelcomeCampaignDialogShown = true
                }

                // リーフレットビューアの表示からレビュー誘導CVまでの滞在時間を15秒に設定する
                (foregroundSeconds >= 15) && ReviewInductionConditionHelper
                    .shouldShowReviewInduction(LocalDate.now()) -> {
                    // Needs at least 15 counted seconds; shouldShowReviewInduction is evaluated
                    // only after that check passes. At 14 seconds the check falls through to the
                    // net promoter score branch.
                    routerEvent.value = LeafletViewerContract.Router.Action.ShowReviewInductionDialog
                }

                // ネットプロモータースコア
                judgeNetPromoterScoreTargetUserUseCase.isTargetUser() -> {
                    // isTargetUser is called only when neither earlier branch matched.
                    routerEvent.value = LeafletViewerContract.Router.Action.ShowNetPromoterScoreDialog
                }
            }
        }
    }

    private fun startForegroundTimeCount() {
        // Cancelling the previous job first keeps a single timer running.
        foregroundTimerJob.cancel()

        foregroundTimerJob = viewModelScope.launch {
            // kotlin.concurrent.timer starts with no initial delay, so there is one tick right
            // away and then one per second on the timer's own thread.
            val foregroundTimer = timer(period = 1000L) {
                foregroundSeconds++
            }
            try {
                // Suspends until the job is cancelled by onPause, by a restart or by the end of
                // viewModelScope, and the finally block then stops the timer.
                awaitCancellation()
            } finally {
                foregroundTimer.cancel()
            }
        }
    }

    private fun showErrorToast() {
        // Sends a string resource id for the generic error toast through messageEvent.
        messageEvent.value = jp.co.zenvera.android.bargain.ui.R.string.f0
    }

    /**
     * The shop id and business category are passed only for Shop publishers and are null
     * otherwise. The last argument marks whether this publisher is the final one in the list.
     */
    fun logPublisherView(
        currentPublisher: ViewerPublisherViewModel,
        acrossType: LeafletViewerLog.AcrossType
    ) {
        adjustManager.trackEvent(Event.LEAFLET_PV)
        LeafletViewerLog.logAcrossPublishers(
            currentPublisher.publisherId,
            currentPublisher.logPublisherType,
            (currentPublisher as? ViewerPublisherViewModel.Shop)?.publisherId,
            acrossType,
            (currentPublisher as? ViewerPublisherViewModel.Shop)?.businessCategory,
            currentPublisher.relativeIndex,
            isLastPublisher(currentPublisher)
        )
    }

    fun logLeafletView(acrossType: LeafletViewerLog.AcrossType) {
        adjustManager.trackEvent(Event.LEAFLET_PV)
        // The viewer type in the log follows logViewerType, so it depends on how many publishers
        // were loaded.
        LeafletViewerLog.logAcrossLeaflets(acrossType, logViewerType)
    }

    fun logPublisherExit() {
        // Does nothing until a publisher has been selected.
        val publisher = currentPublisher.value ?: return
        LeafletViewerLog.logExitLeaflet(
            publisher.publisherId,
            publisher.logPublisherType,
            (publisher as? ViewerPublisherViewModel.Shop)?.publisherId
        )
    }

    /**
     * Needs both a loaded leaflet list and a current publisher. The PR flag is true if any leaflet
     * in the whole list, not only the current publisher's, is a ShopLeaflet.Pr.
     */
    fun logLeafletPageView() {
        val leaflets = viewerLeafletViewModels.value ?: return
        val publisher = currentPublisher.value ?: return
        adjustManager.trackEvent(Event.LEAFLET_PV)
        LeafletViewerLog.logOpenLeaflet(
            publisher.publisherId,
            publisher.logPublisherType,
            (publisher as? ViewerPublisherViewModel.Shop)?.publisherId,
            leaflets.any { it is ViewerLeafletViewModel.ShopLeaflet.Pr }
        )
    }

    /**
     * Compares with the last publisher using equals. It returns false before the list is loaded,
     * and last() throws on an empty list.
     */
    fun isLastPublisher(currentPublisher: ViewerPublisherViewModel): Boolean {
        val publishers = publisherViewModels.value ?: return false
        return publishers.last() == currentPublisher
    }

    fun openCampaignUrl(viewerLeaflet: ViewerLeafletViewModel, url: String) {
        // Only tie-up leaflets log the click; every leaflet type routes to the URL unchanged.
        if (viewerLeaflet is ViewerLeafletViewModel.Tieup) {
            logTieupLeafletClick(viewerLeaflet)
        }
        routerEvent.value =
            LeafletViewerContract.Router.Action.GoToGaraponCampaignOrCustomTabs(url)
    }

    override fun onClickLinkTag(state: LeafletImageOverlayState.LinkTag) {
        // Routing happens before the null check, so the link opens even when no current leaflet is
        // set; only the log is skipped.
        routerEvent.value = LeafletViewerContract.Router.Action.LaunchCustomTabs(state.tagValue)
        val viewerLeaflet = currentLeaflet.value ?: return
        LeafletViewerOverlayLinkLog.Tag.showTag(
            publisherId = viewerLeaflet.publisher.publisherId,
            productId = viewerLeaflet.leafletId,
            url = state.tagValue,
            text = state.tagName
        )
    }

    override fun onClickMemoDeleteButton(memoId: Long) {
        viewModelScope.launch {
            try {
                // The memo id is passed as leafletId. On success one deletion is logged; a failure
                // is only logged, with no message to the user.
                useCase.deleteLeafletMemo(leafletId = memoId)
                ShoppingMemoLog.logDeleteMemo(
                    deleteMemoCount = 1,
                    deleteType = ShoppingMemoLog.DeleteMemoType.LEAFLET
                )
            } catch (e: Exception) {
                logger.e(e)
            }
        }
    }

    /**
     * isFloating tells the log whether the banner was floating or part of the leaflet.
     */
    fun onClickOverlayLinkBanner(
        shopLeaflet: ViewerLeafletViewModel.ShopLeaflet,
        overlayLinkBanner: LeafletViewerLinkBannerViewState,
        isFloating: Boolean
    ) {
        routerEvent.value = LeafletViewerContract.Router.Action.LaunchCustomTabs(overlayLinkBanner.url)
        LeafletViewerOverlayLinkLog.Banner.showBanner(
            isFloating = isFloating,
            publisherId = shopLeaflet.publisher.publisherId,
            productId = shopLeaflet.leafletId,
            text = overlayLinkBanner.text,
            url = overlayLinkBanner.url
        )
    }

    override fun selectLeafletPosition(
        newPosition: Int,
        acrossType: LeafletViewerLog.AcrossType?
    ) {
        val currentPosition = currentPosition.value
        // The position is stored even when the list is missing or the index is out of range; in
        // those cases the publisher and leaflet stay unchanged.
        if (currentPosition == null || newPosition != currentPosition) {
            this.currentPosition.value = newPosition

            val viewerLeafletViewModel = viewerLeafletViewModels.value?.getOrNull(newPosition) ?: return

            // The publisher is updated before the leaflet. A publisher change brings the header
            // back before onLeafletChanged runs, so the floating card stays hidden. A null
            // acrossType skips both logs.
            updateCurrentPublisher(newCurrentPublisher = viewerLeafletViewModel.publisher, acrossType = acrossType)
            updateCurrentLeaflet(newCurrentLeaflet = viewerLeafletViewModel, acrossType = acrossType)
        }
    }

    /**
     * Jumps to the first leaflet of the chosen publisher and logs the move as a HEADER change. A
     * publisher with no leaflets is ignored.
     */
    override fun selectPublisher(publisher: ViewerPublisherViewModel) {
        if (publisher == currentPublisher.value) {
            return
        }

        val leafletsViewModels = viewerLeafletViewModels.value ?: return
        val position = leafletsViewModels.indexOfFirst {
            it.publisher == publisher
        }.takeIf { it >= 0 } ?: return

        selectLeafletPosition(
            newPosition = position,
            acrossType = LeafletViewerLog.AcrossType.HEADER
        )
    }

    /**
     * indexOf finds the first equal leaflet; the move is logged as a FOOTER change.
     */
    override fun selectLeaflet(leaflet: ViewerLeafletViewModel) {
        val leafletsViewModels = viewerLeafletViewModels.value ?: return
        val position = leafletsViewModels.indexOf(leaflet).takeIf { it >= 0 } ?: return
        selectLeafletPosition(
            newPosition = position,
            acrossType = LeafletViewerLog.AcrossType.FOOTER
        )
    }

    override fun onClickFooterToggle() {
        toggleHeaderAndFooter()
    }

    /**
     * Both helpers toggle only when the current state differs from the requested one, so calling
     * them again has no effect.
     */
    override fun showHeaderIfHidden() {
        if (!isVisibleHeaderAndNotZoomedFooter.value) {
            toggleHeaderAndFooter()
        }
    }

    override fun hideHeaderIfShown() {
        if (isVisibleHeaderAndNotZoomedFooter.value) {
            toggleHeaderAndFooter()
        }
    }

    /**
     * Sets SHOW only when the current leaflet's card is enabled; otherwise the state is left as it
     * is.
     */
    override fun showFloatingCardIfVisible() {
        if (isFloatingCardVisible()) {
            floatingCardState.value = LeafletFloatingInfoCard.VisibleState.SHOW
        }
    }

    /**
     * An enabled card is set to HIDE, so it can be shown again later; any other case sets GONE.
     */
    override fun hideFloatingCard() {
        floatingCardState.value = if (isFloatingCardVisible()) {
            LeafletFloatingInfoCard.VisibleState.HIDE
        } else {
            LeafletFloatingInfoCard.VisibleState.GONE
        }
    }

    override fun showCaptureAnimation(
        capture: Bitmap,
        normalizedRect: RectF,
        getRect: (() -> PointF)?,
        addType: ShoppingMemoLog.AddLeafletMemoType
    ) {
        // Set at once, before the save starts, and cleared again only on the paths described
        // below.
        captureAnimating.value = true

        viewModelScope.launch {
            try {
                // The current leaflet is read after this 200 ms delay, so a page change during the
                // delay decides which leaflet receives the memo.
                delay(200)
                val leaflet = currentLeaflet.value
                // Only shop leaflets can hold memos. For other types the error toast is shown and
                // captureAnimating stays true.
                if (leaflet !is ViewerLeafletViewModel.ShopLeaflet) {
                    showErrorToast()
                    return@launch
                }
                val publisher = leaflet.publisher

                // The bitmap is written to a file first; that file's URI is stored with the memo
                // and used for the animation.
                val uri = Uri.fromFile(saveLeafletCaptureUseCase.saveCapture(capture))
                // A null start or end date makes requireNotNull throw, which the generic handler
                // turns into the error toast.
                saveLeafletMemoUseCase.saveMemo(
                    leaflet.publisher.publisherId,
                    leaflet.leafletId,
                    publisher.shopModel.name,
                    publisher.shopModel.chainName,
                    requireNotNull(leaflet.startDate),
                    requireNotNull(leaflet.endDate),
                    normalizedRect,
                    uri
                )

                ShoppingMemoLog.logAddLeafletMemo(
                    shopId = leaflet.publisher.publisherId,
                    leafletId = leaflet.leafletId,
                    addType = addType
                )

                // The animation runs only when the caller provides a position supplier.
                getRect?.let {
                    val point = it()
                    val action = LeafletViewerContract.Router.Action.ShowCaptureAnimation(uri, point.y, point.x)
                    routerEvent.value = action
                }
            } catch (e: CancellationException) {
                return@launch
            } catch (e: AlreadyReachedMaxMemoCountException) {
                // Reaching the memo limit shows its own message and then goes on to the visibility
                // step below.
                messageEvent.postValue(jp.co.zenvera.android.bargain.common.res.R.string.W)
            } catch (e: Exception) {
                logger.e(e)
                showErrorToast()
                return@launch
            }

            // Only a successful save or the memo-limit case reaches this step. With the header
            // hidden, the flag clears after 1.5 seconds; with it shown, the flag stays true until
            // syncFooterVisibleState runs.
            if (!isVisibleHeaderAndNotZoomedFooter.value) {
                delay(1500)
                captureAnimating.value = false
            }
        }
    }

    /**
     * Unlike selectLeafletPosition, this assigns all three values without equality checks or
     * publisher and leaflet view logs. The setters still run their visibility callbacks, and a
     * page view is logged at the end. An index out of range changes nothing.
     */
    override fun selectLeafletAt(position: Int) {
        val viewerLeafletViewModel = viewerLeafletViewModels.value?.getOrNull(position) ?: return

        currentPosition.value = position
        currentPublisher.value = viewerLeafletViewModel.publisher
        currentLeaflet.value = viewerLeafletViewModel
        logLeafletPageView()
    }

    override fun onClickShareLeaflet() {
        viewModelScope.launch {
            sharingState.value = true

            try {
                val viewModel: ViewerLeafletViewModel? = currentLeaflet.value

                // A null current leaflet or any other leaflet type raises IllegalStateException,
                // which the catch block turns into a message.
                val shopModel: ShopModel = when (viewModel) {
                    is ViewerLeafletViewModel.Tieup -> viewModel.publisher.shopModel
                    is ViewerLeafletViewModel.ShopLeaflet -> viewModel.publisher.shopModel
                    else -> error("Invalid leaflet type.")
                }
                // viewModel is non-null here, because null has already gone to the else branch.
                val imageArgs = viewModel!!.imageArgs
                val intent: Intent = createShareLeafletIntentUseCase.createIntent(
                    leafletImageUrl = imageArgs.highResolutionImageUrl,
                    chainAndShopName = shopModel.chainName,
                    shopId = shopModel.id
                )
                // Suspends if an earlier intent is still waiting in the channel.
                shareIntentChannel.send(intent)
            } catch (e: Exception) {
                sharingState.value = false
                messageEvent.value = jp.co.zenvera.android.bargain.common.res.R.string.v
                logger.e(e)
            } finally {
                // Runs on every outcome, so the sharing state never stays true after the coroutine
                // ends.
                sharingState.value = false
            }
        }
    }

    /**
     * source is used as the track id when subscribing and decides the log route when
     * unsubscribing.
     */
    override fun onClickSubscribeOrUnsubscribeShop(source: String) {
        // Only shop publishers can be subscribed.
        val publisherViewModel = currentPublisher.value as? ViewerPublisherViewModel.Shop ?: return

        val subscribeButtonViewModel = publisherViewModel.subscribeButtonViewModel
        // Progress is shown before the coroutine starts, so the button reacts at once.
        publisherViewModel.setProgress(true)

        viewModelScope.launch {
            sharingState.value = true
            try {
                val subscribedShop = subscribeButtonViewModel.subscribedShopEntity
                val shopId = subscribeButtonViewModel.shopId
                // The PR plan id comes only from a current ShopLeaflet; for any other leaflet it
                // is null.
                val prPlanId = (currentLeaflet.value as? ViewerLeafletViewModel.ShopLeaflet)?.leaflet?.prPlanId

                // No subscribed-shop entity means the shop is not subscribed yet, so this branch
                // subscribes and the other one unsubscribes.
                if (subscribedShop == null) {
                    // NonCancellable lets the subscription finish even if viewModelScope is
                    // cancelled partway through.
                    withContext(NonCancellable) {
                        subscribeShopFromLeaflet(
                            shopId = shopId,
                            trackId = source,
                            feedRequestId = prPlanId
                        )
                    }
                } else {
                    val subscribeRoute = when {
                        // "leaflet_menu" maps to MENU; every other source maps to FLOATING_BANNER.
                        source == "leaflet_menu" -> ShopSubscribeLog.Route.MENU
                        else -> ShopSubscribeLog.Route.FLOATING_BANNER
                    }

                    unsubscribeShopUseCase.unsubscribeShop(
                        shop = subscribedShop,
                        from = source,
                        page = ShopSubscribeLog.Page.LEAFLET,
                        route = subscribeRoute,
                        prPlanId = prPlanId
                    ).getOrNull()
                    messageEvent.value = jp.co.zenvera.android.bargain.ui.R.string.I0
                }
            } catch (e: Exception) {
                logger.e(e)

                // Exceeding the maximum number of subscriptions opens a dialog; any other failure
                // shows a toast.
                when (e) {
                    is BargainShopSubscriptionOverMaxSizeException -> {
                        routerEvent.value =
                            LeafletViewerContract.Router.Action.ShowFollowMaxSizeExceededErrorDialog
                    }
                    else -> {
                        messageEvent.value = jp.co.zenvera.android.bargain.common.res.R.string.v
                    }
                }
            } finally {
                // Progress and the sharing state are cleared on success and on failure.
                publisherViewModel.setProgress(false)
                sharingState.value = false
            }
        }
    }

    override fun retryLoadLeaflet() {
        // Clearing the error first lets the screen leave its error state before the reload starts.
        errorLiveData.value = null
        loadLeaflet()
    }

    fun syncFooterVisibleState() {
        // Makes the capture-animation flag follow the header visibility.
        captureAnimating.value = isVisibleHeaderAndNotZoomedFooter.value
    }

    private fun logTieupLeafletClick(viewModel: ViewerLeafletViewModel.Tieup) {
        val leaflet = viewModel.tieupLeaflet
        val shop = viewModel.publisher
        TieupLeafletLog.logLinkClick(leaflet.campaignId, leaflet.slotId, shop.publisherId, leaflet.prPlanId)
    }

    private fun linkTagSwitchLiveData(
        viewerLeafletViewModel: ViewerLeafletViewModel
    ): LiveData<Boolean> {
        // A leaflet without a tag-switch state gets a new LiveData that is always false.
        return viewerLeafletViewModel.linkTagSwitchState?.tagSwitch ?: MutableLiveData(false)
    }

    /**
     * False when there is no current leaflet or that leaflet has no floating-card state.
     */
    private fun isFloatingCardVisible(): Boolean {
        return currentLeaflet.value
            ?.floatingCardState
            ?.enabled == true
    }

    private fun updateCurrentPublisher(
        newCurrentPublisher: ViewerPublisherViewModel,
        acrossType: LeafletViewerLog.AcrossType?
    ) {
        // The equality check avoids re-running the setter callback and logging a duplicate
        // publisher view.
        if (newCurrentPublisher == currentPublisher.value) {
            return
        }

        currentPublisher.value = newCurrentPublisher

        if (acrossType != null) {
            logPublisherView(currentPublisher = newCurrentPublisher, acrossType = acrossType)
        }
    }

    internal fun openMemoScreen() {
        val type = viewerType
        // A multiple-shops viewer opened from the memo screen finishes, returning to it, instead
        // of opening a second memo screen.
        if (type is LeafletViewerType.MultipleShopsLeafletViewer && type.isFromMemo) {
            routerEvent.value = LeafletViewerContract.Router.Action.Finish
        } else {
            // Before any leaflet is current, this falls back to the shop the viewer was opened
            // with.
            val shopId: Long = currentLeaflet.value?.publisher?.publisherId ?: viewerType.openedShopId

            routerEvent.value = LeafletViewerContract.Router.Action.GoToMemo(shopId)
        }
    }

    private fun updateCurrentLeaflet(
        newCurrentLeaflet: ViewerLeafletViewModel,
        acrossType: LeafletViewerLog.AcrossType?
    ) {
        // Skips the setter callback and the duplicate leaflet-view log when the same leaflet is
        // selected again.
        if (newCurrentLeaflet == currentLeaflet.value) {
            return
        }

        currentLeaflet.value = newCurrentLeaflet

        if (acrossType != null) {
            logLeafletView(acrossType = acrossType)
        }
    }

    internal fun routeToShop(leaflet: ViewerLeafletViewModel) {
        // The when covers all three leaflet types. An area-targeting ad image has no shop, so it
        // returns without routing.
        val publisher: ViewerPublisherViewModel.Shop = when (leaflet) {
            is ViewerLeafletViewModel.Tieup -> leaflet.publisher
            is ViewerLeafletViewModel.ShopLeaflet -> leaflet.publisher
            is ViewerLeafletViewModel.AdAreaTargetingImage -> return
        }

        val routeAction = LeafletViewerContract.Router.Action.GoToShop(
            shopId = publisher.publisherId,
            chainAndShopName = publisher.shopModel.chainName
        )

        routerEvent.value = routeAction
    }

    internal fun dismissFloatingCard(floatingCard: LeafletViewerFloatingCardViewState) {
        // Setting enabled to false makes isFloatingCardVisible false from now on, so the card
        // stays gone for this leaflet.
        floatingCardState.value = LeafletFloatingInfoCard.VisibleState.GONE
        floatingCard.enabled = false
    }

    private fun toggleHeaderAndFooter() {
        // Hiding the header shows the memo hint and any enabled card; showing it hides both, so
        // the two never appear together.
        if (isVisibleHeaderAndNotZoomedFooter.value) {
            isVisibleHeaderAndNotZoomedFooter.value = false
            showMemoHint()
            showFloatingCardIfVisible()
        } else {
            isVisibleHeaderAndNotZoomedFooter.value = true
            hideMemoHint()
            hideFloatingCard()
        }
    }

    private fun showMemoHint() {
        // The hint appears only when the preference enables expansion.
        if (ShoppingMemoPref.enableExpansion) {
            memoHintVisible.value = true
        }
    }

    private fun hideMemoHint() {
        memoHintVisible.value = false
    }

    private fun onLeafletChanged() {
        // While the header is visible the card state is left alone, because the header hides the
        // card.
        if (isVisibleHeaderAndNotZoomedFooter.value) {
            return
        }

        // With the header hidden, the new leaflet's card is shown if it is enabled and removed
        // otherwise.
        floatingCardState.value = if (isFloatingCardVisible()) {
            LeafletFloatingInfoCard.VisibleState.SHOW
        } else {
            LeafletFloatingInfoCard.VisibleState.GONE
        }
    }

    private fun onPublisherChanged() {
        // Any publisher change brings the header back, which also hides the memo hint and the
        // floating card.
        if (!isVisibleHeaderAndNotZoomedFooter.value) {
            toggleHeaderAndFooter()
        }
    }
}
