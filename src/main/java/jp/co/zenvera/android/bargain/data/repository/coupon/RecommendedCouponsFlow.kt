package jp.co.zenvera.android.bargain.data.repository.coupon

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.RecommendedCoupon
import jp.co.zenvera.android.bargain.data.source.coupon.CouponDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collection fetches once with the given page and perPage and emits exactly one
 * list. Failures surface to the collector.
 */
internal fun recommendedCouponsFlow(
    remoteDataSource: CouponDataSource,
    latitude: Double,
    longitude: Double,
    page: Int,
    perPage: Int,
    imageRequestConfigs: List<ImageRequestConfig>,
): Flow<List<RecommendedCoupon>> = flow {
    val entityList = remoteDataSource.getRecommendedCoupons(
        latitude = latitude,
        longitude = longitude,
        page = page,
        perPage = perPage,
        imageRequestConfigs = imageRequestConfigs,
    )
    emit(
        entityList.map { entity ->
            RecommendedCoupon(entity)
        }
    )
}
