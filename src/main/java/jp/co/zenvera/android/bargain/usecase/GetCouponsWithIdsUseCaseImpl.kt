/*
 * Fetches coupons for the given product IDs from CouponRepository and wraps the outcome in
 * UseCaseResult. The request type chooses between the normal lookup and the garapon lookup.
 * Failures are logged and returned as failure results rather than thrown.
 */
package jp.co.zenvera.android.bargain.usecase

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository
import jp.co.zenvera.android.bargain.model.Coupon
import timber.log.Timber
import javax.inject.Inject

class GetCouponsWithIdsUseCaseImpl @Inject constructor(
    private val repository: CouponRepository
) : GetCouponsWithIdsUseCase {

    private val logger
        get() = Timber.tag("GetCouponsWithIdsUseCase")

    suspend fun fetchCoupons(
        productIds: List<String>,
        imageRequestConfigs: List<ImageRequestConfig>,
        requestType: GetCouponsWithIdsUseCase.RequestType
    ): UseCaseResult<List<Coupon>> {
        // runCatching captures any throwable from the repository call, and onFailure logs it. fold
        // then maps the outcome to fromValue or fromThrowable, so callers check isSuccess or
        // exceptionOrNull instead of catching.
        return runCatching {
            // The when covers both enum values exhaustively, so a new RequestType needs its own
            // branch here before it will compile.
            when (requestType) {
                GetCouponsWithIdsUseCase.RequestType.NORMAL -> {
                    repository.getCouponsWithIds(
                        productIds = productIds,
                        imageRequestConfigs = imageRequestConfigs
                    )
                }

                GetCouponsWithIdsUseCase.RequestType.GARAPON -> {
                    repository.getGaraponCouponsWithIds(
                        productIds = productIds,
                        imageRequestConfigs = imageRequestConfigs
                    )
                }
            }
        }.onFailure { e ->
            logger.d(e)
        }.fold(
            onFailure = {
                UseCaseResult.fromThrowable(it)
            },
            onSuccess = {
                UseCaseResult.fromValue(it)
            }
        )
    }
}
