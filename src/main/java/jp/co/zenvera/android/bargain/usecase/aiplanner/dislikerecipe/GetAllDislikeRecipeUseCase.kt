package jp.co.zenvera.android.bargain.usecase.aiplanner.dislikerecipe

import jp.co.zenvera.android.bargain.data.repository.aiplanner.dislikerecipe.DislikeRecipeRepository

class GetAllDislikeRecipeUseCase(
    private val dislikeRecipeRepository: DislikeRecipeRepository
) {
}
