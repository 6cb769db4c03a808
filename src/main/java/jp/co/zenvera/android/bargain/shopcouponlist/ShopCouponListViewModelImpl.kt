/*
 * Backs a shop's coupon list screen. The list result lives in a state flow that stays null until a
 * load finishes; loading goes through a data requester created for this shop, and each result it
 * returns is pushed into the flow. Item clicks and impressions are logged with the shop and coupon
 * ids, and navigation requests go out as one-shot events.
 */
package jp.co.zenvera.android.bargain.shopcouponlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.log.log.ShopCouponListLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.shopcouponlist.ShopCouponListNavigationProvider.Action
import jp.co.zenvera.android.bargain.shopcouponlist.ShopCouponListNavigationProvider.Action.Finish
import jp.co.zenvera.android.bargain.shopcouponlist.ShopCouponListNavigationProvider.Action.GoToCouponDetail
import jp.co.zenvera.android.bargain.shopcouponlist.viewstate.ShopCouponListItemViewState
import jp.co.zenvera.android.common.extension.launchOnDefault
import jp.co.zenvera.android.common.result.ZenveraResult
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class ShopCouponListViewModelImpl @AssistedInject constructor(
    dataRequesterFactory: ShopCouponListDataRequester.Factory,
    @Assisted private val shopId: Long,
    @Assisted imageRequestConfigs: List<@JvmSuppressWildcards ImageRequestConfig>
) : ViewModel(), ShopCouponListViewModel {

    /**
     * Null means nothing has loaded yet or a reload is in progress. Otherwise it holds the last
     * result, success or failure.
     */
    override val itemsFlow = MutableStateFlow<ZenveraResult<List<ShopCouponListItemViewState>>?>(null)
    /**
     * LiveEvent hands each action to observers only once, so a navigation is not replayed, for
     * example after rotation.
     */
    override val navigationActions = LiveEvent<Action>()

    private val logger get() = Timber.tag("ShopCouponListViewModelImpl")

    /**
     * Declared after both observable fields, so they are already initialized when this view model
     * is passed to the factory during construction.
     */
    private val dataRequester =
        dataRequesterFactory.create(
            shopId, this, this, imageRequestConfigs
        )

    override fun onClickRetry() {
        viewModelScope.launchOnDefault {
            // Clear the current items so the loading state is shown before reloading
            itemsFlow.value = null
            fetchListItems()
        }
    }

    override suspend fun fetchListItems(): ZenveraResult<List<ShopCouponListItemViewState>> {
        // Publishes the result to observers and also returns it to the caller.
        return dataRequester.getListItems().also { itemsFlow.value = it }
    }

    override fun onItemClick(coupon: Coupon, shop: ShopModel?) {
        // Without a shop, the click is neither logged nor navigated.
        shop ?: return
        ShopCouponListLog.logClick(shop.id, coupon.id)
        navigationActions.postValue(GoToCouponDetail(coupon, shop))
    }

    override fun onItemImpression(coupon: Coupon, shop: ShopModel?) {
        // The debug line is written even when the shop is null. Only the impression log needs the
        // shop.
        logger.d("onImpCoupon:${coupon.id}_${coupon.name}")
        shop ?: return
        ShopCouponListLog.logImpression(shop.id, coupon.id)
    }

    override fun onClickBack() {
        // postValue lets this be called off the main thread.
        navigationActions.postValue(Finish)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            shopId: Long,
            imageRequestConfigs: List<@JvmSuppressWildcards ImageRequestConfig>
        ): ShopCouponListViewModelImpl
    }
}
