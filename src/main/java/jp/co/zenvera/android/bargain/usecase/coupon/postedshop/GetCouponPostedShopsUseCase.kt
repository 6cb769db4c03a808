/*
 * Defines the contract for fetching shops that posted coupons near a coordinate. The request type
 * chooses which set of shops is asked for, and any failure is returned inside UseCaseResult.
 */
package jp.co.zenvera.android.bargain.usecase.coupon.postedshop

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CouponPostedShops
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

interface GetCouponPostedShopsUseCase {
    suspend fun fetchPostedShops(
        requestType: RequestType,
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        imageRequestConfigs: List<ImageRequestConfig>
    ): UseCaseResult<CouponPostedShops>

    enum class RequestType {
        NEW_ARRIVALS_POSTED,
        DAILY_CATEGORIES,
        FOOD_CATEGORIES,
        OTHER_CATEGORIES
    }
}
