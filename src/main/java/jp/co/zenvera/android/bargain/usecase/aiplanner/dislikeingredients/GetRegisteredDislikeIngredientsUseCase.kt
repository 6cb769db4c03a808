/*
 * Exposes the repository's stream of registered excluded ingredients unchanged, so collectors
 * receive each emitted list as published, including null.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients

import jp.co.zenvera.android.bargain.data.repository.aiplanner.excludeingredient.AiPlannerExcludeIngredientRepository
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetRegisteredDislikeIngredientsUseCase @Inject constructor(
    private val repository: AiPlannerExcludeIngredientRepository
) {
    /**
     * No copying, mapping or filtering happens here; callers read the repository property
     * directly.
     */
    operator fun invoke(): Flow<List<RecipeIngredientTag>?> = repository.registeredExcludeIngredients
}
