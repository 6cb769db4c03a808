/*
 * Reverse-geocodes a latitude and longitude into one Address on the IO dispatcher. It asks the
 * geocoder for at most one result and throws FailedToGetAddressException when the list comes back
 * empty.
 */
package jp.co.zenvera.android.bargain.usecase.location

import android.location.Address
import jp.co.zenvera.android.common.helper.GeoCoderCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetAddressFromLatLngUseCase @Inject constructor(private val geocoder: GeoCoderCompat) {

    /**
     * 緯度・経度から住所を特定する
     *
     * @return 取得した住所
     */
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double
    ): Address = withContext(Dispatchers.IO) {
        geocoder.awaitFromLocation(latitude, longitude, 1).firstOrNull()
            ?: throw FailedToGetAddressException()
    }
}
