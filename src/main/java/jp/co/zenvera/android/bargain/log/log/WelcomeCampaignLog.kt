/*
 * Tracks a welcome campaign by id. logImpression and logClick each send one welcome_campaign event
 * whose action is imp or click.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class WelcomeCampaignLog private constructor(
    @SerializedName("action") private val action: Action,
    @SerializedName("campaign_id") private val campaignId: String
) : ZenveraMobileAppLog("welcome_campaign") {

    companion object {
        fun logImpression(campaignId: String) {
            WelcomeCampaignLog(Action.IMP, campaignId).send()
        }

        fun logClick(campaignId: String) {
            WelcomeCampaignLog(Action.CLICK, campaignId).send()
        }
    }

    /**
     * Private, so callers choose the action only through the two functions; Gson writes the
     * SerializedName values.
     */
    private enum class Action {
        @SerializedName("imp")
        IMP,
        @SerializedName("click")
        CLICK
    }
}
