/*
 * Marks a recipe as disliked by passing its id straight to the repository's addDislikeRecipe call,
 * with no checks or transformation in between.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.dislikerecipe

import jp.co.zenvera.android.bargain.data.repository.aiplanner.dislikerecipe.DislikeRecipeRepository
import javax.inject.Inject

class RegisterDislikeRecipeUseCase @Inject constructor(
    private val dislikeRecipeRepository: DislikeRecipeRepository
) {
    /**
     * Suspends until the repository call finishes, and any exception from it reaches the caller
     * unchanged.
     */
    suspend fun register(recipeId: Long) {
        dislikeRecipeRepository.addDislikeRecipe(recipeId)
    }
}
