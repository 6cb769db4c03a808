/*
 * Records one location sample for the bargain_geo table. logGeoInfo cleans the raw values and
 * hands the entry straight to Puree, with no shared log base class involved.
 */
package jp.co.zenvera.android.bargain.log.log

import com.cookpad.puree.Puree
import com.google.gson.annotations.SerializedName

class GeoInfoLog private constructor(
        // 時刻(second)
        @SerializedName("time")
        private val time: Long,

        // 緯度
        @SerializedName("latitude")
        private val latitude: Double,

        // 経度
        @SerializedName("longitude")
        private val longitude: Double,

        // 精度(横 m)
        @SerializedName("horizontal_accuracy")
        private val horizontalAccuracy: Float?,

        // 精度(縦 m)
        @SerializedName("vertical_accuracy")
        private val verticalAccuracy: Float?,

        // 速度(m/s)
        @SerializedName("speed")
        private val speed: Float?,

        @SerializedName("ad_id")
        private val adId: String,

        @SerializedName("allow_ad_optimization")
        private val allowAdOptimization: Boolean
) {

    /**
     * Fixed for every entry and written under the table_name key alongside the constructor fields.
     */
    @SerializedName("table_name")
    private val tableName = "bargain_geo"

    companion object {
        fun logGeoInfo(
                time: Long,
                latitude: Double,
                longitude: Double,
                horizontalAccuracy: Float?,
                verticalAccuracy: Float?,
                speed: Float?,
                adId: String,
                allowAdOptimization: Boolean) {

            // Time is cut from milliseconds to whole seconds by integer division, so 1700000000999
            // becomes 1700000000. JSON has no NaN literal, so a NaN latitude or longitude is sent
            // as 0.0, and a NaN accuracy or speed is sent as null, the same as a missing value.
            val log = GeoInfoLog(
                    time / 1000, // millisecondからsecondに変換
                    if (latitude.isNaN()) 0.0 else latitude,
                    if (longitude.isNaN()) 0.0 else longitude,
                    if (horizontalAccuracy?.isNaN() == true) null else horizontalAccuracy,
                    if (verticalAccuracy?.isNaN() == true) null else verticalAccuracy,
                    if (speed?.isNaN() == true) null else speed,
                    adId,
                    allowAdOptimization
            )

            Puree.send(log)
        }
    }
}
