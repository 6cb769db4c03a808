/*
 * Builds the shops related to a coupon by resolving a coordinate and loading subscribed shops. It
 * then takes the last list emitted by the related-coupons flow and maps each coupon to a
 * CouponRelatedShop.
 */
package jp.co.zenvera.android.bargain.usecase.coupon.relatedshop

import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase
import kotlinx.coroutines.flow.last
import javax.inject.Inject

class GetCouponRelatedShopListUseCase @Inject constructor(
    private val couponRepository: CouponRepository,
    private val subscribedShopRepository: SubscribedShopRepository,
    private val getCoordinateUseCase: GetCoordinateUseCase
) {

    suspend fun getRelatedShops(couponId: String): List<CouponRelatedShop> {
        // The result's first and second are used as latitude and longitude.
        val coordinate = getCoordinateUseCase.getCoordinate(
            listOf(
                GetCoordinateUseCase.CoordinateType.Device,
                GetCoordinateUseCase.CoordinateType.SubscribedShop,
                GetCoordinateUseCase.CoordinateType.MyArea,
                GetCoordinateUseCase.CoordinateType.Default()
            )
        )

        val subscribedShops = subscribedShopRepository.getSubscribedShops()

        // last() waits for the flow to complete and keeps only its final list; it throws
        // NoSuchElementException if the flow emits nothing.
        return couponRepository.getRelatedCoupons(
            couponId = couponId,
            latitude = coordinate.first,
            longitude = coordinate.second
        )
            .last()
            .map { coupon ->
                val shop = coupon.shop ?: error("Coupon doesn't belong to any shops")
                // A shop counts as subscribed when any stored subscription has the same shop id.
                CouponRelatedShop(
                    shop = shop,
                    coupon = coupon,
                    subscribed = subscribedShops.any { it.shopEntity.id == shop.id }
                )
            }
    }
}
