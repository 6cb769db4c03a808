/*
 * Records the user's Adjust attribution attributes as one event under
 * zenvera_mobile_app_tracking_attribute. Every attribute is a nullable string passed through
 * unchanged. The private constructor makes logTrackingAttribute the only entry point, and it
 * always sets the action to TRACKING.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * Adjustの計測可能なユーザ属性の記録
 */
class AdjustTrackingAttributeLog private constructor(
    @SerializedName("action")
    private val action: Action,

    @SerializedName("tracker_name")
    private val trackerName: String?,

    @SerializedName("network")
    private val network: String?,

    @SerializedName("campaign")
    private val campaign: String?,

    @SerializedName("adgroup")
    private val adgroup: String?,

    @SerializedName("creative")
    private val creative: String?,

    @SerializedName("click_label")
    private val clickLabel: String?
): ZenveraMobileAppLog("tracking_attribute") {
    /**
     * The only action, sent as "tracking" under the table "zenvera_mobile_app_tracking_attribute".
     */
    private enum class Action {
        @SerializedName("tracking")
        TRACKING,
    }

    companion object {
        /**
         * Each argument is copied to the field of the same name. clickLabel is serialized under
         * click_label, and the other fields use their own names as keys.
         */
        fun logTrackingAttribute(
            trackerName: String?,
            network: String?,
            campaign: String?,
            adgroup: String?,
            creative: String?,
            clickLabel: String?
        ) {
            // Built and sent at once, so no instance outlives this call.
            AdjustTrackingAttributeLog(
                action = Action.TRACKING,
                trackerName = trackerName,
                network = network,
                campaign = campaign,
                adgroup = adgroup,
                creative = creative,
                clickLabel = clickLabel
            ).send()
        }
    }
}
