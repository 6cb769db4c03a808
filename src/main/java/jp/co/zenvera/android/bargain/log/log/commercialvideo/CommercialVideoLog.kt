/*
 * Builds commercial-video event records, with each field's JSON key set by its Gson
 * @SerializedName, under the "commercial_video" name passed to ZenveraMobileAppLog, and sends each
 * one through send(). The companion covers detail-page clicks. CommercialVideoPlayerEventLogger
 * builds the player events for a fixed page, video and shop.
 */
package jp.co.zenvera.android.bargain.log.log.commercialvideo

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * positionMs and isRepeat default to null, so only callers that pass them fill them: play events
 * pass both, stop events pass only positionMs, and every other action leaves both null.
 */
class CommercialVideoLog(
    @SerializedName("action") private val action: Action,
    @SerializedName("page") private val page: Page,
    @SerializedName("commercial_video_id") private val commercialVideoId: Long?,
    @SerializedName("shop_id") private val shopId: Long?,
    @SerializedName("position_ms") private val positionMs: Long? = null,
    @SerializedName("repeat") private val isRepeat: Boolean? = null,
) : ZenveraMobileAppLog("commercial_video") {

    enum class Action {
        @SerializedName("play_video")
        PLAY_VIDEO,

        @SerializedName("stop_video")
        STOP_VIDEO,

        @SerializedName("finish_video")
        FINISH_VIDEO,

        @SerializedName("click_replay")
        CLICK_REPLAY,

        @SerializedName("click_external_link")
        CLICK_EXTERNAL_LINK,
    }

    enum class Page {
        @SerializedName("top") TOP,
        @SerializedName("feed") FEED,
        @SerializedName("shop") SHOP,
        @SerializedName("commercial_video_detail") COMMERCIAL_VIDEO_DETAIL;
    }

    companion object {
        /**
         * commercial_video_detail特有のログ
         */
        fun clickReplay(commercialVideoId: Long, shopId: Long) {
            // Page is fixed to COMMERCIAL_VIDEO_DETAIL, and position and repeat are left null.
            CommercialVideoLog(Action.CLICK_REPLAY, Page.COMMERCIAL_VIDEO_DETAIL, commercialVideoId, shopId).send()
        }

        fun clickExternalLink(commercialVideoId: Long, shopId: Long) {
            CommercialVideoLog(Action.CLICK_EXTERNAL_LINK, Page.COMMERCIAL_VIDEO_DETAIL, commercialVideoId, shopId).send()
        }
    }
}
