/*
 * Exposes all recipe memos by returning the recipe memo repository's getAll result unchanged.
 */
package jp.co.zenvera.android.bargain.usecase.memo

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepository

class GetObservableRecipeMemoUseCase @Inject constructor(
    private val recipeMemoRepository: RecipeMemoRepository,
) {
    fun observeRecipeMemos() = recipeMemoRepository.getAll()
}
