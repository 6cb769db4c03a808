/*
 * Builds and serves the item list for one shop's top screen. Arguments come from the saved state.
 * loadShopTopInternal fetches the initial data for the selected date, maps each part into
 * ShopTopItem view models, sorts them by type, publishes them through shopItems and caches them
 * per date. loadAsyncContents then adds a second batch (shop info, near shops, ads, footer) and
 * republishes the merged list. Item view models receive method references back into this class,
 * whose click and impression methods hand on to the two injected listeners it implements by
 * delegation. Lifecycle callbacks drive a view-time timer, pending view logs, a subscription
 * refresh and leaflet prefetching.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import android.app.Application
import android.view.View
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import jp.co.zenvera.android.bargain.ad.ui.ShopAd
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory
import jp.co.zenvera.android.bargain.core.trace.ZenveraTracer
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionOverMaxSizeException
import jp.co.zenvera.android.bargain.data.model.BargainProducts
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.data.model.Booklet
import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.data.model.NearShop
import jp.co.zenvera.android.bargain.data.model.OfficialLink
import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.data.model.recipe.ShopRecipes
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository
import jp.co.zenvera.android.bargain.data.repository.nearshop.NearShopRepository
import jp.co.zenvera.android.bargain.data.repository.recruitment.RecruitmentRepository
import jp.co.zenvera.android.bargain.feature.shoptop.item.ad.ShopTopBottomAdViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.ad.ShopTopMiddleAdViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.booklet.ShopTopBookletViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.booklet.ShopTopBookletsViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideosViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.dispensingbutton.ShopTopDispensingButtonViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyBlackViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ShopTopImageAnnounceViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ShopTopImageAnnouncesViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ShopTopPickupAnnounceViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.event.ShopTopEventViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.information.ShopTopInformationViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.leaflet.ShopTopLeafletViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.leaflet.ShopTopLeafletsViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.nearshop.ShopTopNearShopViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.nearshop.ShopTopNearShopsViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.officiallink.leaflet.ShopTopOfficialLeafletLinkViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.officiallink.links.ShopTopOfficialLinksViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornersViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.promotion.ShopTopShopPromotionViewState
import jp.co.zenvera.android.bargain.feature.shoptop.item.recipe.ShopTopRecipeViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.ShopListItemState
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.businesshours.ShopTopBusinessHoursViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.ShopTopHeaderViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.reservationlinks.ShopTopReservationLinksViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate.ShopTopCouponSectionViewState
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate.ShopTopMakerSelectSectionViewState
import jp.co.zenvera.android.bargain.log.log.PostRequestLog
import jp.co.zenvera.android.bargain.log.log.ShopReportLog
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.log.log.ZenveraNewsWebLog
import jp.co.zenvera.android.bargain.log.log.ViewDisappearLog
import jp.co.zenvera.android.bargain.log.log.shoptop.ShopTopItemLog
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.FcmPush
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.ShopCategory
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.model.lam.ShopPromotionCreative
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState
import jp.co.zenvera.android.bargain.usecase.lam.PostLamFrequencyCountUseCase
import jp.co.zenvera.android.bargain.usecase.publishercontents.PreFetchPublisherContentsUseCase
import jp.co.zenvera.android.bargain.usecase.screen.shop.GetShopTopInitialDataUseCase
import jp.co.zenvera.android.bargain.usecase.screen.shop.ShopTopUseCase
import jp.co.zenvera.android.bargain.usecase.share.CreateShareShopIntentUseCase
import jp.co.zenvera.android.bargain.usecase.shoppreview.GetMakerCampaignCreativesUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopByIdUseCase
import jp.co.zenvera.android.bargain.ui.R as UiR
import kotlin.concurrent.timer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import recruitment.RecruitmentInfo
import timber.log.Timber
import jp.co.zenvera.android.bargain.feature.shoptop.common.CommercialVideoViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.footer.ShopTopFooterAttentionViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.prescription.ShopTopEparkPrescriptionReservationViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate.ShopTopMakerCampaignSectionViewState
import jp.co.zenvera.android.bargain.data.model.CommercialVideo
import jp.co.zenvera.android.bargain.data.model.ShopSummary
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel


/**
 * Both listeners are supplied through Factory when the instance is created, and everything else is
 * injected. The contract listener interfaces are implemented by delegation to those two objects,
 * so every onXxxClick and onXxxImp call made by the short forwarders in this class reaches them
 * with its arguments unchanged.
 */
