package jp.co.zenvera.android.bargain.usecase.memo.text

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoHistoryRepository

class SaveTextMemoHistoryUseCase @Inject constructor(
    private val textMemoHistoryRepository: TextMemoHistoryRepository
) {
    /**
     * Runs deleteAll before addHistory, so the text just saved stays in the history.
     * SaveTextMemoUseCase logs failures from here rather than rethrowing them.
     */
    suspend fun save(text: String) {
        textMemoHistoryRepository.deleteAll()
        textMemoHistoryRepository.addHistory(text)
    }
}
