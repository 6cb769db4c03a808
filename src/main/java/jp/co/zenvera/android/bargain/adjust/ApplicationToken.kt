package jp.co.zenvera.android.bargain.adjust

/**
 * Holds the app token passed to AdjustConfig in initialize.
 */
object ApplicationToken {
    const val token = "YOUR_ADJUST_APP_TOKEN"
}
