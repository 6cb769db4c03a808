/*
 * Holds one locally stored content record as a mutable data class; every property has a default,
 * so it can be built with no arguments and filled in afterwards.
 */
package jp.valnerio.entities.local

data class LocalContents(
    var id: Long = 0,
    var contentUrl: String = "",
    var contentRichUrl: String = "",
    var contentImageUrl: String = "",
    var contentTitle: String = "",
    var contentMessage: String = "",
    var contentThumbnailRect: String = "",
    var contentPopupInterval: Int? = null,
    var contentPopupEvent: Int = 0,
    var contentPubFrom: String = "",
    var contentPubTo: String = "",
    var conditionalContentExpires: Long = 0L,
    var sendSettings: List<LocalContentSendSetting> = emptyList()
)
