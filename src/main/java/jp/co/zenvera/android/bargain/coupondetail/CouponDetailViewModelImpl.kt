/*
 * Drives a coupon detail screen: it loads the coupon through a lazily built requester, turns the
 * data into a view state, and exposes screen state as StateFlows, while navigation and error
 * messages go out as one-shot LiveEvents. Most user actions log an event and post a navigation
 * Action to finishEvents. Using a coupon runs CouponDetailUseProcess and maps its result onto the
 * dialog shown through relatedCouponsState. The coupon report on resume depends on loadData having
 * filled disclaimerState first. Failures surface either as an error string id on navigationEvents
 * or as a Throwable in imageState.
 */
package jp.co.zenvera.android.bargain.coupondetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.coupondetail.process.CouponDetailDataRequester
import jp.co.zenvera.android.bargain.coupondetail.process.CouponDetailUseProcess
import jp.co.zenvera.android.bargain.coupondetail.process.CouponDetailViewStateCreator
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailViewState
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.log.log.CouponReportLog
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponType
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogsWrapperState
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCase
import jp.co.zenvera.android.common.extension.launchOnDefault
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import jp.co.zenvera.android.bargain.di.IoDispatcher
import timber.log.Timber

/**
 * Assisted arguments identify the coupon, shop and image settings for one screen, and the
 * remaining arguments come from dependency injection.
 */
