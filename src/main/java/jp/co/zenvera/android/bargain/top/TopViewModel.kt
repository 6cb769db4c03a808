/*
 * Runs the top feed screen and turns loaded groups into TopGroupState lists. Loads start on
 * create, on resume when a reload is pending, on load, refresh or retry, and on each reload event
 * from the repository. Each load cancels the previous job and runs TopViewModelLoadHomeBlock in
 * viewModelScope. loadHomeCollect and loadHomeError at the end hand one emission or one failure
 * back to the model. currentLoadingState alone feeds the loading, error and refreshing LiveData,
 * and isLoadCompleted backs both readiness flows. Section taps go to one
 * TopSectionClickListenerImpl built on routerAction, and toasts and follow results go out as
 * LiveEvents.
 */
package jp.co.zenvera.android.bargain.top

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionOverMaxSizeException
import jp.co.zenvera.android.bargain.data.remoteconfig.DisableVideoAdConfig
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.data.repository.top.TopBannerContentRepository
import jp.co.zenvera.android.bargain.data.repository.videosetting.VideoSettingRepository
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.log.log.top.TopSectionLog
import jp.co.zenvera.android.bargain.log.log.top.TopSectionLogType
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.commercialvideo.FeedCommercialVideo
import jp.co.zenvera.android.bargain.model.incidentbanner.IncidentBanner
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.model.top.TopGroupContent
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition.TopGroupType
import jp.co.zenvera.android.bargain.preferences.NewShopNotifyBannerDismissDataStore
import jp.co.zenvera.android.bargain.top.section.commercialvideo.TopCommercialVideoViewState
import jp.co.zenvera.android.bargain.top.states.TopGroupState
import jp.co.zenvera.android.bargain.top.states.TopNewShopNotifyBannerState
import jp.co.zenvera.android.bargain.top.states.TopSectionState
import jp.co.zenvera.android.bargain.ui.composable.common.colors.KufuPalette
import jp.co.zenvera.android.bargain.ui.state.LoadingState
import jp.co.zenvera.android.bargain.usecase.lam.PostLamFrequencyCountUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase
import jp.co.zenvera.android.bargain.usecase.publishercontents.PreFetchPublisherContentsUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.bargain.usecase.top.GetTopSectionContentUseCase
import jp.co.zenvera.android.bargain.usecase.top.GetTopSectionContentUseCaseException
import jp.co.zenvera.android.bargain.usecase.top.MarkAsDismissNewShopNotifyBannerUseCase
import jp.co.zenvera.android.bargain.usecase.updateshopsummary.GetUpdateShopSummaryInitialOpenedDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import jp.co.zenvera.android.bargain.common.res.R as CommonResR

/**
 * The top feed: loads the server-defined groups and sections (definition cached until it expires,
 * section contents kept in memory unless reloaded), turns them into [TopSectionState]s and handles
 * their taps through [TopSectionClickListenerImpl].
 */
