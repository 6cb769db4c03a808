package jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem

/**
 * The shop's announcements other than the pick-up one.
 */
class ShopTopImageAnnouncesViewModel(
    val announces: List<ShopTopImageAnnounceViewModel>
) : ShopTopItem {
    override val type: ShopTopItem.Type = ShopTopItem.Type.ANNOUNCE
}
