/*
 * Records one device position as a user_location event. logLocation cleans NaN readings, then
 * builds and sends a single instance through the ZenveraMobileAppLog parent.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * ユーザーの位置情報に関するログ
 */
class UserLocationLog private constructor(
    @SerializedName("latitude") private val latitude: Double,
    @SerializedName("longitude") private val longitude: Double,
    @SerializedName("horizontal_accuracy") private val horizontalAccuracy: Float?,
    @SerializedName("vertical_accuracy") private val verticalAccuracy: Float?,
    @SerializedName("altitude") private val altitude: Double,
    @SerializedName("speed") private val speed: Float?
) : ZenveraMobileAppLog("user_location") {

    companion object {
        /**
         * Non-null Doubles fall back to 0.0 and nullable Floats fall back to null. A null Float
         * stays null, since null?.isNaN() == true is false. For example, latitude NaN, speed NaN
         * and verticalAccuracy null give latitude 0.0, speed null and verticalAccuracy null, while
         * a real altitude such as 35.2 passes through unchanged.
         */
        fun logLocation(
            latitude: Double,
            longitude: Double,
            horizontalAccuracy: Float?,
            verticalAccuracy: Float?,
            altitude: Double,
            speed: Float?
        ) {
            // NaN の値は 0.0 または null に置き換える
            UserLocationLog(
                if (latitude.isNaN()) 0.0 else latitude,
                if (longitude.isNaN()) 0.0 else longitude,
                if (horizontalAccuracy?.isNaN() == true) null else horizontalAccuracy,
                if (verticalAccuracy?.isNaN() == true) null else verticalAccuracy,
                if (altitude.isNaN()) 0.0 else altitude,
                if (speed?.isNaN() == true) null else speed
            ).send()
        }
    }
}
