/*
 * Decides which shop-front screen, if any, to show for where the device is now. It returns null
 * early if the dismissed flag is set or no device coordinate can be obtained. It then keeps the
 * subscribed shops within 50 metres and orders them nearest first. Each shop in turn has its
 * shop-front data and checkable memos fetched, and the first shop that has coupons, memos or
 * products decides the type.
 */
package jp.co.zenvera.android.bargain.usecase.shopfront

import android.location.Location
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.shopfront.ShopFrontDismissedFlagRepository
import jp.co.zenvera.android.bargain.model.shopfront.ShopFrontType
import jp.co.zenvera.android.bargain.usecase.FailedToGetCoordinateException
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import kotlinx.coroutines.flow.first

class GetShopFrontTypeUseCase @Inject constructor(
    private val getCoordinateUseCase: GetCoordinateUseCase,
    private val getAllCheckableMemosUseCase: GetAllCheckableMemosUseCase,
    private val getShopFrontDataUseCase: GetShopFrontDataUseCase,
    private val getSubscribedShopsUseCase: GetSubscribedShopsUseCase,
    private val shopFrontDismissedFragRepository: ShopFrontDismissedFlagRepository
) {
    suspend fun getShopFrontType(): ShopFrontType? {
        // Checked before the location lookup, so a dismissed shop front never triggers a
        // coordinate request.
        if (shopFrontDismissedFragRepository.isDismissed()) {
            return null
        }

        // 位置情報が取得できないときは、なんのショップフロントも表示しない.
        val (latitude, longitude) = try {
            // Only the device coordinate type is asked for, and the result is destructured into
            // latitude and longitude.
            getCoordinateUseCase.getCoordinate(
                listOf(GetCoordinateUseCase.CoordinateType.Device)
            )
        } catch (e: FailedToGetCoordinateException) {
            return null
        }

        // 半径50メートル以内のサブスクリプト対象の店舗を、近い順に取得する.
        val shopWithDistances = getSubscribedShopsUseCase
            .getSubscribedShops()
            .mapNotNull { subscribedShop ->
                val distance = FloatArray(1).apply {
                    // distanceBetween writes the distance in metres into the first slot of the
                    // array passed as its last argument, which [0] then reads back.
                    Location.distanceBetween(
                        subscribedShop.shop.latitude,
                        subscribedShop.shop.longitude,
                        latitude,
                        longitude,
                        this
                    )
                }[0]

                // The bound is inclusive: a shop at 50.0 metres is kept, and one at 50.1 metres is
                // dropped.
                if (distance > 50) {
                    null
                } else {
                    ShopWithDistance(
                        shop = subscribedShop.shop,
                        distance = distance
                    )
                }
            }
            .sortedBy { it.distance }

        // Within each shop the priority is coupon, then memo, then daily special. Shops are tried
        // nearest first, so a nearer shop with only products wins over a farther shop with
        // coupons.
        shopWithDistances.forEach { shopWithDistance ->
            val shop = shopWithDistance.shop
            val shopFrontData = getShopFrontDataUseCase.fetchShopFrontData(
                shopId = shop.id
            )

            if (shopFrontData.couponCount > 0) {
                // クーポンが1枚以上あるので、ShopFrontCoupon画面を表示する.
                return ShopFrontType.ShopFrontCoupon(
                    availableShop = shop,
                    couponCount = shopFrontData.couponCount
                )
            }

            // first() takes only the current emission of the memo flow, suspending until one
            // arrives.
            val memos = getAllCheckableMemosUseCase.getAllCheckableMemos(
                shopId = shop.id
            ).first()

            if (memos.isNotEmpty()) {
                // メモが1件以上あるので、ShopFrontMemo画面を表示する.
                return ShopFrontType.ShopFrontMemo(
                    availableShop = shop
                )
            }

            val products = shopFrontData.products

            if (products.isNotEmpty()) {
                // クーポンもメモもないので、ShopFrontDailySpecial画面を表示する.
                return ShopFrontType.ShopFrontDailySpecial(
                    availableShop = shop
                )
            }
        }

        // 表示できる内容のある店舗がなければ、ショップフロントは表示しない.
        return null
    }
}
