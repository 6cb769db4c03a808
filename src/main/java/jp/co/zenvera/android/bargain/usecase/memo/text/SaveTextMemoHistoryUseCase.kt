package jp.co.zenvera.android.bargain.usecase.memo.text

import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoHistoryRepository

class SaveTextMemoHistoryUseCase(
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
