/*
 * Exposes the AI planner's minimum supported version by returning the repository's
 * observeMinVersion result directly, without suspending or transforming it.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.minversion

import jp.co.zenvera.android.bargain.data.repository.aiplanner.minversion.SuggestedRecipeMinVersionRepository
import javax.inject.Inject

class GetAiPlannerMinSupportVersionUseCase @Inject constructor(
    private val suggestedRecipeMinVersionRepository: SuggestedRecipeMinVersionRepository
){
    /**
     * The return type is inferred from observeMinVersion.
     */
    fun getMinSupportVersion() = suggestedRecipeMinVersionRepository.observeMinVersion()
}
