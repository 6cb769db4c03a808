/*
 * Lists the followed shops that have no memo-shop entry yet, together with a flag telling whether
 * no shops are followed at all.
 */
package jp.co.zenvera.android.bargain.usecase.memo.shop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import kotlinx.coroutines.flow.first

/**
 * メモを登録していない購読店舗一覧を取得するユースケース
 */
class GetMemoShopCandidatesUseCase @Inject constructor(
    private val subscribedShopsUseCase: GetSubscribedShopsUseCase,
    private val getMemoShopsUseCase: GetMemoShopsUseCase,
) {

    /**
     * 購読店舗かつメモ未登録の店舗一覧と、購読店舗の登録が0件かどうかを返す
     */
    suspend fun getCandidates(): Pair<List<ShopModel>, Boolean> {
        val subscribedShops = subscribedShopsUseCase.getSubscribedShops()
        // first() takes a single snapshot of the memo-shop flow, so the result is not updated
        // later.
        val memoShops = getMemoShopsUseCase.observeMemoShops().first()
        val memoShopIds = memoShops.map { it.memoShop.shopId }
        val shopCandidates = subscribedShops
            .filterNot { memoShopIds.contains(it.shop.id) }
            .map { it.shop }
        // Example: followed shops 1, 2 and 3 with memo shop 2 give ([1, 3], false), and no
        // followed shops give ([], true).
        return shopCandidates to subscribedShops.isEmpty()
    }
}