@HiltViewModel(assistedFactory = ShopTopViewModel.Factory::class)
class ShopTopViewModel @AssistedInject constructor(
    savedStateHandle: SavedStateHandle,
    application: Application,
    private val recruitmentRepository: RecruitmentRepository,
    internal val nearShopRepository: NearShopRepository,
    private val commercialVideoDataSourceFactory: CommercialVideoDataSourceFactory,
    private val getShopTopInitialDataUseCase: GetShopTopInitialDataUseCase,
    private val preFetchPublisherContentsUseCase: PreFetchPublisherContentsUseCase,
    internal val getMakerCampaignCreativesUseCase: GetMakerCampaignCreativesUseCase,
    internal val postLamFrequencyCountUseCase: PostLamFrequencyCountUseCase,
    private val subscribeShopUseCase: SubscribeShopUseCase,
    private val unsubscribeShopByIdUseCase: UnsubscribeShopByIdUseCase,
    private val createShareShopIntentUseCase: CreateShareShopIntentUseCase,
    private val getSubscribedShopsUseCase: GetSubscribedShopsUseCase,
    private val homeReloadRepository: HomeReloadRepository,
    useCaseFactory: ShopTopUseCase.Factory,
    @Assisted private val impListener: ShopTopContract.ImpListener,
    @Assisted private val clickListener: ShopTopContract.ClickListener
) : ViewModel(),
    ShopTopContract.ViewModel,
    ShopTopContract.ImpListener by impListener,
    ShopTopContract.ClickListener by clickListener {

    /**
     * Read as Number and widened with toLong, so the argument may be stored as an Int or a Long.
     * Although lazy, it is forced while the instance is built, because shopTopUseCase and
     * headerViewModel read it in their initializers. A missing key therefore throws
     * IllegalArgumentException from requireNotNull at construction.
     */
    private val shopId: Long by lazy { requireNotNull(savedStateHandle.get<Number>("args_shop_id")).toLong() }
    /**
     * This name, isPreview and bargainShopStyle are also required. headerViewModel reads all three
     * when it is built, so a missing key fails at construction rather than on first use.
     */
    private val shopAndChainName: String by lazy { requireNotNull(savedStateHandle.get<String>("args_shop_and_chain_name")) }
    override val isPreview: Boolean by lazy { requireNotNull(savedStateHandle.get<Boolean>("args_preview")) }
    private val bargainShopStyle: BargainShopStyle by lazy {
        requireNotNull(savedStateHandle.get<BargainShopStyle>("args_bargain_shop_style"))
    }
    /**
     * Optional. Only the value SHOP_ANNOUNCE changes behaviour, and only in sendReportLog.
     */
    private val notificationType: FcmPush.SubCategory? by lazy {
        savedStateHandle.get<FcmPush.SubCategory>("args_notification_type")
    }
    /**
     * Falls back to TODAY when the argument is absent. It is both the starting value of date and
     * the date handed to headerViewModel.
     */
    private val openDate: BargainDate by lazy {
        savedStateHandle.get<BargainDate>("args_open_date") ?: BargainDate.TODAY
    }
    /**
     * chainId and articleId are both optional and are only used together, for the follow log in
     * changeSubscribe.
     */
    private val chainId: Long? by lazy { savedStateHandle.get<Long>("args_chain_id") }
    private val articleId: Long? by lazy { savedStateHandle.get<Long>("args_article_id") }

    /**
     * Image request settings shared by the initial-data load and by leaflet prefetching.
     */
    internal val imageRequestConfigs = ShopTopImageRequestConfigsImpl(application)
    /**
     * Bound to this shopId. createEmptyItem and sendPostRequest use it to read and clear post
     * requests.
     */
    private val shopTopUseCase = useCaseFactory.create(shopId)

    // 日付ごとに読み込み済みのアイテムを保持する
    private val cache = object {
        // Items built by the first stage for each date, already sorted. A successful load of that
        // date replaces the entry.
        val loadedItems: MutableMap<BargainDate, List<ShopTopItem>> = mutableMapOf()
        // Items built by loadAsyncContents for each date; a stored list always holds at least the
        // footer. The cache is used only when both maps hold a non-empty list for the date, which
        // means only after an async stage for that date has finished.
        val asyncItems: MutableMap<BargainDate, List<ShopTopItem>> = mutableMapOf()
    }

    /**
     * The selected date. Only onDateClick changes it, and it is the key for both cache maps and
     * the date passed to every fetch.
     */
    override var date: BargainDate = openDate

    /**
     * Starts with a null value, so the first active observer triggers a load. That load may use
     * the cache and does not show the refresh indicator. Later activations with a non-empty list
     * load nothing.
     */
    override val shopItems: MutableLiveData<List<ShopListItemState>> = object : MutableLiveData<List<ShopListItemState>>() {
        override fun onActive() {
            // 未読込の場合のみ読み込む
            if (value.isNullOrEmpty()) {
                loadShopTopInternal(true, false)
            }
        }
    }

    /**
     * Starts true and is cleared in the load's finally block after success, error or cancellation.
     */
    override val isLoading: MutableState<Boolean> = mutableStateOf(true)
    override val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    /**
     * True while a share or subscribe request is running.
     */
    override val isProcessing: MutableState<Boolean> = mutableStateOf(false)
    override val errorState: MutableState<ErrorViewState?> = mutableStateOf(null)

    /**
     * One-shot string resource ids, each shown as a toast.
     */
    override val toastEvent: LiveEvent<Int> = LiveEvent()
    /**
     * Header item shared by every list that buildListItemStates builds. Its callbacks point back
     * into this class, and each load updates it with the current shop and subscribed id.
     */
    internal val headerViewModel = ShopTopHeaderViewModel(
        isPreview,
        shopId,
        shopAndChainName,
        openDate,
        bargainShopStyle,
        this::onClickShopTitle,
        this::changeSubscribe,
        this::onClickHeaderLeaflet,
        this::onClickHeaderCoupon,
        this::onClickHeaderAnnounce,
        this::selectDateTab,
        { shop -> onClickShareShop(shop) }
    )

    // 読込中のコルーチンを破壊できる用にJob容器を保持
    private var loadShopTopJob: Job = Job()
    /**
     * The async stage of the current load. loadShopTopInternal cancels it first, so an older async
     * result cannot overwrite a newer list.
     */
    private var loadAsyncJob: Job = Job()
    /**
     * Starts empty and is set to the shop's name after each successful first stage.
     */
    override val shopName: MutableLiveData<String> = MutableLiveData("")
    /**
     * True when the loaded products include at least one leaflet. Together with screenVisibleFlow
     * it gates prefetching in init.
     */
    private val hasProductsFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val screenVisibleFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Capacity 1, so a second share intent suspends its sender until the collector of intentFlow
     * takes the first. receiveAsFlow delivers each intent to one collector only.
     */
    private val intentChannel: Channel<Intent> = Channel(1)
    val intentFlow: Flow<Intent> = intentChannel.receiveAsFlow()

    /**
     * Taken from the shop's bargainPvReportable flag, with null counting as false. View logs are
     * held back until this is true.
     */
    private var isShopPosted: Boolean = false
    private var viewTimer: Timer? = null
    /**
     * Number of seconds counted by viewTimer since the last startViewTimer.
     */
    private var elapsedViewTime: Long = 0
    /**
     * Becomes true after the first view log is sent, so only that first log can carry the
     * notification referral.
     */
    private var hasSentReportLog: Boolean = false
    /**
     * Number of onResume calls not yet logged. They are flushed once items are loaded for a posted
     * shop.
     */
    private var pendingReportCount: Int = 0

    @AssistedFactory
    interface Factory {
        fun create(
            impListener: ShopTopContract.ImpListener,
            clickListener: ShopTopContract.ClickListener
        ): ShopTopViewModel
    }

    /**
     * combine emits whenever either flag changes, and filter keeps only the case where both are
     * true. A prefetch therefore starts each time the screen becomes visible with leaflets loaded,
     * or when leaflets arrive while it is visible. collectLatest cancels a prefetch that is still
     * running when the next true value arrives.
     */
    init {
        // チラシがあり画面が表示されている間にチラシのコンテンツを先読みする
        viewModelScope.launch {
            hasProductsFlow
                .combine(screenVisibleFlow) { hasProducts, isVisible -> hasProducts && isVisible }
                .filter { it }
                .collectLatest { preFetchLeafletContents() }
        }
    }

    /**
     * Ignores the cache and shows the refresh indicator, then asks homeReloadRepository to trigger
     * a reload as well.
     */
    override fun reloadShopTop() {
        loadShopTopInternal(false, true)
        homeReloadRepository.triggerReload()
    }

    override fun retryLoad() {
        // Clears the error first, so the error view goes away while the forced reload runs.
        errorState.value = null
        loadShopTopInternal(false, true)
    }

    /**
     * isUseCache lets a date whose two stages are both cached be shown without fetching.
     * isShowRefresh controls the refresh indicator once the first load is done. On success the
     * list is built, sorted, cached and published, then the async stage starts. Errors other than
     * cancellation set errorState.
     */
    private fun loadShopTopInternal(isUseCache: Boolean, isShowRefresh: Boolean) {
        // 既存のJobはキャンセル
        loadAsyncJob.cancel()
        // The cached path posts the two cached lists joined together. It makes no fetch and does
        // not touch the indicators.
        val loadedItems = cache.loadedItems[date] ?: emptyList()
        val asyncItems = cache.asyncItems[date] ?: emptyList()
        if (isUseCache && loadedItems.isNotEmpty() && asyncItems.isNotEmpty()) {
            shopItems.postValue(buildListItemStates(loadedItems + asyncItems))
            return
        }
        if (!isLoading.value) {
            // While the first load is still running, isLoading is true, so the refresh indicator
            // stays off.
            isRefreshing.value = isShowRefresh
        }
        // The job is kept so that onDateClick can cancel a load that is still fetching the old
        // date.
        loadShopTopJob = viewModelScope.launch {
            ZenveraTracer.start(PerformanceTraceLog.Category.SHOP_TOP_OTHER, PerformanceTraceLog.Name.FIRST_CONTENTS)
            try {
                val initialData = getShopTopInitialDataUseCase.getShopTopInitialData(
                    shopId,
                    date,
                    imageRequestConfigs
                )
                val shopData = initialData.shop
                val products = initialData.products

                // Only leaflets count here; coupons do not turn on prefetching.
                hasProductsFlow.value = products.leafletCount > 0
                // HeaderのVMに値をセット
                headerViewModel.setCurrentShop(shopData)
                headerViewModel.setSubscribedId(initialData.subscribedId)
                // 店舗名をセット
                shopName.postValue(shopData.name)
                isShopPosted = shopData.bargainPvReportable == true

                val items = mutableListOf<ShopTopItem>()
                // -- MAKER --
                initialData.makerSelectCreative?.let { creative ->
                    items += ShopTopMakerSelectSectionViewState.create(
                        creative,
                        ::launchFrequencyCount,
                        clickListener::onOpenUrlClick
                    )
                }
                // -- ピックアップ --
                mapPickupAnnounce(initialData.events, initialData.announce.firstOrNull())?.let { items += it }
                // -- お知らせ --
                mapImageAnnounces(initialData.announce.drop(1))?.let { items += it }
                // -- セグメント配信クーポン --
                mapSegmentedDeliveryCoupons(initialData.segmentedDeliveryCoupons)?.let { items += it }
                // -- ガラポンクーポン --
                mapGaraponCoupons(initialData.garaponCoupons)?.let(items::add)
                // -- 商品コーナー --
                mapProductCorners(initialData.productCorners, shopData)?.let(items::add)

                // Adds the leaflet and coupon sections built from the regular products.
                items.addAll(buildProductSections(products))

                // -- 小冊子 --
                mapBooklet(initialData.booklet)?.let { items += it }
                // -- レシピ --
                mapRecipes(initialData.recipes)?.let { items += it }

                // -- 予約リンク --
                if (initialData.groupedReservationLinks.isNotEmpty()) {
                    items += ShopTopReservationLinksViewModel(
                        initialData.groupedReservationLinks,
                        shopId,
                        this@ShopTopViewModel::onClickReservationLink,
                        this@ShopTopViewModel::onClickTel
                    )
                }
                // Added only when the shop detail exists and hasDispensing is true; a null detail
                // adds nothing.
                if (shopData.detail?.hasDispensing == true) {
                    items += ShopTopDispensingButtonViewModel(shopId, this@ShopTopViewModel::onClickDispensingButton)
                }

                // The AsyncInfo summary is itself added as a list item, carrying coupon and count
                // data for the header.
                items += buildAsyncInfo(shopData, products, initialData.announce, initialData.allEvents)

                mapCommercialVideos(initialData.commercialVideos, shopData)?.let { items += it }

                // -- プロモーション --
                insertTopShopPromotion(items, initialData.topShopPromotion)

                // 営業時間
                initialData.businessHours?.let { items += ShopTopBusinessHoursViewModel(it) }
                // Checked after every section above has been added. The result decides both
                // whether the empty item appears and which middle-ad type the async stage uses.
                val hasShopPostedItem = items.any { it.type.isShopPosted() }
                val shopAd = initialData.advertisements

                // 投稿アイテムがない場合のみ空アイテムと公式リンクを追加
                if (!hasShopPostedItem) {
                    // When mapOfficialLink returns null because there are no links, only the empty
                    // item is added.
                    items += createEmptyItem(shopData.shopCategory, shopData)
                    mapOfficialLink(initialData.officialLinks)?.let { items.addAll(it) }
                }

                // ソート
                items.sortBy { it.type }
                // アイテムをキャッシュにキープ
                cache.loadedItems[date] = items
                // Set directly rather than posted, because flushPendingReportLogs just below reads
                // shopItems.value and must already see the new non-empty list.
                shopItems.value = buildListItemStates(items)

                // Sends any view logs held back by onResume calls made before items existed.
                flushPendingReportLogs()

                ZenveraTracer.stop(PerformanceTraceLog.Category.SHOP_TOP_OTHER, PerformanceTraceLog.Name.FIRST_CONTENTS)
                // 非同期で取得するアイテムを読み込む
                loadAsyncContents(shopData, items, shopAd, hasShopPostedItem)
            } catch (e: CancellationException) {
                // キャンセル時はエラー表示しない
            } catch (throwable: Throwable) {
                // The error is logged and turned into an error view, while the list keeps its
                // previous value.
                logger().d(throwable)
                errorState.value = ErrorViewState.fromThrowable(throwable)
            } finally {
                // Also runs on cancellation, so a cancelled load still clears both indicators.
                isRefreshing.value = false
                isLoading.value = false
            }
        }
    }

    /**
     * Returns null for an empty list, so no section is added.
     */
    private fun mapImageAnnounces(announces: List<BargainShopImageAnnounceEntity>): ShopTopImageAnnouncesViewModel? {
        if (announces.isEmpty()) return null

        return ShopTopImageAnnouncesViewModel(
            announces.map { mapImageAnnounce(it, false) }
        )
    }

    /**
     * Pickup announces route their clicks to onClickPickupImageAnnounce; all others go to
     * onClickImageAnnounce.
     */
    private fun mapImageAnnounce(
        announce: BargainShopImageAnnounceEntity,
        isPickUp: Boolean
    ): ShopTopImageAnnounceViewModel = ShopTopImageAnnounceViewModel(
        announce,
        bargainShopStyle,
        when {
            isPickUp -> this::onClickPickupImageAnnounce
            else -> this::onClickImageAnnounce
        }
    )

    /**
     * Returns null when the list is empty. The read-more callback exists only for more than three
     * leaflets: with 3 it is null, and with 4 it runs the header leaflet action.
     */
    private fun mapLeaflets(leaflets: List<Leaflet>): ShopTopLeafletsViewModel? {
        if (leaflets.isEmpty()) return null

        return ShopTopLeafletsViewModel(
            leaflets.map { ShopTopLeafletViewModel(it, this::onClickLeaflet) },
            // 4件以上の場合のみ「もっと見る」を表示する
            leaflets.takeIf { it.size > 3 }?.let {
                { _: View -> onClickHeaderLeaflet() }
            }
        )
    }

    /**
     * Returns null when there are no near shops.
     */
    private fun mapNearShop(shops: List<NearShop>): ShopTopNearShopsViewModel? {
        val items = shops.map { ShopTopNearShopViewModel(it, this::onClickNearShop) }

        return when {
            items.isEmpty() -> null
            else -> ShopTopNearShopsViewModel(items)
        }
    }

    /**
     * Splits the links into a leaflet group and a non-leaflet group. The leaflet group yields one
     * item from its first link only, and the other group yields one item holding all of its links.
     * Example: [leaflet a, other b, leaflet c] gives a leaflet item for a and a links item for b.
     * Empty input gives null.
     */
    private fun mapOfficialLink(officialLinks: List<OfficialLink>): List<ShopTopItem>? {
        if (officialLinks.isEmpty()) return null

        return officialLinks.groupBy {
            it.type == OfficialLink.Type.LEAFLET
        }.filterValues {
            it.isNotEmpty()
        }.map { (isLeaflet, links) ->
            when {
                isLeaflet -> {
                    ShopTopOfficialLeafletLinkViewModel(
                        links.first(),
                        this::onClickOfficialLink
                    )
                }

                else -> {
                    ShopTopOfficialLinksViewModel(
                        links,
                        this::onClickOfficialLink
                    )
                }
            }
        }
    }

    /**
     * Returns null only when there are no events and no announce; either one alone produces the
     * item. The announce passed in is the first of the shop's announces, and the rest go to
     * mapImageAnnounces.
     */
    private fun mapPickupAnnounce(
        shopEvents: List<ShopEvent>,
        announce: BargainShopImageAnnounceEntity?
    ): ShopTopPickupAnnounceViewModel? {
        val events = mapShopEvents(shopEvents).ifEmpty { null }
        val announceVm = announce?.let {
            mapImageAnnounce(it, isPickUp = true)
        }

        return if (events != null || announceVm != null) {
            ShopTopPickupAnnounceViewModel(announceVm, events)
        } else {
            null
        }
    }

    /**
     * The current time is read at build time and passed in with the selected date. create may
     * return null, in which case no section is added.
     */
    private fun mapProductCorners(productCorners: List<ProductCorner>, shop: ShopModel): ShopTopProductCornersViewModel? {
        return ShopTopProductCornersViewModel.create(
            productCorners,
            shop,
            date,
            System.currentTimeMillis(),
            this::onImpProduct,
            this::onClickProduct,
            this::onClickProductCornerReadMore,
            this::onClickProductCornerLink
        )
    }

    /**
     * Returns null when the recipes report empty.
     */
    private fun mapRecipes(recipes: ShopRecipes): ShopTopRecipeViewModel? {
        if (recipes.empty) return null

        return ShopTopRecipeViewModel(
            recipes,
            this::onClickRecipe,
            this::onImpRecipe,
            this::onClickRecipeReadMoreItem,
            this::onClickRecipeReadMore
        )
    }

    /**
     * Returns null for an empty list.
     */
    private fun mapBooklet(booklets: List<Booklet>): ShopTopBookletsViewModel? {
        if (booklets.isEmpty()) return null

        return ShopTopBookletsViewModel(
            booklets.map { booklet ->
                ShopTopBookletViewModel(booklet, this::onClickBooklet)
            }
        )
    }

    /**
     * Returns null for an empty list. The injected data source factory is passed to the section
     * for playback.
     */
    private fun mapCommercialVideos(commercialVideos: List<CommercialVideo>, shop: ShopModel): ShopTopCommercialVideosViewModel? {
        if (commercialVideos.isEmpty()) return null

        return ShopTopCommercialVideosViewModel(
            commercialVideos,
            shop,
            commercialVideoDataSourceFactory,
            this::onClickCommercialVideo
        )
    }

    /**
     * The normal, garapon and segmented coupon sections differ only in their type and in the
     * handlers they wire. create may return null, and then no section is added.
     */
    private fun mapCoupons(coupons: List<Coupon>): ShopTopCouponSectionViewState? = ShopTopCouponSectionViewState.create(
        ShopTopCouponSectionViewState.CouponType.NORMAL,
        coupons,
        this::onImpCoupon,
        this::onClickCoupon
    )

    private fun mapGaraponCoupons(coupons: List<Coupon>): ShopTopCouponSectionViewState? = ShopTopCouponSectionViewState.create(
        ShopTopCouponSectionViewState.CouponType.GARAPON,
        coupons,
        this::onImpGaraponCoupon,
        this::onClickGaraponCoupon
    )

    private fun mapSegmentedDeliveryCoupons(coupons: List<Coupon>): ShopTopCouponSectionViewState? = ShopTopCouponSectionViewState.create(
        ShopTopCouponSectionViewState.CouponType.SEGMENTED_DELIVERY,
        coupons,
        this::onImpSegmentedDeliveryCoupon,
        this::onClickSegmentedDeliveryCoupon
    )

    /**
     * Builds one event item per event, in input order. Empty input gives an empty list, which
     * mapPickupAnnounce treats as no events.
     */
    private fun mapShopEvents(shopEvents: List<ShopEvent>): List<ShopTopEventViewModel> {
        return shopEvents.map { shopEvent ->
            ShopTopEventViewModel(shopEvent, bargainShopStyle)
        }
    }

    /**
     * Only the first recruitment is shown with the shop information, or null when there are none.
     */
    private fun mapShopInfo(shopData: ShopModel, recruitments: List<RecruitmentInfo>): ShopTopItem {
        return ShopTopInformationViewModel(
            shopData,
            recruitments.firstOrNull(),
            this::onClickReadMoreInformation,
            this::onClickTel,
            this::onShopRecruitmentClick
        )
    }

    /**
     * The isShopPosted parameter receives the caller's hasShopPostedItem, not the field of the
     * same name. Items are fetched one after another and published together. An exception other
     * than cancellation at any step drops the whole batch, logs it, and leaves the first-stage
     * list on screen.
     */
    private fun loadAsyncContents(
        shop: ShopModel,
        loadedItems: List<ShopTopItem>,
        shopAd: ShopAd,
        isShopPosted: Boolean
    ) {
        loadAsyncJob = viewModelScope.launch {
            try {
                val asyncItems = mutableListOf<ShopTopItem>()
                // If the campaign fetch fails or create returns null, this section is simply left
                // out.
                getMakerCampaignCreativesUseCase(shopId).getOrNull()?.let { creatives ->
                    ShopTopMakerCampaignSectionViewState.create(
                        creatives = creatives,
                        launchFrequencyCount = { request -> launchFrequencyCount(request) },
                        onClickMakerCampaign = OnClickMakerCampaign(clickListener)
                    )
                }?.also { viewState ->
                    asyncItems += viewState
                }
                ShopTopEparkPrescriptionReservationViewModel.fromShop(
                    shop = shop,
                    onClick = OnClickReservation(this@ShopTopViewModel)
                )?.also { viewModel ->
                    asyncItems += viewModel
                }
                asyncItems += mapShopInfo(shop, fetchRecruitments())
                mapNearShop(nearShopRepository.getNearShops(shopId))?.let { asyncItems += it }
                addMiddleAd(asyncItems, shopAd, isShopPosted)
                addBottomAd(asyncItems, shopAd)
                asyncItems += ShopTopFooterAttentionViewModel()
                // date is read when the batch finishes. Every loadShopTopInternal call cancels
                // this job first, so a date change cannot store these items under the new date's
                // key.
                cache.asyncItems[date] = asyncItems
                // Loaded and async items are merged and sorted by type again, so async items land
                // in their own slots instead of at the end. sortedWith is stable, so items of
                // equal type keep the order they were added in.
                shopItems.postValue(buildListItemStates((loadedItems + asyncItems).sortedWith(ShopTopItemTypeComparator())))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the cancel in loadShopTopInternal ends this
                // stage without it being logged.
                throw e
            } catch (exception: Exception) {
                logger().d(exception)
            }
        }
    }

    /**
     * Only the first element that is a Coupon is passed on, or null if there is none, and a null
     * address becomes an empty string. The announce count covers the full list, so it includes the
     * one shown as pickup.
     */
    private fun buildAsyncInfo(
        shop: ShopModel,
        products: BargainProducts,
        announces: List<BargainShopImageAnnounceEntity>,
        allEvents: List<ShopEvent>
    ): ShopTopHeaderViewModel.AsyncInfo {
        val coupon = products.coupons.filterIsInstance<Coupon>().firstOrNull()

        return ShopTopHeaderViewModel.AsyncInfo(
            coupon,
            shop.address.orEmpty(),
            shop.chainName,
            products.leafletCount,
            products.couponCount,
            announces.size,
            allEvents.size
        )
    }

    /**
     * Wraps the items with the style's background and the shared header. Both cached and freshly
     * loaded lists go through here.
     */
    private fun buildListItemStates(items: List<ShopTopItem>): List<ShopListItemState> = ShopListItemState.createList(
        bargainShopStyle.backgroundDrawable,
        items,
        headerViewModel
    )

    internal suspend fun fetchRecruitments() = recruitmentRepository.getRecruitmentList(shopId)

    /**
     * shop!! throws when the header passes null. That exception, like any failure of the use case
     * or of send, is caught and shown as the common error toast. isProcessing stays true until the
     * intent is in the channel, which may wait for a collector.
     */
    private fun onClickShareShop(shop: ShopModel?) {
        viewModelScope.launch {
            isProcessing.value = true
            try {
                val shopIntent = createShareShopIntentUseCase.createIntent(
                    shop!!.name,
                    shop.id,
                    shop.address
                )
                intentChannel.send(shopIntent)
            } catch (exception: Exception) {
                toastEvent.postValue(R.string.common_error)
                logger().d(exception)
            } finally {
                isProcessing.value = false
            }
        }
    }

    /**
     * Position 0 maps to TODAY and every other position to TOMORROW. The date change runs before
     * the tab click is logged.
     */
    internal fun selectDateTab(position: Int) {
        val date = when (position) {
            0 -> BargainDate.TODAY
            else -> BargainDate.TOMORROW
        }
        onDateClick(date)
        ShopTopItemLog.logDateTabClick(shopId, date)
    }

    /**
     * markRequested runs in finally, so the empty item is marked as requested whether the calls
     * finish, fail or are cancelled.
     */
    internal fun sendPostRequest(emptyItem: ShopTopEmptyViewModel, shop: ShopModel) {
        viewModelScope.launch {
            try {
                PostRequestLog.send(shopId, shop.chainName, shop.name)
                shopTopUseCase.clearTomorrowPostRequests()
            } catch (e: CancellationException) {
                // キャンセル時は何もしない
            } finally {
                emptyItem.markRequested()
            }
        }
    }

    /**
     * A null subscribedId means the shop is not subscribed, so the code subscribes; otherwise it
     * unsubscribes that id. The header's id is updated from the result, so the next tap takes the
     * other branch. In preview mode homeReloadRepository is also marked and triggered.
     */
    override fun changeSubscribe(subscribedId: Int?, source: String, route: ShopSubscribeLog.Route) {
        viewModelScope.launch {
            isProcessing.value = true
            try {
                if (subscribedId == null) {
                    val result = subscribeShopUseCase.subscribeShop(
                        shopId,
                        source,
                        ShopSubscribeLog.Page.SHOP,
                        route
                    )
                    // getOrThrow turns a failed result into an exception, which the catch below
                    // handles.
                    val newSubscribedShopId = result.getOrThrow().subscribedId
                    headerViewModel.setSubscribedId(newSubscribedShopId)
                    toastEvent.postValue(R.string.shop_subscribed)
                    // The follow log is sent only when both chainId and articleId were given.
                    chainId?.let { chainId ->
                        articleId?.let { articleId ->
                            ZenveraNewsWebLog.follow(shopId, chainId, articleId)
                        }
                    }
                } else {
                    unsubscribeShopByIdUseCase.unsubscribeShopById(
                        subscribedId,
                        shopId,
                        source,
                        ShopSubscribeLog.Page.SHOP,
                        ShopSubscribeLog.Route.MENU
                    )
                    headerViewModel.setSubscribedId(null)
                    toastEvent.postValue(UiR.string.shop_unsubscribed)
                }
                if (isPreview) {
                    homeReloadRepository.setReloadNeeded()
                    homeReloadRepository.triggerReload()
                }
            } catch (exception: Exception) {
                logger().d(exception)
                // Going over the subscription limit shows the follow-max error instead of the
                // common error toast.
                if (exception is BargainShopSubscriptionOverMaxSizeException) {
                    onFollowMaxError()
                } else {
                    toastEvent.postValue(R.string.common_error)
                }
            } finally {
                isProcessing.value = false
            }
        }
    }

    /**
     * filterIsInstance keeps only the Leaflet and Coupon elements and drops anything else.
     * Leaflets are added before coupons, and either section is left out when its mapper returns
     * null.
     */
    private fun buildProductSections(bargainProducts: BargainProducts): MutableList<ShopTopItem> {
        val items: MutableList<ShopTopItem> = mutableListOf()
        mapLeaflets(bargainProducts.leaflets.filterIsInstance<Leaflet>())?.let(items::add)
        mapCoupons(bargainProducts.coupons.filterIsInstance<Coupon>())?.let(items::add)
        return items
    }

    private fun addBottomAd(items: MutableList<ShopTopItem>, shopAd: ShopAd) {
        ShopTopBottomAdViewModel.create(shopAd)?.let(items::add)
    }

    /**
     * The type depends on whether the first stage found posted content, and the two types take
     * different places when the list is sorted by type.
     */
    private fun addMiddleAd(items: MutableList<ShopTopItem>, shopAd: ShopAd, isShopPosted: Boolean) {
        val type = when {
            isShopPosted -> ShopTopItem.Type.MIDDLE_AD
            else -> ShopTopItem.Type.MIDDLE_AD_NON_POSTED
        }
        ShopTopMiddleAdViewModel.create(shopAd.middle, type)?.let(items::add)
    }

    /**
     * Only the first creative is shown; an empty list adds nothing.
     */
    private fun insertTopShopPromotion(items: MutableList<ShopTopItem>, promotionCreatives: List<ShopPromotionCreative>) {
        promotionCreatives.firstOrNull()?.let { promotionCreative ->
            items.add(
                ShopTopShopPromotionViewState(
                    shopId,
                    promotionCreative,
                    ::postFrequencyCount,
                    ::openPromotionUrl
                )
            )
        }
    }

    /**
     * Posts the request without a failure handler. launchFrequencyCount below is the variant that
     * logs failures through runCatching.
     */
    private fun postFrequencyCount(frequencyCountRequest: LamFrequencyCountRequest) {
        viewModelScope.launch {
            postLamFrequencyCountUseCase.postFrequencyCount(frequencyCountRequest)
        }
    }

    private fun launchFrequencyCount(request: LamFrequencyCountRequest) {
        viewModelScope.launch {
            runCatching {
                postLamFrequencyCountUseCase.postFrequencyCount(request)
            }.onFailure { throwable ->
                logger().d(throwable)
            }
        }
    }

    private fun openPromotionUrl(url: String) {
        clickListener.onOpenUrlClick(url)
    }

    /**
     * Any exception from the prefetch is swallowed, so the collector in init keeps running.
     */
    internal suspend fun preFetchLeafletContents() {
        try {
            preFetchPublisherContentsUseCase.preFetch(
                date,
                shopId,
                imageRequestConfigs.publisherContentConfigs,
                "shop"
            )
        } catch (e: Exception) {
            // 先読みの失敗は無視する
        }
    }

    /**
     * Sets date before reloading, so the cache lookup and the fetch both use the new date. The
     * running first stage is cancelled here, and the async stage is cancelled inside
     * loadShopTopInternal. If both stages for the new date completed earlier, the cached items are
     * shown without fetching.
     */
    override fun onDateClick(date: BargainDate) {
        this.date = date
        clickListener.onDateClick(date)
        loadShopTopJob.cancel()
        loadShopTopInternal(true, true)
    }

    /**
     * The when covers every ShopCategory. White and unknown shops get an item that knows whether a
     * post request was already sent for this date. Black shops get a variant built from only the
     * background and the date.
     */
    private suspend fun createEmptyItem(shopCategory: ShopCategory, shop: ShopModel): ShopTopItem = when (shopCategory) {
        ShopCategory.WHITE_BACKGROUND, ShopCategory.UNKNOWN -> {
            // unknown、白背景の場合
            val sentPostRequest = shopTopUseCase.hasPostRequestOf(date)
            ShopTopEmptyViewModel(
                shop,
                sentPostRequest,
                this::sendPostRequest,
                bargainShopStyle.backgroundDrawable
            )
        }

        ShopCategory.BLACK_BACKGROUND -> {
            // 黒背景の場合
            ShopTopEmptyBlackViewModel(
                bargainShopStyle.backgroundDrawable,
                date
            )
        }
    }

    // 画面が非表示になったとき
    override fun onPause(owner: LifecycleOwner) {
        // Stops the timer and logs the view time. Marking the screen hidden means the true value
        // set by the next onResume starts prefetching again.
        stopViewTimer()
        screenVisibleFlow.value = false
        super.onPause(owner)
    }

    // 画面が表示されたとき
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Each resume counts as one view. It is logged at once if items are loaded for a posted
        // shop, and otherwise held until then.
        incrementPendingReportCount()
        startViewTimer()
        updateSubscribeState()
        screenVisibleFlow.value = true
    }

    /**
     * The referral is ANNOUNCEMENT_NOTIFICATION only when the screen was opened with SHOP_ANNOUNCE
     * and no log has been sent yet; otherwise null is passed.
     */
    fun sendReportLog(hasSentReportLog: Boolean) {
        ShopReportLog.logView(
            shopId,
            isPreview,
            ShopReportLog.ReferralFeature.ANNOUNCEMENT_NOTIFICATION.takeUnless {
                notificationType != FcmPush.SubCategory.SHOP_ANNOUNCE || hasSentReportLog
            }
        )
    }

    private fun incrementPendingReportCount() {
        pendingReportCount++
        flushPendingReportLogs()
    }

    // アイテム読込後かつ投稿済み店舗の場合に、保留中の表示ログをまとめて送信する
    private fun flushPendingReportLogs() {
        // Example: two resumes before the load ends give a count of 2. After the load, two logs
        // are sent, the first with hasSentReportLog false and the second with true. For a shop
        // that is not posted, the count keeps growing and nothing is sent.
        if (!shopItems.value.isNullOrEmpty() && isShopPosted) {
            for (i in 0 until pendingReportCount) {
                sendReportLog(hasSentReportLog)
                hasSentReportLog = true
            }
            pendingReportCount = 0
        }
    }

    /**
     * Looks this shop up in the subscribed list on every resume; if it is not found, the header's
     * id is set to null. Failures are only logged.
     */
    private fun updateSubscribeState() {
        viewModelScope.launch {
            try {
                val subscribedShops = getSubscribedShopsUseCase.getSubscribedShops()
                val subscribedShop = subscribedShops.find { it.shop.id == shopId }
                headerViewModel.setSubscribedId(subscribedShop?.subscribedId)
            } catch (exception: Exception) {
                logger().d(exception)
            }
        }
    }

    /**
     * 表示タイマーを開始する
     */
    private fun startViewTimer() {
        // A timer that is already running is kept as it is, so a second start does not reset the
        // count.
        if (viewTimer != null) {
            return
        }
        elapsedViewTime = 0L
        // The first tick fires at once, so the count equals the number of ticks. Stopping after
        // 2.5 seconds gives ticks at 0, 1 and 2 seconds, for a value of 3. The ticks run on the
        // timer's own thread.
        viewTimer = timer(initialDelay = 0L, period = 1000L) {
            elapsedViewTime += 1
        }
    }

    /**
     * 表示タイマーを停止してログを送信する
     */
    private fun stopViewTimer() {
        // Logs only when a timer was running, so repeated stops send one log per start.
        viewTimer?.let {
            it.cancel()
            viewTimer = null

            ViewDisappearLog.logViewDisappear(
                when {
                    isPreview -> ViewDisappearLog.ViewType.SHOP_PREVIEW
                    else -> ViewDisappearLog.ViewType.SHOP
                },
                shopId,
                elapsedViewTime
            )
        }
    }

    // Click and impression handlers that the item view models and forwarders call. Each one hands
    // on to the contract listener that logs and navigates for it.
    fun onClickShopTitle() = onShopTitleClick()
    /**
     * Also serves as the leaflet section's read-more action when there are more than three
     * leaflets.
     */
    fun onClickHeaderLeaflet() = onHeaderLeafletClick()
    fun onClickHeaderCoupon(coupon: Coupon, shop: ShopModel) = onHeaderCouponClick(coupon, shop)
    fun onClickHeaderAnnounce(shop: ShopModel) = onHeaderAnnounceClick(shop)
    /**
     * Used by both the reservation links item and the shop information item.
     */
    fun onClickTel(tel: String) = onTelClick(tel)
    fun onClickService(url: String) = onWebLinkClick(url)
    /**
     * Both reservation links and onClickService end in onWebLinkClick.
     */
    fun onClickReservationLink(url: String) = onWebLinkClick(url)
    fun onClickPrescriptionReservation(url: String) = onPrescriptionReservationClick(url)
    fun onClickDispensingButton() = onDispensingButtonClick()
    fun onClickReadMoreInformation() = onReadMoreInformationClick()
    fun onClickBooklet(booklet: Booklet) = onBookletClick(booklet)
    fun onClickCommercialVideo(viewModel: CommercialVideoViewModel, shop: ShopModel) = onCommercialVideoClick(viewModel, shop)
    fun onImpCoupon(coupon: Coupon, shop: ShopModel) = onCouponImp(coupon, shop)
    fun onClickCoupon(coupon: Coupon, shop: ShopModel) = onCouponDetailClick(coupon, shop)
    fun onImpGaraponCoupon(coupon: Coupon, shop: ShopModel) = onGaraponCouponImp(coupon, shop)
    fun onClickGaraponCoupon(coupon: Coupon, shop: ShopModel) = onGaraponCouponClick(coupon, shop)
    fun onImpSegmentedDeliveryCoupon(coupon: Coupon, shop: ShopModel) = onSegmentedDeliveryCouponImp(coupon, shop)
    fun onClickSegmentedDeliveryCoupon(coupon: Coupon, shop: ShopModel) = onSegmentedDeliveryCouponClick(coupon, shop)
    fun onClickImageAnnounce(announce: BargainShopImageAnnounceEntity) = onAnnounceClick(announce)
    fun onClickPickupImageAnnounce(announce: BargainShopImageAnnounceEntity) = onPickupImageAnnounceClick(announce)
    fun onClickLeaflet(leafletId: String) = onLeafletClick(leafletId)
    fun onClickNearShop(shopSummary: ShopSummary) = onShopSummaryClick(shopSummary)
    fun onClickOfficialLink(officialLink: OfficialLink) = onOfficialLinkClick(officialLink)
    fun onImpProduct(product: Product, index: Int, cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo) =
        onProductImp(product, index, cornerInfo)
    fun onClickProduct(product: Product, shop: ShopModel, index: Int) = onProductClick(product, shop, index)
    fun onClickProductCornerLink(corner: ProductCorner, cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo) =
        onProductCornerClick(corner, cornerInfo)
    fun onClickProductCornerReadMore(corner: ProductCorner, cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo, shop: ShopModel) =
        onProductCornerReadMoreClick(corner, cornerInfo, shop)
    fun onClickRecipe(recipe: Recipe) = onRecipeClick(recipe)
    fun onImpRecipe(recipe: Recipe) = onRecipeImp(recipe)
    fun onClickRecipeReadMore() = onRecipeReadMoreClick()
    fun onClickRecipeReadMoreItem() = onRecipeReadMoreItemClick()

    /**
     * Tags each debug log with this class's simple name.
     */
    private fun logger(): Timber.Tree = Timber.tag(ShopTopViewModel::class.java.simpleName)
}

