/*
 * Clears the stored text memo history through its repository, from a coroutine.
 */
package jp.co.zenvera.android.bargain.usecase.memo.text

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAllTextMemoHistoriesUseCase @Inject constructor(
    private val textMemoHistoryRepository: TextMemoHistoryRepository
) {
    suspend fun deleteAll() {
        // Runs the clear on Dispatchers.IO so a main-thread caller does not block.
        withContext(Dispatchers.IO) {
            textMemoHistoryRepository.clearHistory()
        }
    }
}
