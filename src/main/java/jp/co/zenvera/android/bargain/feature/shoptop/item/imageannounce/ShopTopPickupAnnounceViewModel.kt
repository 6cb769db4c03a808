/*
 * Shop-top item of type PICKUP_ANNOUNCE that groups one optional pickup announcement card with an
 * optional list of event items; either may be null, and the item only carries them.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce

import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.event.ShopTopEventViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem

/**
 * ショップトップのピックアップお知らせとイベント一覧を表示するアイテムの ViewModel
 */
class ShopTopPickupAnnounceViewModel(
    val announce: ShopTopImageAnnounceViewModel?,
    val events: List<ShopTopEventViewModel>?,
) : ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.PICKUP_ANNOUNCE

    private val cacheKey = "shop_events_${hashCode()}"
}
