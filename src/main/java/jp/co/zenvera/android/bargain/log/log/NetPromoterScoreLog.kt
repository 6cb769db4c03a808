/*
 * Logs a net promoter score response under net_promoter_score: either a posted score with an
 * optional comment, or a close with no score.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class NetPromoterScoreLog private constructor(
        @SerializedName("action")
        private val action: Action,

        @SerializedName("score")
        private val score: Int? = null,

        @SerializedName("comment")
        private val comment: String? = null
) : ZenveraMobileAppLog("net_promoter_score") {

    private enum class Action {
        @SerializedName("post_score")
        PostScore,

        @SerializedName("close")
        Close
    }

    companion object {
        fun logScore(score: Int, comment: String?) = NetPromoterScoreLog(
                action = Action.PostScore,
                score = score,
                comment = comment
        ).send()

        /**
         * score and comment keep their null defaults here.
         */
        fun logClose() = NetPromoterScoreLog(
                action = Action.Close
        ).send()
    }
}
