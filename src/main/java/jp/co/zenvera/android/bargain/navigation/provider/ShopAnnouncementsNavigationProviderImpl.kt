package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.model.ShopAnnouncement
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementActivity
import jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsActivity
import jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsNavigationProvider

class ShopAnnouncementsNavigationProviderImpl : ShopAnnouncementsNavigationProvider {
    override fun openAnnouncement(activity: ShopAnnouncementsActivity, shopId: Long, announce: ShopAnnouncement) {
        // Only the announcement id is passed on, and the detail opened from this list is not
        // marked as opened from the top screen.
        activity.startActivity(
            ShopAnnouncementActivity.createIntent(
                context = activity,
                shopId = shopId,
                announceId = announce.id,
                fromTop = false
            )
        )
    }
}
