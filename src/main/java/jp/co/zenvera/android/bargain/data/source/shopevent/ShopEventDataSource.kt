/*
 * Contract shared by the remote and in-memory shop-event sources, which read, save and remove
 * events per shop id and optional date.
 */
package jp.co.zenvera.android.bargain.data.source.shopevent

import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.model.enums.BargainDate

interface ShopEventDataSource {

    suspend fun saveShopEvents(shopId: Long, date: BargainDate?, shopEvents: List<ShopEvent>)

    suspend fun removeShopEvents(shopId: Long, date: BargainDate?)

    suspend fun getShopEvents(shopId: Long, date: BargainDate?): List<ShopEvent>
}
