/*
 * Implements the memo use case by passing each call straight to RecipeMemoRepository. It adds no
 * validation, mapping or error handling, so repository exceptions reach the caller.
 */
package jp.co.zenvera.android.bargain.usecase.recipememo

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepository
import jp.co.zenvera.android.bargain.model.recipe.Recipe

class RecipeMemoUseCaseImpl @Inject constructor(
    private val recipeMemoRepository: RecipeMemoRepository
) : RecipeMemoUseCase {
    override suspend fun saveMemo(recipe: Recipe) {
        recipeMemoRepository.saveMemo(recipe)
    }

    override suspend fun deleteMemo(recipeId: Long) {
        recipeMemoRepository.deleteMemo(recipeId)
    }
}
