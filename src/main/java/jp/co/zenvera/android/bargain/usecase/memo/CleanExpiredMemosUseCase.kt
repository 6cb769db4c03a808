/*
 * Deletes product and leaflet memos whose own flags mark them for removal and returns how many it
 * deleted. It zips one list from each repository's observe flow and merges them into a single
 * list. It then deletes matching memos one at a time through the repository that owns them.
 */
package jp.co.zenvera.android.bargain.usecase.memo

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository
import jp.co.zenvera.android.bargain.model.memo.CheckableMemo
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.zip

class CleanExpiredMemosUseCase @Inject constructor(
    private val productMemoRepository: ProductMemoRepository,
    private val leafletMemoRepository: LeafletMemoRepository
) {
    suspend fun deleteExpiredMemos(): Int {
        // Updated inside the takeWhile lambda before collect returns, so it holds the full total
        // when it is read below.
        var deletedCount = 0

        productMemoRepository.observeAllMemos(null)
            .zip(leafletMemoRepository.observeMemoShop(null)) { productMemos, leafletMemos ->
                listOf<CheckableMemo>(*productMemos.toTypedArray(), *leafletMemos.toTypedArray())
            }
            // Only the first emission is processed; returning false ends the flow.
            .takeWhile { combinedItem ->
                combinedItem.forEach { memo ->
                    when (memo) {
                        is ProductMemo -> {
                            if (memo.isEnded) {
                                productMemoRepository.deleteById(memo.id)
                                deletedCount++
                            }
                        }

                        is LeafletMemo -> {
                            // Leaflet memos are removed when endsAfterToday is true, whereas
                            // product memos use isEnded.
                            if (memo.endsAfterToday) {
                                leafletMemoRepository.deleteById(memo.id)
                                deletedCount++
                            }
                        }

                        else -> {}
                    }
                }
                false
            }
            .collect { }

        return deletedCount
    }
}
