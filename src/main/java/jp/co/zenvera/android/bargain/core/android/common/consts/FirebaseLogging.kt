/*
 * Holds fixed Firebase logging event names, each wrapped in a typed key and exposed to callers as
 * its plain string.
 */
package jp.co.zenvera.android.bargain.core.android.common.consts

/**
 * FirebaseLogging 관련 기본 Parameter
 */
object FirebaseLogging {
    /**
     * Keys stay private, so callers only ever see the string that each getter returns.
     */
    private val firstTimeSetupCompletedKey = FirebaseLoggingType("first_time_setup_completed")

    /**
     * 초기설정 완료
     */
    val firstTimeSetupCompleted
        get() = firstTimeSetupCompletedKey.value

    private val shownPageTopKey = FirebaseLoggingType("shown_page_top")

    /**
     * Top이 노출될 시
     */
    val shownPageTop
        get() = shownPageTopKey.value
}
