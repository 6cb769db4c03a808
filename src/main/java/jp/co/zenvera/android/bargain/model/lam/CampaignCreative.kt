/*
 * Holds one campaign creative: an id plus content with image, title, advertiser name and
 * destination.
 */
package jp.co.zenvera.android.bargain.model.lam

/**
 * Data-class equality uses id and content, but Content compares by identity.
 */
data class CampaignCreative internal constructor(
    private val id: Long,
    override val content: Content
) : LamCreative() {
    class Content internal constructor(
        val imageUrl: String,
        val title: String,
        val advertiserName: String,
        val destinationUrl: String,
        tracking: LamTracking,
        frequencyCountRequest: LamFrequencyCountRequest?
    ) : LamContent(tracking, frequencyCountRequest)
}