// Orders items by the declaration order of their type.
private class ShopTopItemTypeComparator : Comparator<ShopTopItem> {
    /**
     * Gives the same order as sortBy on type in the first stage, since enum comparison follows
     * ordinals.
     */
    override fun compare(a: ShopTopItem, b: ShopTopItem) = a.type.ordinal.compareTo(b.type.ordinal)
}

/**
 * A function object that sends the URL to the listener's external-URL handler. The maker select
 * section built during the load is wired to onOpenUrlClick instead.
 */
private class MakerSelectAdClick(val listener: ShopTopContract.ClickListener) : (String) -> Unit {
    override fun invoke(url: String) {
        listener.onExternalUrlClick(url)
    }
}

/**
 * This and the similar function objects that follow each forward their arguments to one method of
 * the given view model.
 */
private class OnClickService(val module: ShopTopViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        module.onClickService(url)
    }
}

private class OnClickTel(val module: ShopTopViewModel) : (String) -> Unit {
    override fun invoke(tel: String) {
        module.onClickTel(tel)
    }
}

private class OnClickDispensingButton(val module: ShopTopViewModel) : () -> Unit {
    override fun invoke() {
        module.onClickDispensingButton()
    }
}

private class OnClickBooklet(val module: ShopTopViewModel) : (Booklet) -> Unit {
    override fun invoke(booklet: Booklet) {
        module.onClickBooklet(booklet)
    }
}