@HiltViewModel
internal class TopViewModel @Inject constructor(
    application: Application,
    private val disableVideoAdConfig: DisableVideoAdConfig,
    private val commercialVideoDataSourceFactory: CommercialVideoDataSourceFactory,
    private val preFetchPublisherContentsUseCase: PreFetchPublisherContentsUseCase,
    val topSectionContentUseCase: GetTopSectionContentUseCase,
    val postLamFrequencyCountUseCase: PostLamFrequencyCountUseCase,
    private val videoSettingRepository: VideoSettingRepository,
    val highestPriorityMyAreaUseCase: GetHighestPriorityMyAreaUseCase,
    private val homeReloadRepository: HomeReloadRepository,
    private val getUpdateShopSummaryInitialOpenedDate: GetUpdateShopSummaryInitialOpenedDate,
    private val subscribeShopUseCase: SubscribeShopUseCase,
    private val markAsDismissNewShopNotifyBannerUseCase: MarkAsDismissNewShopNotifyBannerUseCase,
    val topBannerContentRepository: TopBannerContentRepository,
    val newShopNotifyBannerDismissDataStore: NewShopNotifyBannerDismissDataStore,
    val subscribedShopRepository: SubscribedShopRepository,
) : AndroidViewModel(application), TopContract.ViewModel {

    /**
     * Each LoadingState set here is mapped into the three LiveData below, so one assignment
     * updates all of them.
     */
    val currentLoadingState = MutableLiveData<LoadingState>()
    /**
     * An Error state yields its cause, and any other state yields null.
     */
    override val loadingState: LiveData<Throwable?> = currentLoadingState.map { (it as? LoadingState.Error)?.cause }
    /**
     * True only in LoadingWithProgress, the state that onLoad and onRefresh set.
     */
    override val errorMessage: LiveData<Boolean> = currentLoadingState.map { it is LoadingState.LoadingWithProgress }
    /**
     * True only in LoadingWithSwipeRefresh, the state that onRetryRequested sets before reloading.
     */
    override val isRefreshing: LiveData<Boolean> = currentLoadingState.map { it is LoadingState.LoadingWithSwipeRefresh }

    /** True once the section flow of the current load has completed. */
    val isLoadCompleted = MutableStateFlow(false)
    /**
     * Both readiness flows expose this same MutableStateFlow, so they always agree. load sets it
     * back to false.
     */
    override val allSectionsAppeared: StateFlow<Boolean> get() = isLoadCompleted

    /** The list is drawn in full once the load has completed. */
    override val isDisplayReady: StateFlow<Boolean> get() = isLoadCompleted

    /**
     * LiveEvent delivers each action once, so an observer that comes back does not get a
     * navigation again.
     */
    private val routerAction = LiveEvent<TopNavigation.Action>()
    override val navigationActions: LiveData<TopNavigation.Action?> get() = routerAction
    /**
     * Built on routerAction, the same event this model sets for the follow limit dialog and the
     * my-area settings.
     */
    private val clickListener = TopSectionClickListenerImpl(routerAction)

    /**
     * The one-slot buffer lets tryEmit in onPageShown hand the event to a collector that is still
     * busy. While the slot is full, a further tryEmit returns false and its event is lost.
     */
    private val scrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val events: SharedFlow<Unit> get() = scrollToTop

    /**
     * Holds a string resource id, and each toast fires once.
     */
    private val toastMessage = LiveEvent<Int?>()
    override val toastMessageResId: LiveData<Int?> get() = toastMessage

    /**
     * Stays empty until a load fills it. onCreate and handleLoadError use that emptiness to decide
     * whether anything is shown yet.
     */
    override val sections = MutableStateFlow<List<TopGroupState>>(emptyList())

    /**
     * Starts true. followNewShop sets it false while the subscribe call runs and back to true
     * afterwards.
     */
    private val newShopBannerShown = mutableStateOf(true)
    override val displayState: State<Boolean> get() = newShopBannerShown
    /**
     * Set true by dismissNewShop when a banner is removed from the list.
     */
    val isNewShopBannerHidden = MutableStateFlow(false)

    /** Set after following a shop from the new-shop banner; the list then scrolls to its leaflets. */
    override var shouldShowTopBanner: Boolean = false
        /**
         * followNewShop sets it true after a successful follow, and setToastNotification clears it
         * when it posts the subscribed toast.
         */
        private set

    /**
     * One flow is shared by every Leaflets state built from this model, so closing the coach mark
     * in one section hides it in all of them.
     */
    private val isShowLeafletsCoachMark = MutableStateFlow(true)
    /**
     * Holds the running load so load can cancel it before starting the next.
     */
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            // Every reload event starts a full reload, for as long as the view model lives.
            homeReloadRepository.getReloadEvents().collect { load(reload = true) }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Loads only on first creation. With sections present or a load already started,
        // recreating the screen shows the existing list without fetching.
        if (sections.value.isEmpty() && loadJob == null) onLoad()
    }

    override fun onResume(owner: LifecycleOwner) {
        // The pending flag is cleared before refreshing, so the next resume does not reload again
        // unless the repository marks it anew.
        if (homeReloadRepository.isReloadNeeded() && !homeReloadRepository.isReloadSuppressed()) {
            homeReloadRepository.clearReloadNeeded()
            onRefresh()
        }
    }

    override fun onLoad() {
        // onLoad reuses sections already in memory, while onRefresh fetches all of them again.
        // Both show the progress state.
        currentLoadingState.value = LoadingState.LoadingWithProgress
        load(reload = false)
    }

    override fun onRetryRequested() {
        // Retry shows the swipe-refresh state instead of the progress one, then fetches every
        // section again.
        setLoadingWithSwipeRefresh()
        load(reload = true)
    }

    override fun onRefresh() {
        currentLoadingState.value = LoadingState.LoadingWithProgress
        load(reload = true)
    }

    override fun onPageShown() {
        // Returns at once, and the scroll request goes out through the buffered flow.
        scrollToTop.tryEmit(Unit)
    }

    override fun logSectionClick(logType: TopSectionLogType) {
        // Only SendSectionLog types are logged. Any other log type passes without effect.
        if (logType is TopSectionLogType.SendSectionLog) {
            TopSectionLog.logImpression(logType.sectionContentType, logType.groupType)
        }
    }

    override fun setToastNotification() {
        // Clears the flag set by a successful follow, then posts the subscribed message.
        shouldShowTopBanner = false
        toastMessage.value = CommonResR.string.subscribed
    }

    /**
     * Loads the feed; [reload] fetches every section again instead of reusing the ones in memory.
     */
    private fun load(reload: Boolean) {
        // Cancelling first stops two loads from writing sections at the same time. Resetting the
        // flag makes readiness wait for the new load.
        loadJob?.cancel()
        isLoadCompleted.value = false
        loadJob = viewModelScope.launch {
            // The current time, the model names with video ads turned off and the reload flag are
            // fixed at launch. The block then runs in the new job's scope.
            TopViewModelLoadHomeBlock(this@TopViewModel, ZonedDateTime.now(), disableVideoAdConfig.modelNames, reload)(this)
        }
    }

    /**
     * Without sections yet, the error view shows the failure; otherwise the shown sections stay and
     * a toast tells of it.
     */
    fun handleLoadError(exception: GetTopSectionContentUseCaseException) {
        // If a first load fails, sections are still empty, so the error view gets the exception.
        // If a refresh fails after a success, the list is kept, loading ends and a toast is
        // posted.
        if (sections.value.isEmpty()) {
            currentLoadingState.value = LoadingState.Error(exception)
        } else {
            currentLoadingState.value = LoadingState.Completed
            toastMessage.value = CommonResR.string.error_message
        }
    }

    private fun followNewShop(shopId: Long) {
        viewModelScope.launch {
            // Hides the banner while the subscribe call runs, then shows it again whatever the
            // result.
            newShopBannerShown.value = false
            val result = subscribeShopUseCase.subscribeShop(
                shopId = shopId,
                from = "top_new_publish_shops_banner",
                page = ShopSubscribeLog.Page.TOP,
                route = ShopSubscribeLog.Route.NEW_PUBLISH_SHOPS_BANNER,
            )
            newShopBannerShown.value = true
            when {
                // Success sets shouldShowTopBanner and refreshes, so the list reloads with the
                // shop already followed.
                result.isSuccess() -> {
                    shouldShowTopBanner = true
                    onRefresh()
                }
                // Going over the follow limit opens its own dialog, and any other failure shows
                // the generic error toast.
                result.exceptionOrNull() is BargainShopSubscriptionOverMaxSizeException ->
                    routerAction.value = TopNavigation.Action.ShowFollowMaxSizeExceededErrorDialog
                else -> toastMessage.value = CommonResR.string.error_message
            }
        }
    }

    private fun dismissNewShop(shopId: Long) {
        // The banner leaves the list at once, before the dismissal is stored in the background. A
        // group that loses its only section is dropped too.
        isNewShopBannerHidden.value = true
        sections.value = sections.value.removeNewShopNotifyBannersFor(this)
        viewModelScope.launch { markAsDismissNewShopNotifyBannerUseCase.markDismissed(shopId) }
    }

    /**
     * Each call of the returned function starts its own coroutine to post the count, so section
     * callers return at once.
     */
    private fun frequencyCount(): (jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest) -> Unit = {
        viewModelScope.launch { postLamFrequencyCount(it) }
    }

    /**
     * The state that shows this content, or null when it has nothing to show. Banners of dismissed
     * or already followed shops are left out.
     */
    suspend fun TopSectionContent.transformSectionContentSuspend(
        groupType: TopGroupType,
        dismissedShopIds: Set<Long>,
        subscribedShopIds: Deferred<Result<Set<Long>>>,
    ): TopSectionState? {
        // One listener instance serves every section built here.
        val listener = clickListener
        return when (this) {
            is TopSectionContent.Date -> TopSectionState.TopSectionDate(
                month, day, wday, getUpdateShopSummaryInitialOpenedDate.determineOpenedDate(),
                { listener.onClickDatePicker(getUpdateShopSummaryInitialOpenedDate.determineOpenedDate()) }, groupType,
            )
            is TopSectionContent.TomorrowLeaflets -> TopSectionState.TopSectionTomorrowLeaflets(
                this, listener::onClickShop, { shopId -> listener.onClickTomorrowLeaflet(shopId, leafletOf(shopId)) }, groupType,
            )
            is TopSectionContent.RecommendLeaflets -> TopSectionState.TopSectionRecommendLeaflets(
                this, listener::onClickShop,
                { shopId -> leafletOf(shopId)?.let { listener.onClickLeaflet(shopId, it, false) } }, groupType,
            )
            is TopSectionContent.Leaflets -> TopSectionState.TopSectionLeaflets(
                null, this, listener::onClickShop,
                { shopId -> leafletOf(shopId)?.let { listener.onClickLeaflet(shopId, it, true) } },
                isShowLeafletsCoachMark, { isShowLeafletsCoachMark.value = false }, groupType,
            )
            is TopSectionContent.AreaPickupLeaflets -> TopSectionState.TopSectionAreaPickupLeaflets(
                this, listener::onClickShop, { shopId -> listener.onClickLeaflet(shopId, content.leaflet.id, false) }, groupType,
            )
            is TopSectionContent.TodayProducts -> TopSectionState.TopSectionTodayProducts(
                null, this, listener::onClickShop, listener::onClickProduct,
                TodayProductReadMoreFunction(listener), groupType,
            )
            is TopSectionContent.Coupons -> TopSectionState.TopSectionCoupons(
                null, this, listener::onClickCoupon, { listener.onClickCouponReadMore() }, groupType,
            )
            is TopSectionContent.Recipes -> TopSectionState.TopSectionRecipes(
                this, { listener.onClickRecipeReadMore() }, { listener.onClickRecipe(it.recipe) }, groupType,
            )
            is TopSectionContent.PickupShop -> TopSectionState.TopSectionPickupShop(
                this, listener::onClickShop, listener::onClickProduct,
                { shopId, leafletId -> listener.onClickLeaflet(shopId, leafletId, false) }, groupType,
            )
            is TopSectionContent.TodayPickUps -> TopSectionState.TopSectionTodayPickUps(this, listener::onClickDynamicDestination, groupType)
            is TopSectionContent.NewPublishShopNotifyBanner -> {
                // If the lookup of followed shops fails, no shops count as followed, so the banner
                // can still show an undismissed shop.
                val followed = subscribedShopIds.await().getOrDefault(emptySet())
                // Only the first eligible shop is shown. With shops 1, 2 and 3, where 1 is
                // dismissed and 2 is followed, the banner is for 3. If no shop is left, the result
                // is null.
                bannerInfoList.firstOrNull { it.shopId !in dismissedShopIds && it.shopId !in followed }?.let { info ->
                    TopSectionState.NewShopNotifyBanner(
                        TopNewShopNotifyBannerState(
                            info,
                            { followNewShop(info.shopId) },
                            { listener.onClickShop(info.shopId, info.displayName) },
                            { dismissNewShop(info.shopId) },
                        ),
                        groupType,
                    )
                }
            }
            is TopSectionContent.BrowseProducts -> TopSectionState.BrowseProducts(
                groupType,
                content.map { TopSectionState.BrowseProducts.WatchItemWithColor(it, KufuPalette.colorForCategory(it.watchItem.watchCategoryId) ?: Color.Unspecified) },
                { listener.onClickBrowseProductsReadMore() }, listener::onClickWatchItem,
            )
            is TopSectionContent.LeafletCompare -> TopSectionState.LeafletCompare(
                when {
                    // No registered items is checked before empty content, so a user with nothing
                    // registered sees the register prompt even when the content is empty.
                    registeredWatchItemCount == 0 -> TopSectionState.LeafletCompare.LeafletCompareSectionType.NotRegistered
                    // Registered items with no content give the Empty type; otherwise the products
                    // are shown.
                    content.isEmpty() -> TopSectionState.LeafletCompare.LeafletCompareSectionType.Empty
                    else -> TopSectionState.LeafletCompare.LeafletCompareSectionType.LeafletProducts(content, false)
                },
                { listener.onClickRegisterLeafletCompareProducts() }, listener::onClickLeafletCompareCard, { listener.onClickMore() }, groupType,
            )
            is TopSectionContent.TieUpAd -> TopSectionState.TopSectionTieUpAd(creative, frequencyCount(), listener::onClickLinkUrl, groupType)
            is TopSectionContent.BottomCampaignAd -> TopSectionState.TopSectionBottomCampaignAds(
                creatives, frequencyCount(), listener::onClickBannerUrl, groupType,
            )
            is TopSectionContent.GroupService -> TopSectionState.TopSectionGroupServiceAnnouncements(
                announcements, listener::onClickAnnouncement, groupType,
            )
            is TopSectionContent.ZenveraNews -> TopSectionState.TopSectionZenveraNews(articles, listener::onClickNewsArticle, groupType)
            is TopSectionContent.HeaderBannerAd -> TopSectionState.Ad.Banner(adModel, groupType)
            is TopSectionContent.MiddleBannerAd -> TopSectionState.Ad.Middle(adModel, groupType)
            is TopSectionContent.BottomBannerAd -> TopSectionState.Ad.Bottom(adModel, groupType)
            is TopSectionContent.PremiumBannerAd -> TopSectionState.Ad.Video(adModel, groupType)
            is TopSectionContent.CommercialVideos -> TopSectionState.TopSectionCommercial(
                TopCommercialVideoViewState.create(
                    commercialVideos.filterIsInstance<FeedCommercialVideo>(), getApplication(),
                    videoSettingRepository.getAutoPlayLevelLiveData(), commercialVideoDataSourceFactory, groupType,
                ),
                listener::onClickVideo, groupType,
            )
        }
    }

    /** The id of the shop's leaflet in this section; a leaflet tap hands over only the shop. */
    private fun TopSectionContent.Leaflets.leafletOf(shopId: Long) = contents.firstOrNull { it.shop.id == shopId }?.leaflet?.id

    /**
     * A my-area group without a my-area shows the empty card that leads to the my-area settings.
     */
    suspend fun TopGroupState.replaceMyAreaSectionSuspend(myAreaDeferred: Deferred<Result<MyArea?>>): TopGroupState {
        // Groups that are not my-area, and my-area groups that have an area, pass unchanged. A
        // failed my-area lookup counts as no area and gets the empty card.
        if (groupType != TopGroupType.MYAREA || myAreaDeferred.await().getOrNull() != null) return this
        // The empty card replaces every section of the group.
        return copy(sections = listOf(TopSectionState.TopSectionMyAreaEmpty({ routerAction.value = TopNavigation.Action.GoToMyAreaSettings(null) }, groupType)))
    }

    /**
     * Follow, my-area and living-info groups start with their title card.
     */
    suspend fun List<TopGroupState>.insertGroupTitleCardsSuspend(myAreaDeferred: Deferred<Result<MyArea?>>): List<TopGroupState> =
        map { group ->
            val title = when (group.groupType) {
                TopGroupType.FOLLOW -> TopSectionState.FollowGroupTitle(GroupTitleStateFunction(clickListener))
                // The my-area result is awaited for each my-area group. A failure gives a null
                // area, and tapping that title then does nothing.
                TopGroupType.MYAREA -> myAreaDeferred.await().getOrNull().let { myArea ->
                    TopSectionState.MyAreaGroupTitle(myArea) { myArea?.let(clickListener::onClickMyArea) }
                }
                // LivingInfoGroupTitle takes no arguments, so the same value serves every
                // living-info group.
                TopGroupType.LIVING_INFO -> TopSectionState.LivingInfoGroupTitle
                else -> null
            }
            // A FOLLOW group with sections A and B becomes title, A, B. A group type without a
            // title is returned as it is.
            if (title == null) group else group.copy(sections = listOf(title) + group.sections)
        }

    /**
     * The incident banner leads the list in a group of its own.
     */
    fun List<TopGroupState>.applyIncidentBanner(banner: IncidentBanner): List<TopGroupState> =
        listOf(
            TopGroupState(
                TopGroupType.INCIDENT_BANNER,
                listOf(TopSectionState.TopIncidentBanner(banner, IncidentBannerFunction(clickListener), TopGroupType.INCIDENT_BANNER)),
            ),
        ) + this
}

