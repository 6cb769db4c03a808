package jp.co.zenvera.android.bargain.usecase.memo.text

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository
import jp.co.zenvera.android.bargain.model.memo.TextMemo

class UpdateTextMemoUseCase @Inject constructor(
    private val textMemoRepository: TextMemoRepository
) {
    suspend fun update(vararg textMemos: TextMemo) {
        // Spreads the memos into addAll's vararg; none passes no memos.
        textMemoRepository.addAll(*textMemos)
    }
}
