/*
 * Holds a tie-up creative whose content has only an image, a destination and tracking.
 */
package jp.co.zenvera.android.bargain.model.lam

/**
 * A plain class, not a data class, so equality and hashCode are by identity.
 */
class TieUpCreative internal constructor(
    private val creativeId: Long,
    override val content: Content
) : LamCreative() {
    class Content internal constructor(
        val imageUrl: String,
        val destinationUrl: String,
        tracking: LamTracking,
        frequencyCountRequest: LamFrequencyCountRequest?
    ) : LamContent(tracking, frequencyCountRequest)
}
