/*
 * Holds a shop promotion creative; its id is public, not private.
 */
package jp.co.zenvera.android.bargain.model.lam

/**
 * 店舗キャンペーン
 */
data class ShopPromotionCreative internal constructor(
    val id: Long,
    override val content: Content
) : LamCreative() {
    /**
     * Title and advertiserName are internal, readable only within this module, while image and
     * destination are public.
     */
    class Content internal constructor(
        val imageUrl: String,
        internal val title: String,
        internal val advertiserName: String,
        val destinationUrl: String,
        tracking: LamTracking,
        frequencyCountRequest: LamFrequencyCountRequest?
    ) : LamContent(tracking, frequencyCountRequest)
}
