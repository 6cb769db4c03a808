package jp.co.zenvera.android.bargain.data.repository.coupon

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.RecommendedCoupon
import jp.co.zenvera.android.bargain.data.source.coupon.CouponDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collection fetches once with the given limit and offset and emits exactly one
 * list. Failures surface to the collector.
 */
internal fun recommendedCouponsFlow(
    remoteDataSource: CouponDataSource,
    latitude: Double,
    longitude: Double,
    limit: Int,
    offset: Int,
    imageRequestConfigs: List<ImageRequestConfig>,
): Flow<List<RecommendedCoupon>> = flow {
    val entityList = remoteDataSource.fetchNearbyCoupons(
        latitude = latitude,
        longitude = longitude,
        limit = limit,
        offset = offset,
        imageRequestConfigs = imageRequestConfigs,
    )
    emit(
        entityList.map { entity ->
            RecommendedCoupon(entity)
        }
    )
}