/**
 * Builds the home from one emission of the section flow.
 */
internal suspend fun loadHomeCollect(
    model: TopViewModel,
    deferredMyAreaResult: Deferred<Result<MyArea?>>,
    dismissedShopIds: Set<Long>,
    deferredIsSubscribedShop: Deferred<Result<Set<Long>>>,
    coroutineScope: CoroutineScope,
    homeEntry: List<TopGroupContent>,
) {
    // Hands the emission to loadHomeSections, together with the shared deferred lookups and the
    // collecting scope.
    model.loadHomeSections(homeEntry, deferredMyAreaResult, dismissedShopIds, deferredIsSubscribedShop, coroutineScope)
}

/**
 * Passes the failure to handleLoadError, which picks the error view or a toast depending on
 * whether sections exist.
 */
internal fun loadHomeError(model: TopViewModel, exception: GetTopSectionContentUseCaseException) {
    model.handleLoadError(exception)
}

/**
 * The groups without new-shop notify banners; a group left empty goes too.
 */
internal fun List<TopGroupState>.removeNewShopNotifyBannersFor(model: TopViewModel): List<TopGroupState> =
    map { group -> group.copy(sections = group.sections.filterNot { it is TopSectionState.NewShopNotifyBanner }) }
        .filter { it.sections.isNotEmpty() }
