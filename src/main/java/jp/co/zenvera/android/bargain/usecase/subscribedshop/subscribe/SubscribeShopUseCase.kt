/*
 * Declares the contract for subscribing to a shop and returning the new subscription in a
 * UseCaseResult; prPlanId defaults to null when callers leave it out.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe

import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

interface SubscribeShopUseCase {
    suspend fun subscribeShop(shopId: Long, from: String, page: ShopSubscribeLog.Page, route: ShopSubscribeLog.Route, prPlanId: Long? = null): UseCaseResult<SubscribedShopEntity>
}
