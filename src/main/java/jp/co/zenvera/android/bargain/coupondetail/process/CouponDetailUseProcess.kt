/*
 * Runs the use of a coupon from its detail screen and reports the outcome as a ZenveraResult
 * wrapping a Result step. invoke checks expiry, stops for confirmation before the first use of a
 * once-only coupon, subscribes the shop if needed, sends a per-type request, updates use history,
 * then sends a report log and an Adjust event. The isOnlyOnceUsed flag is computed once at the
 * start and passed to every later step, so a once-only coupon that was already used skips the
 * request, the log and the event. Any exception that is not swallowed along the way becomes a
 * failure result.
 */
package jp.co.zenvera.android.bargain.coupondetail.process

import jp.co.zenvera.android.bargain.adjust.AdjustManager
import jp.co.zenvera.android.bargain.adjust.Event
import jp.co.zenvera.android.bargain.data.exeption.BargainLimitedCouponDuplicateUseException
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionOverMaxSizeException
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository
import jp.co.zenvera.android.bargain.log.log.CouponReportLog
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponType
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.common.result.ZenveraResult
import javax.inject.Inject
import timber.log.Timber

class CouponDetailUseProcess @Inject constructor(
    private val couponRepository: CouponRepository,
    private val couponUseHistoryRepository: CouponUseHistoryRepository,
    private val checkShopSubscribedUseCase: CheckShopSubscribedUseCase,
    private val subscribeShopUseCase: SubscribeShopUseCase,
    private val adjustManager: AdjustManager
) {
    private val logger: Timber.Tree
        get() = Timber.tag("CouponDetailPreUseProcess")

    suspend operator fun invoke(
        coupon: Coupon,
        shopId: Long,
        type: CouponType,
        isOnlyOnceUseConfirmed: Boolean
    ): ZenveraResult<Result> {
        // Early returns inside the try still produce success values; anything thrown by a later
        // step is turned into ZenveraResult.failure by the catch below.
        return try {
            if (coupon.isExpired()) return ZenveraResult.success(Result.EXPIRED)
            val couponId = coupon.id
            val isAcceptableOnlyOnce = coupon.acceptableOnlyOnce
            // Because of short-circuiting, the history repository is queried only for once-only
            // coupons; for all other coupons this is false.
            val isOnlyOnceUsed =
                isAcceptableOnlyOnce && couponUseHistoryRepository.getProductUseHistory(couponId)
            // Example: a once-only coupon with no use history and isOnlyOnceUseConfirmed false
            // returns here; calling again with the flag true passes this check.
            if (!isOnlyOnceUseConfirmed && isAcceptableOnlyOnce && !isOnlyOnceUsed) {
                return ZenveraResult.success(Result.CONFIRM_BEFORE_ONLY_ONCE_USE)
            }
            // getOrThrow turns a failed check into an exception, so the coupon is not used and the
            // caller receives a failure.
            val isShopSubscribed = checkShopSubscribedUseCase.isShopSubscribed(shopId).getOrThrow()
            if (!isShopSubscribed) {
                // The subscription runs before the coupon request, so any subscription error other
                // than the max-size one aborts before anything is used.
                subscribeShop(shopId)
            }
            // Types other than GARAPON and SEGMENTED_DELIVERY send no request.
            useCouponByType(
                couponId = couponId,
                type = type,
                isOnlyOnceUsed = isOnlyOnceUsed
            )
            // Runs only on the first use of a once-only coupon, and only after the per-type
            // request returned without throwing.
            if (isAcceptableOnlyOnce && !isOnlyOnceUsed) {
                couponUseHistoryRepository.cancelCouponUse(coupon)
            }
            reportCouponUse(
                couponId = couponId,
                shopId = shopId,
                isAcceptableOnlyOnce = isAcceptableOnlyOnce,
                isOnlyOnceUsed = isOnlyOnceUsed
            )
            sendUseCouponEvent(
                isAcceptableOnlyOnce = isAcceptableOnlyOnce,
                isOnlyOnceUsed = isOnlyOnceUsed
            )
            ZenveraResult.success(Result.FINISHED)
        } catch (e: Throwable) {
            logger.d(e)
            ZenveraResult.failure(e)
        }
    }

    suspend fun useCouponByType(couponId: String, type: CouponType, isOnlyOnceUsed: Boolean) {
        when (type) {
            CouponType.GARAPON -> requestUseGarapon(
                couponId = couponId,
                isOnlyOnceUsed = isOnlyOnceUsed
            )
            CouponType.SEGMENTED_DELIVERY -> requestUseSegmentedDelivery(
                couponId = couponId,
                isOnlyOnceUsed = isOnlyOnceUsed
            )
            else -> Unit
        }
    }

    private suspend fun requestUseGarapon(
        couponId: String,
        isOnlyOnceUsed: Boolean
    ) {
        // For an already used once-only coupon, no server request is made.
        if (isOnlyOnceUsed) return
        try {
            logger.d("Garapon coupon use.")
            couponRepository.useCoupon(couponId)
        } catch (e: BargainLimitedCouponDuplicateUseException) {
            logger.d("Garapon coupon duplicate used.")
        }
    }

    private suspend fun requestUseSegmentedDelivery(
        couponId: String,
        isOnlyOnceUsed: Boolean
    ) {
        if (isOnlyOnceUsed) return
        try {
            logger.d("Segmented delivery coupon use.")
            couponRepository.getCouponById(couponId)
        } catch (e: BargainLimitedCouponDuplicateUseException) {
            logger.d("Segmented delivery coupon duplicate used.")
        }
    }

    /**
     * exceptionOrNull is null on success, so nothing is thrown in that case.
     */
    suspend fun subscribeShop(shopId: Long) {
        subscribeShopUseCase.subscribeShop(
            shopId = shopId,
            from = "coupon_used",
            page = ShopSubscribeLog.Page.COUPON,
            route = ShopSubscribeLog.Route.USED
        ).exceptionOrNull()?.let {
            // Reaching the subscription limit does not block the coupon use.
            if (it !is BargainShopSubscriptionOverMaxSizeException) {
                throw it
            }
        }
    }

    private fun reportCouponUse(couponId: String, shopId: Long, isAcceptableOnlyOnce: Boolean, isOnlyOnceUsed: Boolean) {
        // Truth table: a coupon that is not once-only sends the log; a first once-only use sends
        // it; an already used once-only coupon skips it.
        if (isAcceptableOnlyOnce && isOnlyOnceUsed) return
        CouponReportLog.CouponUse.send(couponId, shopId)
    }

    private fun sendUseCouponEvent(isAcceptableOnlyOnce: Boolean, isOnlyOnceUsed: Boolean) {
        if (isAcceptableOnlyOnce && isOnlyOnceUsed) return
        adjustManager.trackEvent(Event.USE_COUPON)
    }

    /**
     * EXPIRED and CONFIRM_BEFORE_ONLY_ONCE_USE are returned before any side effect; FINISHED only
     * after all steps have run.
     */
    enum class Result {
        EXPIRED,
        CONFIRM_BEFORE_ONLY_ONCE_USE,
        FINISHED
    }
}
