/*
 * Estimates the user's location from three sources in order: a one-shot device fix, the first
 * subscribed shop's coordinates, then a fixed default point. Errors while reading the device
 * location are swallowed and count as no result. An exception from the subscribed-shop lookup
 * reaches the catch, which logs it and returns a failed UseCaseResult. The Type on each location
 * records which source produced it.
 */
package jp.co.zenvera.android.bargain.usecase.userlocation

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

import timber.log.Timber

class GetUserEstimatedLocationUseCaseImpl @Inject constructor(
    private val locationNotifier: LocationNotifier,
    private val locationRuntimePermissionLevel: LocationRuntimePermissionLevel,
    private val subscribedShopRepository: SubscribedShopRepository,
) : GetUserEstimatedLocationUseCase {

    private val logger get() = Timber.tag("GetUserEstimatedLocationUseCaseImpl")

    override suspend fun invoke(): UseCaseResult<UserEstimatedLocation> {
        try {
            // With no location permission and no subscribed shops, the chain ends at the default
            // point with Type UNKNOWN.
            val location = (runCatching { getCurrentLocation() }.getOrNull() ?: getSubscribedShopLocation() ?: getDefaultLocation())
            return UseCaseResult.fromValue(location)
        } catch (error: Throwable) {
            logger.d(error)
            return UseCaseResult.fromThrowable(error)
        }
    }

    private suspend fun getCurrentLocation(): UserEstimatedLocation? {
        if (!locationRuntimePermissionLevel.hasAnyLocationPermission()) return null
        // If getLocationOnce throws or returns null, this returns null so the caller falls back to
        // the next source.
        val location = runCatching {
            locationNotifier.getLocationOnce()
        }.getOrNull() ?: return null
        return UserEstimatedLocation(location.latitude, location.longitude, UserEstimatedLocation.Type.CURRENT)
    }

    private suspend fun getSubscribedShopLocation(): UserEstimatedLocation? {
        val models = subscribedShopRepository.getSubscribedShopModels()
        // Only the first subscribed model is used; an empty list or a null shop gives null.
        val shop = models.firstOrNull()?.shop
        return if (shop != null) {
            UserEstimatedLocation(shop.latitude, shop.longitude, UserEstimatedLocation.Type.SUBSCRIBED_SHOP)
        }
        else {
            null
        }
    }

    private fun getDefaultLocation(): UserEstimatedLocation {
        // 東京駅の緯度経度を使う。
        return UserEstimatedLocation(35.681382, 139.766084, UserEstimatedLocation.Type.UNKNOWN)
    }
}
