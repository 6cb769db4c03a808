/*
 * Finds a latitude and longitude by trying the sources in the order the caller lists them: the
 * device location, the first subscribed shop, the highest priority my area, or a fixed default.
 * Each private getter returns a pair, or null when its source has nothing. getCoordinate returns
 * the first pair found, together with the type that produced it. It throws
 * FailedToGetCoordinateException when no source gives a pair.
 */
package jp.co.zenvera.android.bargain.usecase

import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase
import timber.log.Timber
import javax.inject.Inject

class GetCoordinateUseCase @Inject constructor(
    private val locationNotifier: LocationNotifier,
    private val locationRuntimePermissionLevel: LocationRuntimePermissionLevel,
    private val subscribedShopRepository: SubscribedShopRepository,
    private val getHighestPriorityMyAreaUseCase: GetHighestPriorityMyAreaUseCase
) {

    /**
     * Default carries its own coordinates, so its branch always yields a pair; a Default in the
     * list ends the search there.
     */
    sealed class CoordinateType {
        /** デバイスの位置情報 */
        data object Device : CoordinateType()

        /** 登録している店舗 */
        data object SubscribedShop : CoordinateType()

        /** マイエリア */
        data object MyArea : CoordinateType()

        /** デフォルトの座標 */
        data class Default(
            val latitude: Double = 35.681382,
            val longitude: Double = 139.766084
        ) : CoordinateType()
    }

    /**
     * デバイスの位置情報を取得.
     */
    private suspend fun getCoordinateFromDevice(): Pair<Double, Double>? {
        // Without any location permission the device is not asked, and null sends getCoordinate on
        // to the next type.
        if (!locationRuntimePermissionLevel.hasAnyLocationPermission()) return null

        // runCatching turns a failed one-shot location request into null instead of an exception.
        val location = runCatching {
            locationNotifier.getLocationOnce()
        }.getOrNull()

        return location?.let { l ->
            l.latitude to l.longitude
        }
    }

    /**
     * マイエリアの座標を取得.
     */
    private suspend fun getCoordinateFromMyArea(): Pair<Double, Double>? {
        return getHighestPriorityMyAreaUseCase.getHighestPriorityMyArea()?.let { area ->
            area.latitude to area.longitude
        }
    }

    /**
     * 登録している店舗の座標を取得.
     */
    private suspend fun getCoordinateFromSubscribedShop(): Pair<Double, Double>? {
        // Only the first shop in repository order is used; an empty list or a missing shopEntity
        // gives null.
        return subscribedShopRepository.getSubscribedShops()
            .firstOrNull()
            ?.shopEntity?.let { shop ->
                shop.latitude to shop.longitude
            }
    }

    private val logger
        get() = Timber.tag("GetCoordinateUseCase")

    /**
     * 座標を取得.
     *
     * @param coordinateTypes 座標取得優先順(0が最優先)
     */
    suspend fun getCoordinate(coordinateTypes: List<CoordinateType>): Triple<Double, Double, CoordinateType> {
        for (type in coordinateTypes) {
            // An exception from any source is logged and treated like null, so one failing source
            // does not stop the search.
            val coordinate = try {
                when (type) {
                    CoordinateType.SubscribedShop -> getCoordinateFromSubscribedShop()

                    CoordinateType.MyArea -> getCoordinateFromMyArea()

                    CoordinateType.Device -> getCoordinateFromDevice()

                    is CoordinateType.Default -> type.latitude to type.longitude
                }
            } catch (e: Exception) {
                logger.d(e)
                null
            }

            // On null the loop moves on; for example, with [Device, MyArea, Default()], no
            // permission and no my area, the result is Triple(35.681382, 139.766084,
            // Default(...)).
            val (latitude, longitude) = coordinate ?: continue
            return Triple(latitude, longitude, type)
        }

        // Reached when the list is empty or every listed source gave null.
        throw FailedToGetCoordinateException()
    }
}
