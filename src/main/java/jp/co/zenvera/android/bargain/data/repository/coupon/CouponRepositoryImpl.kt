/*
 * Loads coupons through a remote data source and attaches local use-history data to them from a
 * separate use-history repository. Results from the garapon and segmented-delivery list calls each
 * get a use-status LiveData. The single-coupon lookups can, on request, record a use locally and
 * then attach a detail LiveData. Where the data source returns backyard entities, they are
 * converted with toCoupon before any history is attached. The remaining calls only forward their
 * arguments.
 */
package jp.co.zenvera.android.bargain.data.repository.coupon

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.toCoupon
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.RelatedShopCoupons
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository
import jp.co.zenvera.android.bargain.data.source.coupon.CouponDataSource
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

internal class CouponRepositoryImpl @Inject constructor(
    private val remote: CouponDataSource,
    private val couponUseHistoryRepository: CouponUseHistoryRepository
) : CouponRepository {

    override suspend fun getShopCoupons(
        shopId: Long,
        bargainDate: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): List<Coupon> =
        remote.getCouponsByShopId(
            shopId = shopId,
            date = bargainDate,
            imageRequestConfigs = imageRequestConfigs,
            fields = fields
        )

    /**
     * The shopId may be null, and it is passed to the data source unchanged.
     */
    override suspend fun getGaraponCoupons(
        imageRequestConfigs: List<ImageRequestConfig>,
        bargainDate: BargainDate,
        shopId: Long?
    ): List<Coupon> {
        // Each entity is converted first, and then every resulting Coupon has its status LiveData
        // set. Because also returns the same list, the caller gets the converted coupons with
        // those LiveData fields already filled in.
        return remote.getGaraponCoupons(
            imageRequestConfigs = imageRequestConfigs,
            bargainDate = bargainDate,
            shopId = shopId,
        ).map { coupon ->
            coupon.toCoupon()
        }.also { coupons ->
            coupons.forEach { coupon ->
                applyUseHistory(coupon)
            }
        }
    }

    /**
     * The Throws annotation matters only to Java callers, since Kotlin does not check exceptions;
     * the declared types come from the data source call.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    override suspend fun getRelatedShopCoupons(
        couponImageRequestConfig: ImageRequestConfig?,
        fields: String
    ): RelatedShopCoupons {
        return remote.getRelatedShopCoupons(
            couponImageRequestConfig,
            fields
        )
    }

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    override suspend fun getGaraponCouponsWithIds(
        productIds: List<String>,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): List<Coupon> {
        return remote.getGaraponCouponsWithIds(
            productIds = productIds,
            imageRequestConfigs = imageRequestConfigs,
            fields = fields,
        )
    }

    @Throws(UnexpectedResponseException::class)
    override suspend fun getCouponsWithIds(
        productIds: List<String>,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): List<Coupon> {
        return remote.getCouponsWithIds(
            productIds = productIds,
            imageRequestConfigs = imageRequestConfigs,
            fields = fields,
        )
    }

    /**
     * Despite the getter-style name, this posts a use of the segmented-delivery coupon with the
     * given id and returns nothing.
     */
    override suspend fun getCouponById(id: String) {
        remote.postSegmentedDeliveryCouponUses(id)
    }

    /**
     * Records a use of a garapon coupon on the remote side; the local use-history repository is
     * not touched here.
     */
    override suspend fun useCoupon(couponId: String) {
        remote.postGaraponCouponUses(couponId)
    }

    override suspend fun getCouponsByProductId(
        productId: String,
        imageRequestConfigs: List<ImageRequestConfig>,
        isRequireUseGraceState: Boolean,
        isMigrateOfUsedAt: Boolean
    ): Coupon {
        // Migration runs before the detail LiveData is attached, so the observed history already
        // includes the use that was just recorded.
        return remote.getGaraponCoupon(
            id = productId,
            imageRequestConfigs = imageRequestConfigs,
        ).toCoupon().also { coupon ->
            // 指定時は利用履歴のデータ移行を行う
            if (isMigrateOfUsedAt) {
                couponUseHistoryRepository.useCoupon(coupon)
            }
            // 猶予状態の検証が必要な場合は利用状態込みのクーポン情報を生成
            if (isRequireUseGraceState) {
                applyGraceUseHistory(coupon)
            }
        }
    }

    /**
     * If the data source returns null, the whole also block is skipped, so no use is recorded and
     * null is returned.
     */
    override suspend fun getCouponsById(
        id: String,
        imageRequestConfigs: List<ImageRequestConfig>,
        isRequireUseGraceState: Boolean,
        isMigrateOfUsedAt: Boolean
    ): Coupon? {
        return remote.getSegmentedDeliveryCoupon(
            id = id,
            imageRequestConfigs = imageRequestConfigs
        )?.also { coupon ->
            if (isMigrateOfUsedAt) {
                couponUseHistoryRepository.useCoupon(coupon)
            }
            if (isRequireUseGraceState) {
                applyGraceUseHistory(coupon)
            }
        }
    }

    /**
     * This mutates the coupon in place and replaces any statusLiveData it already had; callers
     * rely on that side effect rather than on a return value.
     */
    private fun applyUseHistory(coupon: Coupon) {
        coupon.statusLiveData = couponUseHistoryRepository.observeCouponUseStatus(
            couponId = coupon.id,
        )
    }

    /**
     * Like applyUseHistory, this sets a field on the given instance, in this case detailLiveData
     * fed from the coupon's full use history.
     */
    private fun applyGraceUseHistory(coupon: Coupon) {
        coupon.detailLiveData = couponUseHistoryRepository.observeCouponHistory(
            couponId = coupon.id,
        )
    }

    override suspend fun getCoupon(
        productId: String,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
        isRequireUseGraceState: Boolean,
        field: String
    ): Coupon {
        // Unlike the id-based lookups, this takes no migration flag, so it never records a use
        // locally.
        return remote.getCoupon(
            productId = productId,
            shopId = shopId,
            imageRequestConfigs = imageRequestConfigs,
            field = field,
        ).also { coupon ->
            if (isRequireUseGraceState) {
                applyGraceUseHistory(coupon)
            }
        }
    }

    override suspend fun getRelatedCoupons(
        couponId: String,
        latitude: Double,
        longitude: Double,
        imageRequestConfigs: List<ImageRequestConfig>
    ): Flow<List<Coupon>> = flow {
        // The remote call runs only when the flow is collected, not when getRelatedCoupons is
        // called. Each collection fetches again and emits exactly one converted list, and any
        // failure reaches the collector.
        emit(
            remote.getRelatedCoupons(
                id = couponId,
                latitude = latitude,
                longitude = longitude,
                imageRequestConfigs = imageRequestConfigs
            ).map { coupon ->
                coupon.toCoupon()
            }
        )
    }

    override suspend fun getSegmentedDeliveryCoupons(
        imageRequestConfigs: List<ImageRequestConfig>,
        bargainDate: BargainDate,
        shopId: Long?
    ): List<Coupon> {
        // These coupons come back already as model objects without a toCoupon step, and each one
        // still receives its status LiveData before the list is returned.
        return remote.getSegmentedDeliveryCoupons(
            imageRequestConfigs = imageRequestConfigs,
            bargainDate = bargainDate,
            shopId = shopId,
        ).also { coupons ->
            coupons.forEach { coupon ->
                applyUseHistory(coupon)
            }
        }
    }
}
