/*
 * Holds a maker campaign creative: an id plus content with image, title, advertiser name and
 * destination, and a label.
 */
package jp.co.zenvera.android.bargain.model.lam

/**
 * 企画キャンペーン
 */
data class MakerCampaignCreative internal constructor(
    private val id: Long,
    override val content: Content
) :LamCreative() {
    /**
     * Content is not a data class, so two instances are equal only if they are the same object.
     */
    class Content internal constructor(
        val imageUrl: String,
        val title: String,
        val label: String,
        val advertiserName: String,
        val destinationUrl: String,
        tracking: LamTracking,
        frequencyCountRequest: LamFrequencyCountRequest?
    ) : LamContent(tracking, frequencyCountRequest)
}
