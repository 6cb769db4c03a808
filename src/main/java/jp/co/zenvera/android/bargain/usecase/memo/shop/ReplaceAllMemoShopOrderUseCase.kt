/*
 * Saves a new memo shop order and deletes memos of shops that drop out of it. The current order is
 * read once, and shop IDs missing from the new list have their memos deleted and are logged before
 * the whole order is replaced.
 */
package jp.co.zenvera.android.bargain.usecase.memo.shop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepository
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.model.memo.MemoShop
import jp.co.zenvera.android.bargain.usecase.memo.DeleteMemosByShopIdUseCase
import kotlinx.coroutines.flow.first

class ReplaceAllMemoShopOrderUseCase @Inject constructor(
    private val memoShopOrderRepository: MemoShopOrderRepository,
    private val deleteMemosByShopIdUseCase: DeleteMemosByShopIdUseCase
) {
    suspend operator fun invoke(shops: List<MemoShop>) {
        // Stored IDs [1, 2, 3] minus new IDs [1, 3] leaves [2].
        val removedShopIds = (memoShopOrderRepository.getOrderedMemoShops().first()
            .map { it.shopId } -
                shops.map { it.shopId }.toSet())

        removedShopIds.forEach { shop_id ->
            deleteMemosByShopIdUseCase.deleteMemosByShopId(shop_id)
            shop_id.let {
                ShoppingMemoLog.logDeleteShop(shopId = it)
            }
        }
        memoShopOrderRepository.replaceAll(shops)
    }
}
