/*
 * Resolves an Address on the IO dispatcher in one of two ways. Given a location name, it geocodes
 * that name. Given none, it reverse-geocodes coordinates from GetCoordinateUseCase. Each path
 * requests at most one geocoder result, so the first match is the only one used.
 */
package jp.co.zenvera.android.bargain.usecase.location

import android.location.Address
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase
import jp.co.zenvera.android.common.helper.GeoCoderCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetAddressUseCase @Inject constructor(
    private val getCoordinateUseCase: GetCoordinateUseCase,
    private val geocoder: GeoCoderCompat
) {

    /**
     * 住所を取得する
     *
     * @param locationName 住所を表す文字列 (null の場合、端末または登録店舗の座標から住所を取得)
     * @return 取得した住所
     */
    suspend operator fun invoke(locationName: String? = null): Address = withContext(Dispatchers.IO) {

        val address: Address? = if (locationName != null) {
            geocoder.awaitFromLocationName(locationName, 1).firstOrNull()
        } else {
            // Passes the Device and SubscribedShop coordinate types, in that order, and uses the
            // single pair it gets back.
            val currentLocationLatLng = getCoordinateUseCase.getCoordinate(
                listOf(
                    GetCoordinateUseCase.CoordinateType.Device,
                    GetCoordinateUseCase.CoordinateType.SubscribedShop
                )
            )
            // The first and second values are the latitude and longitude, as in
            // GetAddressFromLatLngUseCase.
            geocoder.awaitFromLocation(
                currentLocationLatLng.first,
                currentLocationLatLng.second,
                1
            ).firstOrNull()
        }
        // Both branches meet here, so an unmatched name and a failed reverse lookup raise the same
        // exception.
        address ?: throw FailedToGetAddressException()
    }

}
