/*
 * Records a beacon being found or lost by sending its id with an action string, passing
 * "beacon_bank_beacon_detection" to the base class.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * The constructor takes the action as a plain String, so the companion functions pass
 * Action.FOUND.value or Action.LOST.value rather than the enum itself.
 */
class ValneRioBeaconDetectionLog(
    @SerializedName("action")
    private val action: String,
    @SerializedName("beacon_id")
    private val beaconId: Long
) : ZenveraMobileAppLog("beacon_bank_beacon_detection") {

    enum class Action(val value: String) {
        FOUND("found"),
        LOST("lost")
    }

    companion object {
        fun logFound(beaconId: Long) {
            ValneRioBeaconDetectionLog(Action.FOUND.value, beaconId).send()
        }

        fun logLost(beaconId: Long) {
            ValneRioBeaconDetectionLog(Action.LOST.value, beaconId).send()
        }
    }
}
