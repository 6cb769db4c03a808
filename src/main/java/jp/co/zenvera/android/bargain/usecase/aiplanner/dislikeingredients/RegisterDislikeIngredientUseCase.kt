package jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients

import jp.co.zenvera.android.bargain.data.repository.aiplanner.excludeingredient.AiPlannerExcludeIngredientRepository

class RegisterDislikeIngredientUseCase(
    private val repository: AiPlannerExcludeIngredientRepository
) {
    suspend operator fun invoke(ingredientIds: LongArray) {
        // The array is spread into the vararg, so all ids go in one repository call.
        repository.registerExcludeIngredients(*ingredientIds)
    }
}
