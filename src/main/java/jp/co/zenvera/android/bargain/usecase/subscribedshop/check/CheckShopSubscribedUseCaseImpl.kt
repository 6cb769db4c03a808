/*
 * Answers whether a shop is followed by scanning the repository's subscribed-shop models. The
 * answer, or any failure, comes back wrapped in a UseCaseResult instead of being thrown.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.check

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

/**
 * 指定店舗がフォロー済か否かを確認するユースケースの実装
 */
class CheckShopSubscribedUseCaseImpl @Inject constructor(
        private val subscribedShopRepository: SubscribedShopRepository
) : CheckShopSubscribedUseCase {

    override suspend fun isShopSubscribed(shopId: Long): UseCaseResult<Boolean> {
        return try {
            // A linear match on shop id; for example, ids 3 and 8 with shopId 5 gives false, and
            // an empty list also gives false.
            UseCaseResult.fromValue(subscribedShopRepository.getSubscribedShopModels().any { it.shop.id == shopId })
        } catch (e: Throwable) {
            UseCaseResult.fromThrowable<Boolean>(e)
        }
    }
}
