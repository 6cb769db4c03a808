/*
 * Declares removing a subscription by its subscription id, with shopId passed separately for
 * logging and Unit returned on success.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe

import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

interface UnsubscribeShopByIdUseCase {
    suspend fun unsubscribeShopById(subscribedId: Int, shopId: Long, from: String, page: ShopSubscribeLog.Page, route: ShopSubscribeLog.Route): UseCaseResult<Unit>
}
