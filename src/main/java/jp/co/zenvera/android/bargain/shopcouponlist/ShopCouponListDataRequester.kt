/*
 * Loads today's coupons for one shop and turns them into list view states: an optional shop header
 * followed by rows of up to two coupons. The assisted factory supplies the shop id, listeners and
 * image configs, while the repositories are injected. Each coupon gets a use-status LiveData
 * before rows are built. Any Throwable raised while loading or mapping is logged and returned as a
 * failure result.
 */
package jp.co.zenvera.android.bargain.shopcouponlist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.shopcouponlist.viewstate.ShopCouponListHeaderViewState
import jp.co.zenvera.android.bargain.shopcouponlist.viewstate.ShopCouponListItemViewState
import jp.co.zenvera.android.bargain.shopcouponlist.viewstate.ShopCouponListRowViewState
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponMultiColumnRowViewState
import jp.co.zenvera.android.common.result.ZenveraResult
import timber.log.Timber

class ShopCouponListDataRequester @AssistedInject constructor(
    @Assisted private val shopId: Long,
    @Assisted private val itemImpListener: ItemImpListener,
    @Assisted private val itemClickListener: ItemClickListener,
    @Assisted private val imageRequestConfigs: List<@JvmSuppressWildcards ImageRequestConfig>,
    private val couponRepository: CouponRepository,
    private val couponUseHistoryRepository: CouponUseHistoryRepository,
    private val subscribedShopRepository: SubscribedShopRepository
) {

    @AssistedFactory
    abstract class Factory {
        abstract fun create(
            shopId: Long,
            itemImpListener: ItemImpListener,
            itemClickListener: ItemClickListener,
            imageRequestConfigs: List<ImageRequestConfig>
        ): ShopCouponListDataRequester
    }

    /**
     * A getter rather than a stored value, because a Timber tag applies only to the next log call.
     */
    private val logger get() = Timber.tag("ShopCouponListDataRequester")

    suspend fun getListItems(): ZenveraResult<List<ShopCouponListItemViewState>> {
        return try {
            val subscribedShopsLiveData = subscribedShopRepository.getSubscribedShopsLiveData()

            val models = couponRepository.getShopCoupons(
                shopId,
                BargainDate.TODAY,
                imageRequestConfigs,
                "__default__,media[custom],shop[__default__,logo[custom]]"
            )

            // This mutates the fetched models in place, so the rows built below hold coupons that
            // already carry their status.
            models.forEach {
                it.statusLiveData = couponUseHistoryRepository.observeCouponUseStatus(it.id)
            }

            // The header takes its shop from the first coupon and counts all coupons. With no
            // coupons there is no header.
            val headerViewState = models.firstOrNull()?.shop
                ?.let { shopModel -> ShopCouponListHeaderViewState(shopModel, models.size, subscribedShopsLiveData) }
            val rowViewStates = mapRowViewStates(models)
            ZenveraResult.success(listOfNotNull(headerViewState) + rowViewStates)
        } catch (t: Throwable) {
            logger.d(t)
            ZenveraResult.failure(t)
        }
    }

    private fun mapRowViewStates(models: List<Coupon>): List<ShopCouponListRowViewState> {
        // Five coupons give rows of 2, 2 and 1. isHorizontalForSingleItem checks the total count,
        // so it is true only when exactly one coupon exists, not for a trailing single.
        var rowViewStates = models.chunked(2)
            .map {
                ShopCouponListRowViewState(
                    coupons = it,
                    isHorizontalForSingleItem = models.size == 1,
                    onImpCoupon = itemImpListener::onItemImpression,
                    onClickCoupon = itemClickListener::onItemClick
                )
            }

        // apply returns the same list. With no coupons, last() throws NoSuchElementException,
        // which getListItems returns as a failure.
        rowViewStates = rowViewStates.apply {
            last().bottomPaddingType = CouponMultiColumnRowViewState.BottomPaddingType.SECTION_BOTTOM
        }

        return rowViewStates
    }
}
