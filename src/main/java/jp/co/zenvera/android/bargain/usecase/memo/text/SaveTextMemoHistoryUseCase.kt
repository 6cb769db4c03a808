package jp.co.zenvera.android.bargain.usecase.memo.text

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoHistoryRepository

class SaveTextMemoHistoryUseCase @Inject constructor(
    private val textMemoHistoryRepository: TextMemoHistoryRepository
) {
    /**
     * Runs addHistory before deleteAll. SaveTextMemoUseCase logs failures from here rather than
     * rethrowing them.
     */
    suspend fun save(text: String) {
        textMemoHistoryRepository.addHistory(text)
        textMemoHistoryRepository.deleteAll()
    }
}
