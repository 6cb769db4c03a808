/*
 * Holds a maker select creative whose content publicly exposes only image, destination and
 * tracking.
 */
package jp.co.zenvera.android.bargain.model.lam

data class MakerSelectCreative internal constructor(
    private val id: Long,
    override val content: Content
) : LamCreative() {
    /**
     * Title and advertiserName are private, so no code outside Content can read them.
     */
    class Content internal constructor(
        val imageUrl: String,
        private val title: String,
        private val advertiserName: String,
        val destinationUrl: String,
        tracking: LamTracking,
        frequencyCountRequest: LamFrequencyCountRequest?
    ) : LamContent(tracking, frequencyCountRequest)
}
