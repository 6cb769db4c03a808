/*
 * Saves a product memo in three steps: it enforces the per-shop memo limit, adds the memo's shop
 * to the memo shop list if it is missing, and gives the memo a view order at the end of its shop
 * if it has none. Because the limit check comes first, a rejected save neither adds a shop nor
 * writes the memo.
 */
package jp.co.zenvera.android.bargain.usecase.memo.product

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.usecase.memo.CheckReachedMaxMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoMaxViewOrderUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.AddMemoShopOrderUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase
import kotlinx.coroutines.flow.first

/**
 * 商品Memoを保存するUseCase。
 */
class SaveProductMemoUseCase @Inject constructor(
    private val productMemoRepository: ProductMemoRepository,
    private val getMemoShopsUseCase: GetMemoShopsUseCase,
    private val addMemoShopOrderUseCase: AddMemoShopOrderUseCase,
    private val getMemoMaxViewOrderUseCase: GetMemoMaxViewOrderUseCase,
    private val checkReachedMaxMemoCountUseCase: CheckReachedMaxMemoCountUseCase,
) {

    /**
     * 商品メモを保存する。
     *
     * @param productMemo 保存する商品メモ
     */
    suspend fun save(productMemo: ProductMemo) {
        // This check runs before anything else, so reaching the limit throws
        // AlreadyReachedMaxMemoCountException before any state changes.
        val checkReachedMaxMemoCount = checkReachedMaxMemoCountUseCase.isReachedMaxMemoCount(
            shopId = productMemo.shopId,
        )
        if(checkReachedMaxMemoCount){
            throw AlreadyReachedMaxMemoCountException()
        }
        // どの shop_id が含まれているかを取得
        val memoShopIdList = getMemoShopsUseCase.observeMemoShops().first().map { it.memoShop.shopId }
        // The registered IDs come from only the first emission of the memo shop flow, a one-time
        // snapshot rather than a live subscription.
        val targetShopId = productMemo.shopId
        // 未登録の shop_id の場合は店舗を追加
        if (!memoShopIdList.contains(targetShopId)) {
            // Shops first added by a memo save are logged as added from a memo.
            addMemoShopOrderUseCase.addShop(
                shopId = productMemo.shopId,
                shopName = productMemo.shopName,
                chainName = productMemo.chainName,
                fromAddMemoShopScreen = false
            )
        }
        // A memo that already has a viewOrder keeps it. Otherwise it goes after the shop's current
        // maximum, so a maximum of 4 gives 5.
        val orderedProductMemo = if(productMemo.viewOrder == null){
            val viewMaxOrder = getMemoMaxViewOrderUseCase(productMemo.shopId) + 1
            productMemo.copy(
                viewOrder = viewMaxOrder
            )
        } else productMemo
        productMemoRepository.insertAll(orderedProductMemo)
    }
}
