/*
 * Builds a live count of a shop's memos by combining the count flows of the text, product and
 * leaflet memo repositories into one Flow of Int, and flags choose which kinds go into the sum.
 */
package jp.co.zenvera.android.bargain.usecase.memo

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class GetMemoCountUseCase @Inject constructor(
    private val textMemoRepository: TextMemoRepository,
    private val productMemoRepository: ProductMemoRepository,
    private val leafletMemoRepository: LeafletMemoRepository,
) {
    fun getMemoCount(
        shopId: Long? = null,
        includeTextMemo: Boolean = true,
        includeProductMemo: Boolean = true,
        includeLeafletMemo: Boolean = true,
    ): Flow<Int> {
        // All three sources are observed even when a kind is excluded, and combine emits only
        // after each source has emitted once; for example text 3, product 2 and leaflet 5 with
        // includeProductMemo false gives 8.
        return combine(
            textMemoRepository.observeByShop(shopId),
            productMemoRepository.observeMemos(shopId),
            leafletMemoRepository.observeMemosByShop(shopId),
            flow { emit(0) }, // always emits 0 and is not added to the count
        ) { textMemo, productMemo, leafletMemo, _ ->
            (if (includeTextMemo) textMemo else 0) +
                (if (includeProductMemo) productMemo else 0) +
                (if (includeLeafletMemo) leafletMemo else 0)
        }
    }
}