class CouponDetailViewModelImpl @AssistedInject constructor(
    application: Application,
    dataRequesterFactory: CouponDetailDataRequester.Factory,
    viewStateCreatorFactory: CouponDetailViewStateCreator.Factory,
    private val useProcess: CouponDetailUseProcess,
    @Assisted("shop_id") private val shopId: Long,
    @Assisted("product_id") private val couponId: String,
    @Assisted private val type: CouponType,
    @Assisted private val bargainDate: BargainDate,
    @Assisted("image_request_configs") imageRequestConfigs: List<ImageRequestConfig>,
    @Assisted("image_request_configs_for_other") imageRequestConfigsForOther: List<ImageRequestConfig>,
    private val useHistoryRepository: CouponUseHistoryRepository,
    private val checkShopSubscribedUseCase: CheckShopSubscribedUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : AndroidViewModel(application), CouponDetailViewModel {

    /**
     * LiveEvent delivers each posted action once, and postValue lets background coroutines post
     * safely.
     */
    override val finishEvents: LiveEvent<CouponDetailNavigationProvider.Action> = LiveEvent()
    /**
     * Carries a string resource id for an error message, not a screen.
     */
    override val navigationEvents: LiveEvent<Int> = LiveEvent()
    /**
     * Built on first access, the first loadData call, and reused by every later reload.
     */
    private val dataProvider: CouponDetailDataRequester by lazy {
        dataRequesterFactory.create(
            shopId = shopId,
            couponId = couponId,
            type = type,
            bargainDate = bargainDate,
            imageRequestConfigs = imageRequestConfigs,
            imageRequestConfigsForOther = imageRequestConfigsForOther
        )
    }
    /**
     * Passes this view model as all three listeners, so impressions, clicks and dialog actions
     * from the built rows call back into the methods below.
     */
    private val viewStateCreator: CouponDetailViewStateCreator =
        viewStateCreatorFactory.create(
            itemImpListener = this,
            itemClickListener = this,
            dialogListener = this
        )
    /**
     * Holds the last built view state and stays null until loadData succeeds; onResume reads the
     * coupon from it.
     */
    override val disclaimerState = MutableStateFlow<CouponDetailViewState?>(null)

    /**
     * Holds the load failure, and null means no error; onClickRetry clears it before reloading.
     */
    override val imageState = MutableStateFlow<Throwable?>(null)
    /**
     * True while use is running; it is cleared at the end of use whether the process succeeds or
     * fails.
     */
    override val shopState = MutableStateFlow(false)
    /**
     * Holds whether the shop is subscribed, from the check in onClickUse, and keeps its previous
     * value if that check fails.
     */
    override val couponDetailState = MutableStateFlow(false)
    /**
     * Selects which coupon dialog to show; None shows none.
     */
    override val relatedCouponsState =
        MutableStateFlow<CouponDialogsWrapperState>(CouponDialogsWrapperState.None)

    override fun onClickBack() {
        finishEvents.postValue(CouponDetailNavigationProvider.Action.Finish)
    }

    override fun onShopClick(shop: ShopModel) {
        CouponDetailLog.ItemClick.Shop.logClick(couponId, shopId)
        finishEvents.postValue(CouponDetailNavigationProvider.Action.GoToShopPreview(shop))
    }

    override fun onShopMapClick(shop: ShopModel) {
        CouponDetailLog.ItemClick.ShopMap.logClick(couponId, shopId)
        finishEvents.postValue(CouponDetailNavigationProvider.Action.GoToShopDetailMap(shop))
    }

    /**
     * A null url is ignored and no navigation happens.
     */
    override fun onImageClick(imageUrl: String?) {
        imageUrl ?: return
        finishEvents.postValue(CouponDetailNavigationProvider.Action.GoToImagePreview(imageUrl))
    }

    override fun onDialogDismiss() {
        relatedCouponsState.value = CouponDialogsWrapperState.None
    }

    /**
     * The subscription check is launched and use starts without waiting for it, so the two run
     * concurrently and their results reach separate flows in any order.
     */
    override fun onClickUse(coupon: Coupon) {
        CouponDetailLog.ItemClick.Use.logClick(couponId, this.shopId)
        viewModelScope.launchOnDefault {
            try {
                // getOrThrow turns a failed Result into an exception, so one catch handles both a
                // thrown error and a failed result.
                couponDetailState.value = checkShopSubscribedUseCase.isShopSubscribed(this@CouponDetailViewModelImpl.shopId).getOrThrow()
            } catch (exception: Exception) {
                navigationEvents.postValue(R.string.common_error_message)
                logger.e(exception, "Failure check ShopSubscribed")
            }
        }
        use(coupon, false)
    }

    /**
     * The first tap passes false; if the process answers CONFIRM_BEFORE_ONLY_ONCE_USE, the confirm
     * dialog appears, and its click calls this again with true through onCouponDialogClick.
     */
    fun use(coupon: Coupon, isConfirmed: Boolean) {
        viewModelScope.launchOnDefault {
            shopState.value = true
            val result = useProcess(
                coupon,
                shopId,
                type,
                isConfirmed
            )
            // Each result value maps to exactly one dialog, and only FINISHED also logs the use.
            result.getOrNull()?.let {
                    when (it) {
                        CouponDetailUseProcess.Result.EXPIRED ->
                            relatedCouponsState.value = CouponDialogsWrapperState.Expired
                        CouponDetailUseProcess.Result.CONFIRM_BEFORE_ONLY_ONCE_USE ->
                            relatedCouponsState.value = CouponDialogsWrapperState.OnlyOneUseConfirm
                        CouponDetailUseProcess.Result.FINISHED -> {
                            CouponDetailLog.logUse(couponId, shopId)
                            relatedCouponsState.value = CouponDialogsWrapperState.Use
                        }
                    }
                }
            // A failure posts the generic error id and leaves relatedCouponsState unchanged.
            result.exceptionOrNull()?.let {
                    navigationEvents.postValue(R.string.common_error_message)
                }
            // Runs after either branch, so the in-progress flag is cleared on success and failure
            // alike.
            shopState.value = false
        }
    }

    override fun onCouponDialogClick(coupon: Coupon) {
        use(coupon, true)
    }

    override fun onCouponClick(coupon: Coupon) {
        CouponDetailLog.ItemClick.ShopOther.logClick(couponId, this.shopId)
        finishEvents.postValue(CouponDetailNavigationProvider.Action.GoToCouponRelatedShopList(coupon))
    }

    /**
     * Logs with the other coupon's and shop's ids, not this screen's.
     */
    override fun onItemImp(coupon: Coupon, shop: ShopModel) {
        logger.d("onImpOtherCoupon:${coupon.id}_${coupon.name}")
        CouponDetailLog.OtherCoupon.logImpression(coupon.id, shop.id)
    }

    /**
     * Opens another coupon detail with the same bargainDate as this screen.
     */
    override fun onCouponWithShopClick(coupon: Coupon, shop: ShopModel) {
        CouponDetailLog.OtherCoupon.logClick(coupon.id, shop.id)
        finishEvents.postValue(CouponDetailNavigationProvider.Action.GoToCouponDetail(coupon, shop, bargainDate))
    }

    override fun trackScreen(transitionSource: CouponDetailLog.TransitionSource, pvCount: Int) {
        CouponDetailLog.logPageView(
            couponId = couponId,
            shopId = shopId,
            transitionSource = transitionSource,
            pvCount = pvCount
        )
    }

    override fun onClickDisclaimer() {
        finishEvents.postValue(CouponDetailNavigationProvider.Action.ShowDisclaimer)
    }

    /**
     * Clearing the error first takes the screen out of its error state before the reload runs on
     * the default dispatcher.
     */
    override fun onClickRetry() {
        imageState.value = null
        viewModelScope.launchOnDefault {
            loadData()
        }
    }

    /**
     * ReportLog is sent on every resume, but the coupon report only after data has loaded; before
     * then disclaimerState is null and loadData sends that report itself.
     */
    override fun onResume(owner: LifecycleOwner) {
        ReportLog.send(shopId, ReportLog.Page.COUPON_DETAIL)
        disclaimerState.value?.coupon?.let { coupon ->
            viewModelScope.launchOnDefault {
                sendCouponReportLogIfNeeded(coupon)
            }
        }
    }

    /**
     * Runs on ioDispatcher, and runCatching logs and swallows any failure, so callers never see an
     * exception. The use history is looked up by this screen's couponId, not by coupon.id.
     */
    suspend fun sendCouponReportLogIfNeeded(coupon: Coupon) {
        withContext(ioDispatcher) {
            runCatching {
                // A once-only coupon that has already been used is not reported again.
                if (coupon.acceptableOnlyOnce && useHistoryRepository.getProductUseHistory(couponId)) {
                    // Leaves the withContext block without sending the report.
                    return@withContext
                }
                CouponReportLog.CouponDetail.send(
                    couponId,
                    shopId
                )
            }.onFailure {
                logger.e(it, "Failure sendCouponReportLog().")
            }
        }
    }

    /**
     * Images opened from a dialog are previewed with isBrighten set.
     */
    override fun onDialogImageClick(imageUrl: String) {
        finishEvents.postValue(
            CouponDetailNavigationProvider.Action.GoToImagePreview(imageUrl,
                isBrighten = true
            )
        )
    }

    /**
     * Runs on the caller's dispatcher. On success it builds the view state and then sends the
     * coupon report; on failure it stores the exception in imageState and leaves the previous view
     * state in place.
     */
    override suspend fun loadData() {
        val result = dataProvider.request(getApplication())
        result.getOrNull()?.let { data ->
                disclaimerState.value = viewStateCreator.createViewState(data)
                val coupon = data.coupon
                sendCouponReportLogIfNeeded(coupon)
            }
        result.exceptionOrNull()?.let { exception ->
                imageState.value = exception
            }
    }

    /**
     * A getter, so each use gets a Timber tree tagged with this class name.
     */
    private val logger get() = Timber.tag("CouponDetailViewModelImpl")

    /**
     * The Assisted names must match the constructor's; the two image config lists share a type, so
     * only their names tell Dagger which is which.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("shop_id") shopId: Long,
            @Assisted("product_id") couponId: String,
            @Assisted type: CouponType,
            @Assisted bargainDate: BargainDate,
            @Assisted("image_request_configs") imageRequestConfigs: List<ImageRequestConfig>,
            @Assisted("image_request_configs_for_other") imageRequestConfigsForOther: List<ImageRequestConfig>
        ): CouponDetailViewModelImpl
    }
}
