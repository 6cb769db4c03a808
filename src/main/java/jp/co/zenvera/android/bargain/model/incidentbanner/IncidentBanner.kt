/*
 * Immutable value holding a banner's title, link URL and emergency flag.
 */
package jp.co.zenvera.android.bargain.model.incidentbanner

data class IncidentBanner(
    val title: String,
    val linkUrl: String,
    val isEmergency: Boolean
)
