/*
 * Converts a raw link type string to an enum; matching is exact, so "Tag" becomes UNKNOWN.
 */
package jp.co.zenvera.android.bargain.data.enums

enum class LeafletImageOverlayLinkType {
    TAG,
    BANNER,
    UNKNOWN,
    ;

    companion object {
        fun fromRawData(rawData: String): LeafletImageOverlayLinkType = when (rawData) {
            "tag" -> TAG
            "banner" -> BANNER
            else -> UNKNOWN
        }
    }
}
