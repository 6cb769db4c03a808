/*
 * Records entry into or exit from a geofence, sending its id with the action string "in" or "out".
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * As in the beacon log, action is a String, and the enum only supplies the values that logIn and
 * logOut pass.
 */
class ValneRioGeoFenceDetectionLog(
    @SerializedName("action")
    private val action: String,
    @SerializedName("geo_fence_id")
    private val geoFenceId: Long
) : ZenveraMobileAppLog("beacon_bank_geo_fence_detection") {

    enum class Action(val value: String) {
        IN("in"),
        OUT("out")
    }

    companion object {
        fun logIn(geoFenceId: Long) {
            ValneRioGeoFenceDetectionLog(Action.IN.value, geoFenceId).send()
        }

        fun logOut(geoFenceId: Long) {
            ValneRioGeoFenceDetectionLog(Action.OUT.value, geoFenceId).send()
        }
    }
}
