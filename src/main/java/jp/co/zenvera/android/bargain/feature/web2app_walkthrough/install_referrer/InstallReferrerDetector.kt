/*
 * Contract for a suspending, one-shot lookup of the install referrer that returns a
 * DetectionResult.
 */
package jp.co.zenvera.android.bargain.feature.web2app_walkthrough.install_referrer

/**
 * Installing referrer detector
 */
interface InstallReferrerDetector {

    suspend fun detectReferrer(): DetectionResult
}
