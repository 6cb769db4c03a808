/*
 * Deletes every checked text, product and leaflet memo for a shop and returns how many memos went
 * away. It reads the memo count before and after the deletes. The three repository deletes run
 * concurrently on the IO dispatcher, and all of them must finish before the second count is read.
 */
package jp.co.zenvera.android.bargain.usecase.memo

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DeleteAllCheckedMemosUseCase @Inject constructor(
    private val textMemoRepository: TextMemoRepository,
    private val productMemoRepository: ProductMemoRepository,
    private val leafletMemoRepository: LeafletMemoRepository,
    private val getMemoCountUseCase: GetMemoCountUseCase
) {
    suspend fun deleteAllChecked(
        shopId: Long?
    ): Int = withContext(Dispatchers.IO) {
        val countBeforeDelete = getMemoCountUseCase.getMemoCount(shopId).first()

        // If any delete throws, awaitAll rethrows it and the surrounding withContext scope cancels
        // the remaining deletes.
        listOf(
            async { textMemoRepository.deleteAllChecked(shopId) },
            async { productMemoRepository.deleteAllChecked(shopId) },
            async { leafletMemoRepository.deleteAllChecked(shopId) }
        ).awaitAll()

        val countAfterDelete = getMemoCountUseCase.getMemoCount(shopId).first()
        // For example, 12 memos before and 9 after returns 3.
        countBeforeDelete - countAfterDelete
    }
}
