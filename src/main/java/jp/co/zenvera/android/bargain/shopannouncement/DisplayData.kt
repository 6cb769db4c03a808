/*
 * Carries what the announcement screen shows: shop name, the announcement, nullable product and
 * leaflet counts, and entry and expiry flags.
 */
package jp.co.zenvera.android.bargain.shopannouncement

import jp.co.zenvera.android.bargain.model.ShopAnnouncement

data class DisplayData(
    val shopName: String,
    val shopAnnouncement: ShopAnnouncement,
    val productCount: Int?,
    val leafletCount: Int?,
    val fromTop: Boolean,
    val isExpired: Boolean,
)
