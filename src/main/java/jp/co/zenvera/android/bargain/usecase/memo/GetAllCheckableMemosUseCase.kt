/*
 * Merges the text, product and leaflet memo streams for one shopId into a single Flow of
 * CheckableMemo lists, optionally ordered. Any source change rebuilds the list, and an identical
 * consecutive list is not re-emitted.
 */
package jp.co.zenvera.android.bargain.usecase.memo

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository
import jp.co.zenvera.android.bargain.model.memo.CheckableMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class GetAllCheckableMemosUseCase @Inject constructor(
    private val textMemoRepository: TextMemoRepository,
    private val productMemoRepository: ProductMemoRepository,
    private val leafletMemoRepository: LeafletMemoRepository,
) {
    /**
     * 複数のMemoRepositoryから得られたMemoを整形してFlowにして返す
     *
     * @param requireSort オプション。 trueの場合は LeafletMemo を作成日時の降順、それ以外を viewOrder => createdAt の順に sort した Flow を返す。
     */
    fun getAllCheckableMemos(shopId: Long?, requireSort: Boolean = false): Flow<List<CheckableMemo>> {
        // combine emits nothing until all three sources have emitted once, then recomputes from
        // the latest value of each.
        return combine(
            textMemoRepository.observeMemos(shopId),
            productMemoRepository.observeAllMemos(shopId),
            leafletMemoRepository.observeMemoShop(shopId),
        ) { textMemos, productMemos, leafletMemos ->
            if (!requireSort) {
                // Unsorted output keeps text, then product, then leaflet memos, each in its
                // repository's order.
                textMemos + productMemos + leafletMemos
            } else {
                val leaflets = leafletMemos.sortedByDescending { it.createdAt } // 降順
                // Two passes rely on sortedBy being stable: text A (viewOrder 1, createdAt 5),
                // product B (1, 3) and text C (0, 9) become B, A, C, then C, B, A.
                val others = (textMemos + productMemos)
                    .sortedBy { it.createdAt } // 昇順でソートした後に viewOrder で安定ソート
                    .sortedBy {
                        // A memo that is neither TextMemo nor ProductMemo sorts as viewOrder 0.
                        when (it) {
                            is TextMemo -> it.viewOrder
                            is ProductMemo -> it.viewOrder
                            else -> 0
                        }
                    }
                // In sorted output, leaflets come before all text and product memos.
                leaflets + others
            }
        }.distinctUntilChanged()
    }
}
