package jp.co.zenvera.android.bargain.core.android.common.commertialvideo

/**
 *　CMの情報(開始位置、再生時間、再生位置)を提供するLoggingInfo
 */
interface CommercialVideoLoggingInfo {
    /**
     * CMの開始位置(ミリ秒)
     */
    val startMs: Long

    /**
     * CMの再生時間(ミリ秒)
     */
    val durationMs: Long

    /**
     * CMの再生位置(ミリ秒)
     */
    val positionMs: Long
}
