/*
 * Records a memo-shop addition in the shopping memo log, then stores the shop through the order
 * repository; logging runs first, so the log entry exists even if the store throws.
 */
package jp.co.zenvera.android.bargain.usecase.memo.shop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepository
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog

class AddMemoShopOrderUseCase @Inject constructor(
    private val memoShopOrderRepository: MemoShopOrderRepository,
) {
    suspend fun addShop(shopId: Long, shopName: String?, chainName: String?, fromAddMemoShopScreen: Boolean) {
        ShoppingMemoLog.logAddShop(
            shopId = shopId,
            addType = if (fromAddMemoShopScreen) {
                ShoppingMemoLog.AddShopType.LIST
            } else {
                ShoppingMemoLog.AddShopType.MEMO_ADD
            }
        )
        // Null shop or chain names become empty strings before they are stored.
        memoShopOrderRepository.addMemoShop(shopId, shopName.orEmpty(), chainName.orEmpty())
    }
}
