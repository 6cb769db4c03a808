/*
 * Deletes one text memo, picked by its id, by passing the id straight to the memo repository.
 */
package jp.co.zenvera.android.bargain.usecase.memo.text

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository

class DeleteTextMemoUseCase @Inject constructor(
    private val textMemoRepository: TextMemoRepository
) {
    suspend fun delete(textMemoId: Long) {
        textMemoRepository.deleteById(textMemoId)
    }
}
