/*
 * Gathers what the coupon detail screen needs for one coupon: the coupon itself, the shop's other
 * coupons, whether the shop is subscribed, and whether related coupons exist. A Dagger assisted
 * factory supplies the per-coupon values, and the repositories and dispatcher are injected.
 * request starts all four lookups at once on the IO dispatcher. Once the coupon arrives it loads
 * the barcode, then wraps the assembled CouponDetailRequestData, or any thrown error, in a
 * ZenveraResult.
 */
package jp.co.zenvera.android.bargain.coupondetail.process

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.co.zenvera.android.bargain.coupondetail.data.CouponDetailRequestData
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponType
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCase
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.common.result.ZenveraResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import jp.co.zenvera.android.bargain.di.IoDispatcher
import timber.log.Timber

class CouponDetailDataRequester @AssistedInject constructor(
    @Assisted("shopId") private val shopId: Long,
    @Assisted("couponId") private val couponId: String,
    @Assisted private val type: CouponType,
    @Assisted private val bargainDate: BargainDate,
    @Assisted("imageRequestConfigs") private val imageRequestConfigs: List<ImageRequestConfig>,
    @Assisted("imageRequestConfigsForOther") private val imageRequestConfigsForOther: List<ImageRequestConfig>,
    private val couponRepository: CouponRepository,
    private val useHistoryRepository: CouponUseHistoryRepository,
    private val checkShopSubscribedUseCase: CheckShopSubscribedUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The two List<ImageRequestConfig> parameters share a type, so their string keys are what
     * match them to the right constructor parameters.
     */
    @AssistedFactory
    abstract class Factory {
        abstract fun create(
            @Assisted("shopId") shopId: Long,
            @Assisted("couponId") couponId: String,
            type: CouponType,
            bargainDate: BargainDate,
            @Assisted("imageRequestConfigs") imageRequestConfigs: List<ImageRequestConfig>,
            @Assisted("imageRequestConfigsForOther") imageRequestConfigsForOther: List<ImageRequestConfig>
        ): CouponDetailDataRequester
    }

    // Timber.tag applies only to the next log call, so the tag is set again on every access
    private val logger: Timber.Tree
        get() = Timber.tag("CouponListDataRequestUseCase")

    /**
     * The coupon type picks the lookup: NORMAL fetches by coupon and shop id, GARAPON passes
     * couponId to the by-product-id query, and SEGMENTED_DELIVERY throws an IllegalStateException
     * when the repository returns null.
     */
    suspend fun getCoupon(): Coupon = when (type) {
        CouponType.NORMAL -> couponRepository.getCoupon(
            couponId,
            shopId,
            imageRequestConfigs,
            true,
        )
        CouponType.GARAPON -> couponRepository.getCouponsByProductId(
            couponId,
            imageRequestConfigs,
            true,
            true,
        )
        CouponType.SEGMENTED_DELIVERY -> couponRepository.getCouponsById(
            couponId,
            imageRequestConfigs,
            true,
            true,
        ) ?: error("Segmented delivery coupon is deleted.")
    }

    /**
     * Fetches the shop's coupons for bargainDate with the separate image configs for the list and
     * drops the coupon being shown. onEach attaches an observable use status to each remaining
     * coupon in place.
     */
    private suspend fun getOtherCoupons(): List<Coupon> {
        return couponRepository
            .getShopCoupons(
                shopId = shopId,
                bargainDate = bargainDate,
                imageRequestConfigs = imageRequestConfigsForOther,
                fields = "__default__,media[custom],shop",
            )
            .filter { coupon -> coupon.id != couponId }
            .onEach { coupon ->
                coupon.statusLiveData = useHistoryRepository
                    .observeCouponUseStatus(coupon.id)
            }
    }

    /**
     * getOrThrow turns a failed subscription check into an exception, which makes the whole
     * request fail.
     */
    private suspend fun isSubscribedShop(): Boolean {
        return checkShopSubscribedUseCase
            .isShopSubscribed(shopId)
            .getOrThrow()
    }

    /**
     * Only the first emission of the related-coupons flow is read, and the result is true when
     * that list is non-empty.
     */
    private suspend fun hasRelatedCoupons(): Boolean {
        return couponRepository
            .getRelatedCoupons(
                couponId = couponId,
            )
            .first()
            .isNotEmpty()
    }

    // Loads the coupon and its surrounding data in parallel on the IO dispatcher
    suspend fun request(context: Context) = try {
        // Inside coroutineScope, an exception in any async block cancels the other three and is
        // rethrown to the catch below.
        val data = coroutineScope {
            val couponDeferred = async(ioDispatcher) { getCoupon() }
            val otherCouponsDeferred = async(ioDispatcher) { getOtherCoupons() }
            val checkShopSubscribedDeferred = async(ioDispatcher) { isSubscribedShop() }
            val hasRelatedCouponsDeferred = async(ioDispatcher) { hasRelatedCoupons() }

            // The coupon is awaited first because the barcode needs it, while the other three
            // lookups keep running.
            val coupon = couponDeferred.await()
            CouponDetailRequestData(
                coupon = coupon,
                barcodePainter = CouponDetailBarcodeImageLoader.load(context, coupon),
                otherCoupons = otherCouponsDeferred.await(),
                isSubscribedShop = checkShopSubscribedDeferred.await(),
                hasRelatedCoupon = hasRelatedCouponsDeferred.await()
            )
        }
        ZenveraResult.success(data)
    } catch (e: Throwable) {
        // Every failure is logged and returned as a failure result instead of being thrown,
        // including the segmented-delivery error.
        logger.d(e)
        ZenveraResult.failure(e)
    }
}
