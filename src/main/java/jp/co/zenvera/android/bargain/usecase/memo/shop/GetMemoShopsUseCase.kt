package jp.co.zenvera.android.bargain.usecase.memo.shop

import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepository
import jp.co.zenvera.android.bargain.model.memo.MemoShopWithCount
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoCountUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetMemoShopsUseCase(
    private val memoShopOrderRepository: MemoShopOrderRepository,
    private val getMemoCountUseCase: GetMemoCountUseCase,
) {

    /**
     * Keeps the repository order and attaches four counts to each shop. unboughtCount uses
     * getMemoCount's defaults, and the other three each set exactly one source flag.
     */
    fun observeMemoShops(): Flow<List<MemoShopWithCount>> {
        return memoShopOrderRepository.getOrderedMemoShops()
            .distinctUntilChanged()
            .map { memoShops ->
                memoShops.map { memoShop ->
                    MemoShopWithCount(
                        memoShop = memoShop,
                        unboughtCount = getMemoCountUseCase.getMemoCount(memoShop.shopId),
                        historyCount = getMemoCountUseCase.getMemoCount(
                            memoShop.shopId,
                            fromHistory = true,
                            fromFavorite = false,
                            fromTrending = false,
                        ),
                        favoriteCount = getMemoCountUseCase.getMemoCount(
                            memoShop.shopId,
                            fromHistory = false,
                            fromFavorite = true,
                            fromTrending = false,
                        ),
                        trendingCount = getMemoCountUseCase.getMemoCount(
                            memoShop.shopId,
                            fromHistory = false,
                            fromFavorite = false,
                            fromTrending = true,
                        ),
                    )
                }
            }
    }

}
