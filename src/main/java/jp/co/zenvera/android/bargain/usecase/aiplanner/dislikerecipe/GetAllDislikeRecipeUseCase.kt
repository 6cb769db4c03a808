/*
 * Holds an injected DislikeRecipeRepository for use by this class, and declares no operations of
 * its own.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.dislikerecipe

import jp.co.zenvera.android.bargain.data.repository.aiplanner.dislikerecipe.DislikeRecipeRepository
import javax.inject.Inject

class GetAllDislikeRecipeUseCase @Inject constructor(
    private val dislikeRecipeRepository: DislikeRecipeRepository
) {
}
