/*
 * Loads recommended recipes by turning the isPast flag into a base date, a search span and an
 * ordering, then asking the repository for them. Any exception is logged and returned as a failure
 * result instead of being thrown.
 */
package jp.co.zenvera.android.bargain.usecase.recommendedrecipe

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.recommendedrecipe.RecommendedRecipeRepository
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import jp.co.zenvera.android.bargain.usecase.UseCaseResult
import org.threeten.bp.LocalDate
import timber.log.Timber

class GetRecommendedRecipeUseCaseImpl @Inject constructor(
    private val recommendedRecipeRepository: RecommendedRecipeRepository
) : GetRecommendedRecipeUseCase {

    /**
     * This is a getter, so Timber.tag is applied again on each log call.
     */
    private val logger get() = Timber.tag("GetRecommendedRecipeUseCase")

    override suspend fun getRecommendedRecipes(
        isPast: Boolean,
        imageRequestConfigs: List<ImageRequestConfig>
    ): UseCaseResult<List<RecommendedRecipe>> {
        return try {
            val actualDate = when (isPast) {
                // Past lookups start from yesterday, not from today itself.
                true -> LocalDate.now().minusDays(1)
                else -> LocalDate.now()
            }
            // A past request asks for 30 items in reverse order from yesterday; otherwise it asks
            // for 7 from today.
            val maxSearchDays = when {
                isPast -> MAX_PAST_SEARCH_DAYS
                else -> MAX_FUTURE_SEARCH_DAYS
            }
            val recommendedRecipes = recommendedRecipeRepository.fetchRecommendedRecipes(
                baseDate = actualDate,
                isReverseOrder = isPast,
                requireItemNum = maxSearchDays,
                imageRequestConfigs = imageRequestConfigs
            )
            UseCaseResult.fromValue(recommendedRecipes)
        } catch (e: Exception) {
            // The error is logged at debug level under this use case's tag before it is wrapped.
            logger.d(e)
            UseCaseResult.fromThrowable(e)
        }
    }

    companion object {
        const val MAX_PAST_SEARCH_DAYS: Int = 30
        const val MAX_FUTURE_SEARCH_DAYS: Int = 7
    }
}
