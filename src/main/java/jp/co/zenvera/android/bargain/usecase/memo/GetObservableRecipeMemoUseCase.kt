package jp.co.zenvera.android.bargain.usecase.memo

import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepository

class GetObservableRecipeMemoUseCase(
    private val recipeMemoRepository: RecipeMemoRepository,
) {
    /**
     * Returns the repository's getAll result directly, without filtering by shop.
     */
    fun observeRecipeMemos() = recipeMemoRepository.getAll()
}
