/*
 * Handles a press on a coupon button on a shop front and returns EXPIRED,
 * CONFIRM_BEFORE_ONLY_ONCE_USE or FINISHED inside a ZenveraResult. invoke runs a fixed order of
 * steps: expiry check, use-history lookup for one-time coupons, confirmation gate, following the
 * shop, the type-specific coupon request, recording one-time use and sending the report log. Any
 * Throwable raised along the way is caught in invoke and returned as a failure result instead of
 * being thrown. Duplicate-use errors from the coupon requests and the follow-limit error are
 * swallowed so the flow can finish.
 */
package jp.co.zenvera.android.bargain.usecase.shopfront

import javax.inject.Inject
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
import timber.log.Timber

/**
 * クーポンボタン押下時処理を実施するクラス。
 */
class CouponDetailUseProcess @Inject constructor(
    private val couponRepository: CouponRepository,
    private val couponUseHistoryRepository: CouponUseHistoryRepository,
    private val checkShopSubscribedUseCase: CheckShopSubscribedUseCase,
    private val subscribeShopUseCase: SubscribeShopUseCase
) {
    /**
     * A getter, so the tag is applied on every access rather than stored once.
     */
    private val logger get() = Timber.tag("CouponDetailPreUseProcess")

    /**
     * ステータスコード[BargainLimitedCouponDuplicateUseException]をthrowされたケース以外は後続の処理へ移す。
     */
    @Throws
    private suspend fun requestUseGarapon(couponId: String, isOnlyOnceUsed: Boolean) {
        // 1回のみ利用するクーポンは既に利用しているのでリクエストせずに終了する
        if (isOnlyOnceUsed) return

        // Only BargainLimitedCouponDuplicateUseException is caught here; any other exception
        // propagates to invoke and becomes a failure result.
        try {
            logger.d("Garapon coupon use.")
            couponRepository.useCoupon(couponId)

        } catch (exception: BargainLimitedCouponDuplicateUseException) {
            // ここでは何もしない
            logger.d("Garapon coupon duplicate used.")
        }
    }

    /**
     * ステータスコード[BargainLimitedCouponDuplicateUseException]をthrowされたケース以外は後続の処理へ移す。
     */
    @Throws
    private suspend fun requestUseSegmentedDelivery(couponId: String, isOnlyOnceUsed: Boolean) {
        // 1回のみ利用するクーポンは既に利用しているのでリクエストせずに終了する
        if (isOnlyOnceUsed) return

        // As in requestUseGarapon, only the duplicate-use exception is swallowed and other errors
        // reach invoke.
        try {
            logger.d("Segmented delivery coupon use.")
            couponRepository.getCouponById(couponId)

        } catch (exception: BargainLimitedCouponDuplicateUseException) {
            // 何もせずに終了する
            logger.d("Segmented delivery coupon duplicate used.")
        }
    }

    private fun reportCouponUse(couponId: String, shopId: Long, isAcceptableOnlyOnce: Boolean, isOnlyOnceUsed: Boolean) {
        // The log is skipped only for a one-time coupon that was already used. A first use of a
        // one-time coupon (false) or any reusable coupon sends it.
        if (isAcceptableOnlyOnce.and(isOnlyOnceUsed)) {
            // 使用可能な回数が1回の場合は1回目にログを送信する
            return
        }

        CouponReportLog.ShopFront.send(couponId, shopId)
    }

    suspend operator fun invoke(coupon: Coupon, shopId: Long, type: CouponType, isOnlyOnceUseConfirmed: Boolean): ZenveraResult<Result> {
        return try {
            if (coupon.isExpired()) {
                // 既に有効期限が切れている場合は何もしない
                return Result.EXPIRED.wrap()
            }

            val couponId = coupon.id
            val isAcceptableOnlyOnce = coupon.acceptableOnlyOnce
            // History is queried only for one-time coupons; reusable coupons always count as not
            // yet used.
            val isOnlyOnceUsed = if (isAcceptableOnlyOnce) couponUseHistoryRepository.getProductUseHistory(couponId) else false

            // The caller must show the dialog and call invoke again with isOnlyOnceUseConfirmed
            // true. An already used one-time coupon skips the dialog.
            if (!isOnlyOnceUseConfirmed && isAcceptableOnlyOnce && !isOnlyOnceUsed) {
                // 1回限りのクーポンの場合はワーニングダイアログを表示する
                return Result.CONFIRM_BEFORE_ONLY_ONCE_USE.wrap()
            }

            // getOrThrow turns a failed check into an exception, so invoke returns a failure
            // before the shop is followed or the coupon used.
            if (!checkShopSubscribedUseCase.isShopSubscribed(shopId).getOrThrow()) {
                // 店舗をフォローしていなくてクーポンを使った場合は店舗をフォローする
                subscribeShop(shopId)
            }

            // 種類別に処理を実施する
            useCouponByType(couponId, type, isOnlyOnceUsed)

            // Runs only on the first use of a one-time coupon and only after the type request did
            // not throw.
            if (isAcceptableOnlyOnce && !isOnlyOnceUsed) {
                // 1回だけ使用可能なクーポンを無効にする
                couponUseHistoryRepository.cancelCouponUse(coupon)
            }

            // ログを送信する
            reportCouponUse(couponId, shopId, isAcceptableOnlyOnce, isOnlyOnceUsed)

            Result.FINISHED.wrap()

        } catch (exception: Throwable) {
            // The exception is logged at debug level and returned as a failure result.
            logger.d(exception)
            exception.wrap()
        }
    }

    @Throws
    suspend fun useCouponByType(couponId: String, type: CouponType, isOnlyOnceUsed: Boolean) {
        // Types other than GARAPON and SEGMENTED_DELIVERY send no request.
        return when (type) {
            CouponType.GARAPON -> requestUseGarapon(couponId, isOnlyOnceUsed)
            CouponType.SEGMENTED_DELIVERY -> requestUseSegmentedDelivery(couponId, isOnlyOnceUsed)
            else -> Unit
        }
    }

    @Throws
    suspend fun subscribeShop(shopId: Long) {
        val page = ShopSubscribeLog.Page.COUPON
        val route = ShopSubscribeLog.Route.USED

        subscribeShopUseCase.subscribeShop(
            shopId,
            from = "coupon_used",
            page,
            route

        ).exceptionOrNull()?.let {
            // Reaching the follow limit still lets the coupon be used. Any other failure is
            // rethrown, and invoke returns it as a failure result.
            when (it) {
                is BargainShopSubscriptionOverMaxSizeException -> {
                    // フォロー上限を超えた場合はフォロー無しで終了
                }

                else -> {
                    // 上記以外はthrow
                    throw it
                }
            }
        }
    }

    enum class Result {
        EXPIRED, // 有効期限が過ぎた
        CONFIRM_BEFORE_ONLY_ONCE_USE, // 1回限りクーポンの使用確認ダイアログを表示する必要がある場合
        FINISHED // 処理が完了した
    }

    private fun <T> T.wrap(): ZenveraResult<T> = ZenveraResult.success(this)

    private fun Throwable.wrap(): ZenveraResult<Nothing> = ZenveraResult.failure(this)
}
