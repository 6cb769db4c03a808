/*
 * Outcome of a referrer lookup: either a parsed shop ID or a single not-found case.
 */
package jp.co.zenvera.android.bargain.feature.web2app_walkthrough.install_referrer

sealed interface DetectionResult {
    /**
     * @param shopId 取得できた店舗ID
     */
    data class ReferrerFound(val shopId: Long) : DetectionResult

    object ReferrerNotFound : DetectionResult
}
