/*
 * Unregisters a subscribed shop through the repository, then writes the follow and subscribe
 * unfollow logs, turning any throwable into a failed UseCaseResult.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.log.log.ShopFollowLog
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

class UnsubscribeShopUseCaseImpl @Inject constructor(private val subscribedShopRepository: SubscribedShopRepository) : UnsubscribeShopUseCase {
    /**
     * prPlanId reaches only the subscribe log, not the follow log. Unlike the by-id variant, the
     * repository receives the whole entity, and if unregistering throws, no log is written.
     */
    override suspend fun unsubscribeShop(shop: SubscribedShopEntity, from: String, page: ShopSubscribeLog.Page, route: ShopSubscribeLog.Route, prPlanId: Long?): UseCaseResult<Unit> {
        return try {
            // Both logs take the shop id from shop.shopEntity.id.
            subscribedShopRepository.unregisterShop(shop)
            ShopFollowLog.logUnfollow(shop.shopEntity.id, from)
            ShopSubscribeLog.logUnfollow(shop.shopEntity.id, page, route, prPlanId)

            UseCaseResult.fromValue(Unit)
        } catch (e: Throwable) {
            UseCaseResult.fromThrowable(e)
        }
    }
}
