/*
 * Holds one page, video id and shop id, so player callbacks pass only the values that change per
 * event. Each call builds a new CommercialVideoLog and sends it at once.
 */
package jp.co.zenvera.android.bargain.log.log.commercialvideo

/**
 * CommercialVideoLog#action 系の送信
 */
class CommercialVideoPlayerEventLogger(
    private val page: CommercialVideoLog.Page,
    private val commercialVideoId: Long,
    private val shopId: Long
) {

    fun logPlayVideo(isRepeat: Boolean, positionMs: Long) {
        CommercialVideoLog(CommercialVideoLog.Action.PLAY_VIDEO, page, commercialVideoId, shopId, positionMs, isRepeat).send()
    }

    fun logStopVideo(positionMs: Long) {
        CommercialVideoLog(CommercialVideoLog.Action.STOP_VIDEO, page, commercialVideoId, shopId, positionMs).send()
    }

    /**
     * A finish record carries neither a position nor a repeat flag.
     */
    fun logFinishVideo() {
        CommercialVideoLog(CommercialVideoLog.Action.FINISH_VIDEO, page, commercialVideoId, shopId).send()
    }
}
