/*
 * Maps each memo shop to its logo URL, or to null when no shop is found, and recomputes the map
 * each time the memo shop list emits. Subscribed shops are fetched once per emission and searched
 * first, and only shops missing from them are fetched one by one.
 */
package jp.co.zenvera.android.bargain.usecase.memo.shop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.model.memo.MemoShopWithCount
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMemoShopsWithAvatarUrlUseCase @Inject constructor(
    private val memoShopsUseCase: GetMemoShopsUseCase,
    private val subscribedShopsUseCase: GetSubscribedShopsUseCase,
    private val shopUseCase: GetShopUseCase
) {
    operator fun invoke(): Flow<Map<MemoShopWithCount, String?>> {
        return memoShopsUseCase.observeMemoShops().map {
            // This is read again on every emission, so subscription changes show up only when the
            // memo list emits again.
            val shops = subscribedShopsUseCase.getSubscribedShops()
            it.associateWith { shopWithCount ->
                // A failed lookup leaves the shop without an avatar
                val shop = try {
                    shops.find {
                        it.shop.id == shopWithCount.memoShop.shopId
                    }?.shop ?: shopUseCase.getShop(shopId = shopWithCount.memoShop.shopId)
                } catch (e: Exception) {
                    null
                }
                return@associateWith shop?.logoUrl
            }
        }
    }
}
