/*
 * Bundles current and future shop announcements with an untyped event list for the Displayed
 * state.
 */
package jp.co.zenvera.android.bargain.shopannouncements

import jp.co.zenvera.android.bargain.shopannouncements.data.ShopAnnounce

data class DisplayData(
    val currentAnnouncements: List<ShopAnnounce>,
    val futureAnnouncements: List<ShopAnnounce>,
    val events: List<Any>,
)
