/*
 * Abstracts navigation to a single announcement, given the calling activity and the shop id.
 */
package jp.co.zenvera.android.bargain.shopannouncements

import jp.co.zenvera.android.bargain.model.ShopAnnouncement

interface ShopAnnouncementsNavigationProvider {
    fun openAnnouncement(activity: ShopAnnouncementsActivity, shopId: Long, announce: ShopAnnouncement)
}
