/*
 * Turns the repository's ordered memo-shop flow into a flow of the same shops, each paired with
 * memo counts. distinctUntilChanged drops an emission equal to the one before it, so an unchanged
 * list is not counted again. Each list that passes is mapped shop by shop into MemoShopWithCount.
 */
package jp.co.zenvera.android.bargain.usecase.memo.shop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepository
import jp.co.zenvera.android.bargain.model.memo.MemoShopWithCount
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoCountUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetMemoShopsUseCase @Inject constructor(
    private val memoShopOrderRepository: MemoShopOrderRepository,
    private val getMemoCountUseCase: GetMemoCountUseCase,
) {

    /**
     * Keeps the repository order and attaches four counts to each shop. memoCount uses
     * getMemoCount's defaults, and the other three each set exactly one source flag.
     */
    fun observeMemoShops(): Flow<List<MemoShopWithCount>> {
        // The counts are computed inside map, one shop after another, in the collector's context.
        // For three shops, one emission makes twelve getMemoCount calls. A count that changes
        // while the shop list stays the same emits nothing new, because only the repository flow
        // drives emissions.
        return memoShopOrderRepository.getOrderedMemoShops()
            .distinctUntilChanged()
            .map { memoShops ->
                memoShops.map { memoShop ->
                    MemoShopWithCount(
                        memoShop = memoShop,
                        memoCount = getMemoCountUseCase.getMemoCount(memoShop.shopId),
                        textMemoCount = getMemoCountUseCase.getMemoCount(
                            memoShop.shopId,
                            includeTextMemo = true,
                            includeProductMemo = false,
                            includeLeafletMemo = false,
                        ),
                        productMemoCount = getMemoCountUseCase.getMemoCount(
                            memoShop.shopId,
                            includeTextMemo = false,
                            includeProductMemo = true,
                            includeLeafletMemo = false,
                        ),
                        leafletMemoCount = getMemoCountUseCase.getMemoCount(
                            memoShop.shopId,
                            includeTextMemo = false,
                            includeProductMemo = false,
                            includeLeafletMemo = true,
                        ),
                    )
                }
            }
    }

}
