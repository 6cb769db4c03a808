/*
 * Declares removing a subscription given its full entity, so the shop id can be read from it;
 * prPlanId defaults to null, and Unit is returned on success.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe

import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

interface UnsubscribeShopUseCase {
    suspend fun unsubscribeShop(shop: SubscribedShopEntity, from: String, page: ShopSubscribeLog.Page, route: ShopSubscribeLog.Route, prPlanId: Long? = null): UseCaseResult<Unit>
}
