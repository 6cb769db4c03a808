/*
 * Hands callers the text memo history repository's observeHistory result with no change.
 */
package jp.co.zenvera.android.bargain.usecase.memo.text

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoHistoryRepository

class GetIsExistAnyTextMemoHistoriesUseCase @Inject constructor(
    private val textMemoHistoryRepository: TextMemoHistoryRepository
) {
    /**
     * No mapping happens here; the return type is inferred.
     */
    fun observeIsExistAny() = textMemoHistoryRepository.observeHistory()
}
