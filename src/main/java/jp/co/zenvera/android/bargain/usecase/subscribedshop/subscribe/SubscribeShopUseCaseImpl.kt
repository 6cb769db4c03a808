/*
 * Subscribes the user to a shop through the repository, then writes follow logs and, depending on
 * where the action came from, sends an Adjust event. Logging and tracking run only after the
 * repository call returns, so a failed subscription produces neither. Any throwable is turned into
 * a failed UseCaseResult instead of propagating.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe

import javax.inject.Inject
import jp.co.zenvera.android.bargain.adjust.AdjustManager
import jp.co.zenvera.android.bargain.adjust.Event
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.log.log.ShopFollowLog
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

class SubscribeShopUseCaseImpl @Inject constructor(
    private val subscribedShopRepository: SubscribedShopRepository,
    private val adjustManager: AdjustManager
) : SubscribeShopUseCase {
    companion object {
        /**
         * Together with trackedPages, these values suppress the Adjust event only in combination:
         * a match in one list alone does not suppress it.
         */
        private val trackedFromValues = listOf(
            "coupon_used",
            "walk_through"
        )

        private val trackedPages = listOf(
            ShopSubscribeLog.Page.COUPON,
            ShopSubscribeLog.Page.WALK_THROUGH
        )
    }

    override suspend fun subscribeShop(
        shopId: Long,
        from: String,
        page: ShopSubscribeLog.Page,
        route: ShopSubscribeLog.Route,
        prPlanId: Long?
    ): UseCaseResult<SubscribedShopEntity> {
        return try {
            val subscribedShop = subscribedShopRepository.subscribeShop(shopId)
            // The follow log is written for every page, including ZENVERA_NEWS.
            ShopFollowLog.logFollow(shopId, from)

            if (page != ShopSubscribeLog.Page.ZENVERA_NEWS) {
                ShopSubscribeLog.logFollow(shopId, page, route, prPlanId)
            }

            // from と page の両方が除外対象のときは Adjust イベントを送らない
            if (!trackedFromValues.contains(from) || !trackedPages.contains(page)) {
                // The event is skipped only when both values match. For example, from
                // "coupon_used" with page WALK_THROUGH is skipped, because each value is in its
                // own list, but from "coupon_used" with any page outside trackedPages still sends
                // the event.
                adjustManager.trackEvent(Event.SUBSCRIBE_SHOP)
            }

            UseCaseResult.fromValue(subscribedShop)
        } catch (e: Throwable) {
            UseCaseResult.fromThrowable(e)
        }
    }
}
