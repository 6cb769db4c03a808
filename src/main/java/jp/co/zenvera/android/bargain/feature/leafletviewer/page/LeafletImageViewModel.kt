/*
 * Backs one leaflet page by reading LeafletImageArgs from the saved state and loading a detail
 * image through LeafletViewerUseCase, plus a high-resolution image when the device meets the
 * threshold. File paths, memos, overlay drawers and a merged error are exposed as LiveData or
 * Compose state. Each image load starts when its LiveData first gains an active observer, and
 * reloadImages restarts both loads. Lifecycle callbacks and onImageLoaded update the shared flags
 * visibleToUser, imageLoaded, reportSent and inViewStartTime, which decide when report, page-view
 * and ad logs are sent and how long the page counted as in view. Property initializers and init
 * blocks run top to bottom, so each init block must stay below the properties it uses.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.remoteconfig.HighResolutionLeafletYearClassConfig
import jp.co.zenvera.android.bargain.feature.leafletviewer.overlay.LeafletImageOverlayState
import jp.co.zenvera.android.bargain.feature.leafletviewer.overlay.LeafletLinkTagOverlayDrawer
import jp.co.zenvera.android.bargain.log.log.LeafletReportLog
import jp.co.zenvera.android.bargain.log.log.PrLeafletLog
import jp.co.zenvera.android.bargain.log.log.ViewDisappearLog
import jp.co.zenvera.android.bargain.log.log.leaflet.AreaTargetingLeafletLog
import jp.co.zenvera.android.bargain.log.log.leaflet.LeafletViewerPvLog
import jp.co.zenvera.android.bargain.log.log.leaflet.TieupLeafletLog
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.usecase.leafletviewer.LeafletViewerUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.GetLeafletMemoEnableUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.GetLeafletMemosForTheLeafletUseCase
import jp.co.zenvera.android.common.extension.withIoContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LeafletImageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    yearClass: Int,
    leafletImageUseCase: LeafletViewerUseCase,
    getLeafletMemosForTheLeafletUseCase: GetLeafletMemosForTheLeafletUseCase,
    getLeafletMemoEnableUseCase: GetLeafletMemoEnableUseCase,
) : ViewModel(), LeafletImageContract.ViewModel {

    private val yearClass = yearClass
    private val viewerUseCase = leafletImageUseCase
    private val memosUseCase = getLeafletMemosForTheLeafletUseCase

    /**
     * Read lazily on first use; requireNotNull throws if the saved state has no "args" entry, so
     * every path that touches args fails the same way without it.
     */
    private val args by lazy { requireNotNull(savedStateHandle.get<LeafletImageArgs>("args")) }

    /**
     * ログ
     */
    private val logger = Timber.tag(tag = "LeafletImageViewModel")

    /**
     * チラシ単位でメモを取得します。
     */
    override val memoList: MediatorLiveData<List<LeafletMemo>> = MediatorLiveData()

    /**
     * Subscribes memoList to the memo flow for this shop and leaflet, only when the args enable
     * memos; this block uses memoList, so it must stay below that declaration.
     */
    init {
        viewModelScope.launch {
            if (!args.isMemoEnabled) {
                return@launch
            }

            val id = args.let { arguments ->
                arguments.shopId to arguments.shopLeafletId
            }
            // A null shopId or shopLeafletId makes the !! throw inside the try; the catch only
            // logs it at debug level, leaving memoList with no source and no value.
            try {
                withIoContext {
                    memosUseCase.getMemos(shopId = id.first!!, productId = id.second!!)
                        .asLiveData()
                }.let { memosUi -> memoList.addSource(memosUi) { memoList.value = it } }
            } catch (e: Exception) {
                logger.d(t = e)
            }
        }
    }

    /**
     * onActive runs when an observer becomes active, and the null check keeps later activations
     * from loading again once a path is set; after reloadImages clears the value, the reload
     * itself starts the load.
     */
    override val highResolutionImage: MutableLiveData<String> =
        object : MutableLiveData<String>() {
            override fun onActive() {
                if (value != null) {
                    return
                }

                loadHighResolutionImage()
            }
        }

    /**
     * Same lazy pattern as highResolutionImage, but the detail image loads on every device.
     */
    override val detailImage: MutableLiveData<String> =
        object : MutableLiveData<String>() {
            override fun onActive() {
                if (value != null) {
                    return
                }

                loadDetailImage()
            }
        }

    /**
     * Snapshot taken once at construction.
     */
    override val isMemoEnabled = getLeafletMemoEnableUseCase().value

    /**
     * チラシ上にオーバーレイ表示される各種表示物の状態
     */
    private val overlayState: LeafletImageOverlayState?
    override val linkTagOverlayDrawer: LeafletLinkTagOverlayDrawer?

    /**
     * タグ表示状態
     */
    private val linkTagVisible = mutableStateOf(false)
    /**
     * Exposes the same state object, so writes from hideLinkTag and updateLinkTagVisibility are
     * seen through it.
     */
    val linkTagVisibleState: MutableState<Boolean> = linkTagVisible

    init {
        // Only ShopNotPrLeafletArgs with an imageOverlay get overlay state; every other argument
        // type leaves both overlayState and linkTagOverlayDrawer null.
        overlayState = when (val arguments = args) {
            is LeafletImageArgs.ShopNotPrLeafletArgs -> {
                arguments.imageOverlay?.let {
                    LeafletImageOverlayState(
                        model = it,
                    )
                }
            }
            else -> null
        }
        // A drawer is built only when the overlay state also has links.
        linkTagOverlayDrawer = overlayState?.let { state ->
            state.links?.let {
                LeafletLinkTagOverlayDrawer(states = it)
            }
        }
    }

    private val detailError: MutableLiveData<Exception> = MutableLiveData()
    private val highResError: MutableLiveData<Exception> = MutableLiveData()

    /**
     * An injected yearClass equal to the remote-config value counts as enabled.
     */
    private fun isHighResolutionEnabled(): Boolean {
        return yearClass >= HighResolutionLeafletYearClassConfig.yearClass
    }

    /**
     * A combined error is emitted only once both images have failed, or once the detail image has
     * failed when high resolution is disabled: whichever error arrives second is the one
     * published. Null values, such as those set by reloadImages, are ignored.
     */
    private fun onDetailErrorChanged(data: MediatorLiveData<Exception>, e: Exception?) {
        if (e == null) {
            return
        }

        // 高解像度画像が無効、または高解像度画像の読み込みにも失敗している場合のみエラーとして処理する
        if (!isHighResolutionEnabled() || highResError.value != null) {
            data.value = e
        }
    }
    /**
     * Example with high resolution enabled: the detail image fails first and highResError is still
     * null, so nothing is emitted; the high-resolution image then fails while detailError is set,
     * so combinedError takes the high-resolution exception.
     */
    private fun onHighResErrorChanged(data: MediatorLiveData<Exception>, e: Exception?) {
        if (e == null) {
            return
        }

        // 詳細画像の読み込みにも失敗している場合のみエラーとして処理する
        if (detailError.value != null) {
            data.value = e
        }
    }

    override val combinedError: MediatorLiveData<Exception> = MediatorLiveData()

    /**
     * Must run after detailError, highResError and combinedError are initialized, since it wires
     * both error sources into the merged one.
     */
    init {
        combinedError.addSource(detailError) { onDetailErrorChanged(combinedError, it) }
        combinedError.addSource(highResError) { onHighResErrorChanged(combinedError, it) }
    }

    /**
     * Only the path of the downloaded file is published. A cancelled load, for example when
     * viewModelScope is cancelled on clear, yields null without touching detailError, while any
     * other failure records the error for combinedError.
     */
    private fun loadDetailImage() {
        viewModelScope.launch {
            detailImage.value =
                try {
                    withIoContext {
                        viewerUseCase.loadLeafletImage(url = args.detailImageUrl).absolutePath
                    }
                } catch (e: CancellationException) {
                    null
                } catch (e: Exception) {
                    detailError.value = e
                    null
                }
        }
    }

    private fun loadHighResolutionImage() {
        viewModelScope.launch {
            val url = args.highResolutionImageUrl
            // Nothing loads, and highResError stays null, when the URL is empty or the device is
            // below the threshold. With high resolution enabled but an empty URL,
            // onDetailErrorChanged therefore waits for a high-resolution error that is never set.
            if (url.isNotEmpty() && isHighResolutionEnabled()) {
                highResolutionImage.value =
                    try {
                        withIoContext {
                            viewerUseCase.loadLeafletImage(url = url).absolutePath
                        }
                    } catch (e: CancellationException) {
                        null
                    } catch (e: Exception) {
                        highResError.value = e
                        null
                    }
            }
        }
    }

    /**
     * 表示計測の開始時刻
     */
    private var inViewStartTime: Long? = null

    /**
     * 画面に表示されているか
     */
    private var visibleToUser = false
    /**
     * 画像は読み込み済みか
     */
    private var imageLoaded = false
    /**
     * ログ送信済みか
     */
    private var reportSent = false

    /**
     * The timer starts only once both flags are true, whichever of onStart or onImageLoaded comes
     * second. An existing start time is never overwritten, so repeated calls keep the first
     * timestamp; uptimeMillis is monotonic and excludes deep sleep.
     */
    private fun startInViewTimer() {
        // タイマーが始まっていない、かつ画面に表示され画像が読み込み済みの時だけ計測を開始
        if (inViewStartTime == null && visibleToUser && imageLoaded) {
            inViewStartTime = SystemClock.uptimeMillis()
        }
    }

    /**
     * A post-plan id selects the area-targeting log; otherwise the PR log is sent with the
     * delivery plan id.
     */
    private fun logPrLeafletView(args: LeafletImageArgs.ShopPrLeafletArgs) {
        if (args.areaTargetingLeafletPostPlanId != null) {
            AreaTargetingLeafletLog.logView(
                postPlanId = args.areaTargetingLeafletPostPlanId,
                shopId = args.shopId,
                productId = args.shopLeafletId,
            )
        } else {
            PrLeafletLog.send(
                deliveryPlanId = args.prPlanId,
                shopId = args.shopId,
                productId = args.shopLeafletId,
            )
        }
    }

    private fun logTieupLeafletView(args: LeafletImageArgs.TieupLeafletArgs) {
        TieupLeafletLog.logImpression(
            campaignId = args.campaignId,
            slotId = args.slotId,
            shopId = args.shopId,
            deliveryPlanId = args.prPlanId,
            hasLinkUrl = args.hasLinkUrl,
        )
    }

    private fun logTieupLeafletInView(
        inViewTimeSec: Long,
        args: LeafletImageArgs.TieupLeafletArgs,
    ) {
        TieupLeafletLog.logInView(
            campaignId = args.campaignId,
            slotId = args.slotId,
            shopId = args.shopId,
            deliveryPlanId = args.prPlanId,
            timeOnView = inViewTimeSec,
        )
    }

    /**
     * The default argument reads inViewStartTime at call time, and with no timer running nothing
     * is sent. Integer division truncates, so 4999 ms reports 4 seconds.
     */
    fun reportInViewDuration(inViewTime: Long? = inViewStartTime) {
        inViewTime?.let { timestamp ->
            // 使用済みの開始時間を破棄
            inViewStartTime = null

            val inViewTimeSec = (SystemClock.uptimeMillis() - timestamp) / 1000

            sendViewDisappearLog(
                inViewTimeSec = inViewTimeSec,
            )

            // Only tie-up leaflets also get an in-view log, carrying the same seconds.
            val tieupLeafletArgs = args as? LeafletImageArgs.TieupLeafletArgs
            tieupLeafletArgs?.let { tieupArgs ->
                logTieupLeafletInView(inViewTimeSec, tieupArgs)
            }
        }
    }

    /**
     * Marks the page visible, then tries to start the timer and send the view logs; both also need
     * the image to be loaded.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        visibleToUser = true
        startInViewTimer()
        onVisibilityChanged()
    }

    /**
     * Clearing reportSent lets the next onStart send the view logs again, so each start-stop cycle
     * logs once. The in-view duration is reported before the superclass call.
     */
    override fun onStop(owner: LifecycleOwner) {
        visibleToUser = false
        reportSent = false
        reportInViewDuration()
        super.onStop(owner)
    }

    /**
     * The combinedError handlers ignore the nulls set here, so combinedError keeps its last
     * exception until a new one arrives. imageLoaded and the view timer are not reset by a reload.
     */
    override fun reloadImages() {
        // エラーを消す(一度通知されたエラーが再度通知されない)
        detailError.value = null
        highResError.value = null
        // 読み込み済みの画像をクリア
        detailImage.value = null
        highResolutionImage.value = null

        // 画像ロード開始
        loadDetailImage()
        loadHighResolutionImage()
    }

    /**
     * Called once an image is shown; nothing in this class sets the flag back to false.
     */
    override fun onImageLoaded() {
        imageLoaded = true
        startInViewTimer()
        onVisibilityChanged()
    }

    /**
     * The defaults read the current flags, and reportSent is set before the sends, so a repeat
     * call in the same visible period returns early. Example: onImageLoaded before onStart returns
     * at the first check, and the later onStart then passes both checks and sends once.
     */
    fun onVisibilityChanged(
        sentReportLog: Boolean = reportSent,
        isVisibleToUser: Boolean = visibleToUser,
        isLoadedImage: Boolean = imageLoaded,
    ) {
        if (!isVisibleToUser || !isLoadedImage) {
            return
        }

        if (sentReportLog) {
            return
        }

        reportSent = true

        sendReportLog()
        sendPvLog()

        // PR shop and tie-up args get an extra impression log; the other two types send nothing
        // more.
        when (val thisArgs = args) {
            is LeafletImageArgs.ShopPrLeafletArgs -> {
                logPrLeafletView(thisArgs)
            }
            is LeafletImageArgs.AdAreaTargetingImageArgs -> {
                // do nothing
            }
            is LeafletImageArgs.ShopNotPrLeafletArgs -> {
                // do nothing
            }
            is LeafletImageArgs.TieupLeafletArgs -> {
                logTieupLeafletView(thisArgs)
            }
        }
    }

    /**
     * チラシ閲覧のPVログを送信する。
     */
    fun sendPvLog() {
        // Sends nothing when the args carry no page-view state; the area-targeting post plan id is
        // filled only for PR shop args.
        val pvLogState = args.pvLogState ?: return
        LeafletViewerPvLog.logPageView(
            publisherType = pvLogState.publisherType,
            publisherId = pvLogState.publisherId,
            openedPositionDiff = pvLogState.openedPositionDiff,
            beginningPublisherIndex = pvLogState.beginningPublisherIndex,
            totalPublisherSize = pvLogState.totalPublisherSize,
            positionInPublisher = pvLogState.positionInPublisher,
            beginningContentIndex = pvLogState.beginningContentIndex,
            publisherContentsSize = pvLogState.publisherContentsSize,
            hasOverlayLinkTags = pvLogState.hasOverlayLinkTags,
            hasOverlayLinkBanner = pvLogState.hasOverlayLinkBanner,
            hasOverlayLinkFloatingBanner = pvLogState.hasOverlayLinkFloatingBanner,
            productId = args.shopLeafletId,
            prPlanId = args.prPlanId,
            prPlanType = args.prPlanType?.kindName,
            areaTargetingLeafletPostPlanId = (args as? LeafletImageArgs.ShopPrLeafletArgs)?.areaTargetingLeafletPostPlanId,
        )
    }

    /**
     * チラシ表示時のレポートログを送信
     */
    fun sendReportLog() {
        // run is inline, so the return in the AdAreaTargetingImageArgs branch leaves sendReportLog
        // itself and no report is logged; the other branches yield their shopId.
        args.run {
            when (this) {
                is LeafletImageArgs.ShopPrLeafletArgs -> shopId
                is LeafletImageArgs.ShopNotPrLeafletArgs -> shopId
                is LeafletImageArgs.TieupLeafletArgs -> shopId
                is LeafletImageArgs.AdAreaTargetingImageArgs -> return
            }
        }.also { shopId ->
            LeafletReportLog.logLeaflet(
                shopId = shopId,
                leafletId = args.shopLeafletId,
                prPlanType = args.prPlanType,
            )
        }
    }

    /**
     * 画面離脱時のログを送信
     */
    fun sendViewDisappearLog(inViewTimeSec: Long) {
        // Same shape as sendReportLog: area-targeting ad images send no disappear log, even when a
        // duration was measured.
        args.run {
            when (this) {
                is LeafletImageArgs.ShopPrLeafletArgs -> shopId
                is LeafletImageArgs.ShopNotPrLeafletArgs -> shopId
                is LeafletImageArgs.TieupLeafletArgs -> shopId
                is LeafletImageArgs.AdAreaTargetingImageArgs -> return
            }
        }.also { shopId ->
            ViewDisappearLog.logViewDisappear(
                view = ViewDisappearLog.ViewType.LEAFLET,
                shopId = shopId,
                timeOnPageSec = inViewTimeSec,
            )
        }
    }

    fun hideLinkTag() {
        linkTagVisible.value = false
    }

    fun updateLinkTagVisibility() {
        // Only ShopNotPrLeafletArgs with an initial highlight rect turn the tag on; this method
        // never turns it off, and only hideLinkTag does.
        val snpArgs = args as? LeafletImageArgs.ShopNotPrLeafletArgs ?: return
        if (snpArgs.initialLeafletProductHighlightRect != null) {
            linkTagVisible.value = true
        }
    }
}
