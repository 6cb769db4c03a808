/*
 * Holds the state of a list of shops that posted coupons. loadShops sets data to Loading, fetches
 * shops for the page type and location through the use case, and combines them with the
 * subscribed-shop data into item view states. It then publishes Loaded, or Error if anything
 * fails. onClickRetry reruns the load. Coupon clicks and impressions are logged with the page
 * type's log item type, and clicks also post a navigation action on actions.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.co.zenvera.android.bargain.couponpostedshoplist.viewstate.CouponPostedShopListItemViewStates
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.log.log.CouponPostedShopListLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.usecase.coupon.postedshop.GetCouponPostedShopsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * pageType, location and imageRequestConfigs are supplied per screen through Factory, while the
 * use case and repository come from injection.
 */
class CouponPostedShopListViewModelImpl @AssistedInject constructor(
    @Assisted override val pageType: CouponPostedShopListActivity.PageType,
    @Assisted private val location: UserEstimatedLocation,
    @Assisted private val imageRequestConfigs: List<ImageRequestConfig>,
    private val getShopsUseCase: GetCouponPostedShopsUseCase,
    private val subscribedShopRepository: SubscribedShopRepository
) : CouponPostedShopListViewModel, ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            pageType: CouponPostedShopListActivity.PageType,
            location: UserEstimatedLocation,
            imageRequestConfigs: List<ImageRequestConfig>
        ): CouponPostedShopListViewModelImpl
    }

    // The empty body ends the declaration, so the next line's "override" is not read as its name.
    companion object {}

    override val actions: LiveEvent<CouponPostedShopListNavigationProvider.Action> = LiveEvent()

    /**
     * Starts as Loading, so collectors see a loading state before the first loadShops call
     * finishes.
     */
    override val data: MutableStateFlow<LoadData> = MutableStateFlow(LoadData.Loading)

    /**
     * Built on each access, so every Timber call from this class carries the class name as its
     * tag.
     */
    private val logger: Timber.Tree
        get() = Timber.tag("CouponPostedShopListViewModelImpl")

    /**
     * Launched in viewModelScope, so the reload is cancelled when the ViewModel is cleared.
     */
    override fun onClickRetry() {
        viewModelScope.launch {
            loadShops()
        }
    }

    override suspend fun loadShops() {
        kotlin.runCatching {
            // Reset first so that a retry after Error shows loading again while the fetch runs.
            data.value = LoadData.Loading
            val subscribedShopsLiveData = subscribedShopRepository.getSubscribedShopsLiveData()
            // getOrThrow turns a failed result into an exception, which runCatching catches so
            // that the onFailure branch sets Error.
            data.value = getShopsUseCase.fetchPostedShops(
                pageType.requestType,
                location.latitude,
                location.longitude,
                30,
                imageRequestConfigs
            ).getOrThrow().let {
                // Each fetched shop list is combined with the subscribed-shop data and with a
                // reference to this ViewModel.
                CouponPostedShopListItemViewStates(
                    shops = it,
                    subscribedShops = subscribedShopsLiveData,
                    viewModel = this@CouponPostedShopListViewModelImpl
                )
            }.let {
                LoadData.Loaded(it)
            }
        }.onFailure {
            // An exception from the repository, the use case or view-state building ends up here
            // and is logged at debug level before Error replaces Loading.
            logger.d(it)
            data.value = LoadData.Error(it)
        }
    }

    /**
     * Logs the click first and then posts the detail navigation; the log item type and the
     * transition source both come from pageType.
     */
    override fun onCouponClick(coupon: Coupon, shop: ShopModel) {
        CouponPostedShopListLog.click(
            couponId = coupon.id,
            shopId = shop.id,
            itemType = pageType.logItemType
        )
        // postValue hands the action to the main thread asynchronously instead of setting it at
        // once.
        actions.postValue(
            CouponPostedShopListNavigationProvider.Action.GoToCouponDetail(
                coupon = coupon,
                shop = shop,
                transitionSource = pageType.detailTransitionSource
            )
        )
    }

    /**
     * An impression is only logged and written to the debug log; it posts no action and leaves
     * data unchanged.
     */
    override fun onImpCoupon(coupon: Coupon, shop: ShopModel) {
        logger.d("onImpCoupon:${coupon.id}_${coupon.name}")
        CouponPostedShopListLog.imp(
            couponId = coupon.id,
            shopId = shop.id,
            itemType = pageType.logItemType
        )
    }
}
