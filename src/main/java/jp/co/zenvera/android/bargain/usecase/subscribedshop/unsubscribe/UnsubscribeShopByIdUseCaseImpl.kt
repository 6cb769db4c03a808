/*
 * Removes a subscription by id and then logs the unfollow, returning a failed UseCaseResult for
 * any throwable instead of rethrowing it.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.log.log.ShopFollowLog
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

class UnsubscribeShopByIdUseCaseImpl @Inject constructor(
    private val subscribedShopRepository: SubscribedShopRepository
) : UnsubscribeShopByIdUseCase {
    override suspend fun unsubscribeShopById(
        subscribedId: Int,
        shopId: Long,
        from: String,
        page: ShopSubscribeLog.Page,
        route: ShopSubscribeLog.Route
    ): UseCaseResult<Unit> {
        return try {
            // Deletion is keyed by subscribedId, while both logs use shopId. If deletion throws,
            // neither log runs and the error is returned as a result.
            subscribedShopRepository.deleteSubscribedShop(subscribedId)
            ShopFollowLog.logUnfollow(shopId, from)
            // This logs for every page, with no ZENVERA_NEWS exclusion and no Adjust event.
            ShopSubscribeLog.logUnfollow(shopId, page, route)
            UseCaseResult.fromValue(Unit)
        } catch (e: Throwable) {
            UseCaseResult.fromThrowable(e)
        }
    }
}
