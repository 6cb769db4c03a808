/*
 * Unsubscribes every shop the repository currently lists by deleting each entry in its own
 * coroutine on the IO dispatcher, then waits for all of them to finish. After each deletion it can
 * log an unfollow event for that shop, once for each log source that is non-null.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.log.log.ShopFollowLog
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * フォロー済みの店舗をすべてクリアするユースケース
 */
class ClearSubscribedShopsUseCase @Inject constructor(private val subscribedShopRepository: SubscribedShopRepository) {

    /**
     * @param from フォロー解除する前の画面とルートの Pair
     * @param followFrom フォロー解除ログに渡す遷移元 (null の場合は記録しない)
     */
    suspend fun clear(from: Pair<ShopSubscribeLog.Page, ShopSubscribeLog.Route>?, followFrom: String? = null) {
        withContext(Dispatchers.IO) {
            // The list is read before loadSubscribedShops is called, so the deletions below work
            // from this earlier snapshot.
            val subscribedShops = subscribedShopRepository.getSubscribedShops()
            subscribedShopRepository.loadSubscribedShops()
            // These async children belong to the withContext scope, so if one deletion throws,
            // awaitAll rethrows it and the remaining deletions are cancelled.
            subscribedShops.map { subscribedShopEntity ->
                async {
                    subscribedShopRepository.deleteSubscribedShop(subscribedShopEntity.subscribedId)
                    // Logging runs only after a deletion returns, so a failed deletion logs
                    // nothing for that shop; if both sources are given, one shop produces two log
                    // entries.
                    from?.run { ShopSubscribeLog.logUnfollow(subscribedShopEntity.shopEntity.id, first, second) }
                    followFrom?.run { ShopFollowLog.logUnfollow(subscribedShopEntity.shopEntity.id, followFrom) }
                }
            }.awaitAll()
        }
    }
}
