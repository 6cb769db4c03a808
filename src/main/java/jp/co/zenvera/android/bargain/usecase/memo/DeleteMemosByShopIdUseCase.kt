/*
 * Deletes every text, product and leaflet memo tied to one shop through the three memo
 * repositories, then logs the combined count of deleted memos as a shop deletion.
 */
package jp.co.zenvera.android.bargain.usecase.memo

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog

class DeleteMemosByShopIdUseCase @Inject constructor(
    private val textMemoRepository: TextMemoRepository,
    private val productMemoRepository: ProductMemoRepository,
    private val leafletMemoRepository: LeafletMemoRepository,
) {
    /**
     * TextMemo、ProductMemo、LeafletMemoをshopIdで削除する
     * @param shopId 削除対象のshopId
     */
    suspend fun deleteMemosByShopId(shopId: Long) {
        // The three deletions run one after another with no shared transaction, so if a later call
        // throws, earlier deletions stay and nothing is logged.
        val numDeletedTextMemos = textMemoRepository.deleteByShopId(shopId)
        val numDeletedProductMemos = productMemoRepository.deleteByShopId(shopId)
        val numDeletedLeafletMemos = leafletMemoRepository.deleteByShopId(shopId)
        // For example, 2 text, 0 product and 3 leaflet deletions log a total of 5.
        val numDeletedMemos = numDeletedTextMemos + numDeletedProductMemos + numDeletedLeafletMemos
        ShoppingMemoLog.logDeleteMemo(
            numDeletedMemos, ShoppingMemoLog.DeleteMemoType.SHOP_DELETE,
        )
    }
}