private class OnClickCommercialVideo(val module: ShopTopViewModel) : (CommercialVideoViewModel, ShopModel) -> Unit {
    override fun invoke(commercialVideoViewModel: CommercialVideoViewModel, shop: ShopModel) {
        module.onClickCommercialVideo(
            commercialVideoViewModel,
            shop
        )
    }
}

private class OnImpCoupon(val module: ShopTopViewModel) : (Coupon, ShopModel) -> Unit {
    override fun invoke(coupon: Coupon, shop: ShopModel) {
        module.onImpCoupon(coupon, shop)
    }
}

private class OnClickCoupon(val module: ShopTopViewModel) : (Coupon, ShopModel) -> Unit {
    override fun invoke(coupon: Coupon, shop: ShopModel) {
        module.onClickCoupon(
            coupon,
            shop
        )
    }
}

/**
 * Passed as the maker campaign click in loadAsyncContents. It sends the URL to the listener's
 * external-URL handler.
 */
private class OnClickMakerCampaign(val listener: ShopTopContract.ClickListener) : (String) -> Unit {
    override fun invoke(url: String) {
        listener.onExternalUrlClick(url)
    }
}

/**
 * Passed as the prescription reservation click in loadAsyncContents. It forwards the URL to
 * onClickPrescriptionReservation.
 */
private class OnClickReservation(val module: ShopTopViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        module.onClickPrescriptionReservation(url)
    }
}
