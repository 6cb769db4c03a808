/*
 * Completes the walkthrough's shop step in a fixed order. It first subscribes the chosen shops
 * concurrently and waits for all of them. Next it saves the interested shops. Last, it sends a
 * follow log from a separate coroutine scope, so invoke does not wait for that log to finish.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough.process

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.model.InterestedShop
import jp.co.zenvera.android.bargain.data.repository.interestedshop.InterestedShopRepository
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.log.log.walkthrough.WalkthroughLog
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalkthroughSubscribeShopsUseCase @Inject constructor(
    private val interestedShopRepository: InterestedShopRepository,
    private val subscribeShopUseCase: SubscribeShopUseCase
) {

    /**
     * Shop IDs are de-duplicated, so each shop is subscribed once.
     * Subscriptions run in parallel, and any failure aborts before interests are saved.
     */
    suspend operator fun invoke(
        subscribingShopIds: List<Long>,
        interestedShopIds: List<Long>
    ) = withContext(Dispatchers.Default) {
        // フォローしたすべてのお気に入り店舗を登録する
        subscribingShopIds.distinct().map { shopId ->
            async {
                // Each shop is subscribed with the same fixed source string, page and route.
                subscribeShopUseCase.subscribeShop(
                    shopId,
                    "walk_through",
                    ShopSubscribeLog.Page.WALK_THROUGH,
                    ShopSubscribeLog.Route.COMPLETED
                )
            }
        }.awaitAll()

        // インタレストしたお気に入り店舗を登録する
        if (interestedShopIds.isNotEmpty()) {
            // Each interest is stored with 0 as its second value. The call is skipped when the
            // list is empty, so nothing is written in that case.
            interestedShopRepository.setInterestedShops(interestedShopIds.map { shopId ->
                InterestedShop(shopId, 0)
            })
        }

        // 各段階でフォローした店舗のログを送信する
        CoroutineScope(Dispatchers.IO).launch {
            // This uses the raw list rather than the de-duplicated one, so any repeated IDs are
            // passed to the log as they are.
            WalkthroughLog.logFollowShops(subscribingShopIds)
        }
    }
}
