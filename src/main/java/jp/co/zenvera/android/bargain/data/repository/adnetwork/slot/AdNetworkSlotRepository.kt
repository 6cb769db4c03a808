/*
 * Declares suspend lookups for ad network slots: per-shop slots by shopId, top-page slots, and a
 * leaflet viewer slot that may be null.
 */
package jp.co.zenvera.android.bargain.data.repository.adnetwork.slot

import jp.co.zenvera.android.bargain.data.model.adnetwork.AdNetworkSlot
import jp.co.zenvera.android.bargain.data.model.adnetwork.ShopPageAdNetworkSlots
import jp.co.zenvera.android.bargain.data.model.adnetwork.TopAdNetworkSlots

interface AdNetworkSlotRepository {

    suspend fun getShopPageSlots(shopId: Long): ShopPageAdNetworkSlots

    suspend fun getTopSlots(): TopAdNetworkSlots

    suspend fun getLeafletViewerSlot(): AdNetworkSlot?
}
