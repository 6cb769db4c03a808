/*
 * Registers a batch of ingredient ids as excluded by handing them to the repository.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients

import jp.co.zenvera.android.bargain.data.repository.aiplanner.excludeingredient.AiPlannerExcludeIngredientRepository
import javax.inject.Inject

class RegisterDislikeIngredientUseCase @Inject constructor(
    private val repository: AiPlannerExcludeIngredientRepository
) {
    /**
     * No dispatcher switch happens here, so the call runs on the caller's context, and any
     * exception reaches the caller.
     */
    suspend operator fun invoke(ingredientIds: LongArray) {
        // All ids go in one repository call.
        repository.registerExcludeIngredient(ingredientIds)
    }
}
