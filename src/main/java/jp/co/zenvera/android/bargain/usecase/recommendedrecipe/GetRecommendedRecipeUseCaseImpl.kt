package jp.co.zenvera.android.bargain.usecase.recommendedrecipe

import jp.co.zenvera.android.bargain.data.repository.recommendedrecipe.RecommendedRecipeRepository
import jp.co.zenvera.android.bargain.usecase.UseCaseResult
import org.threeten.bp.LocalDate
import timber.log.Timber

class GetRecommendedRecipeUseCaseImpl(
    private val recommendedRecipeRepository: RecommendedRecipeRepository
) : GetRecommendedRecipeUseCase {

    private val logger get() = Timber.tag("GetRecommendedRecipeUseCase")

    override suspend fun getRecommendedRecipes(
        isPast: Boolean,
        imageRequestConfigs: List<ImageRequestConfig>
    ): UseCaseResult<List<RecommendedRecipe>> {
        return try {
            val actualDate = when (isPast) {
                // Past lookups start from q0(1) applied to today, not from today itself.
                true -> LocalDate.now().q0(1)
                else -> LocalDate.now()
            }
            // Past searches may span up to 30 days, future ones only 7.
            val maxSearchDays = when {
                isPast -> MAX_PAST_SEARCH_DAYS
                else -> MAX_FUTURE_SEARCH_DAYS
            }
            val recommendedRecipes = recommendedRecipeRepository.fetchRecommendedRecipes(
                targetDate = actualDate,
                isPast = isPast,
                maxSearchDays = maxSearchDays,
                imageRequestConfigs = imageRequestConfigs
            )
            UseCaseResult.fromValue(recommendedRecipes)
        } catch (e: Exception) {
            // Any exception, including one from the repository, is logged at debug level and
            // returned as a failed result instead of being thrown.
            logger.d(e)
            UseCaseResult.fromThrowable(e)
        }
    }

    companion object {
        const val MAX_PAST_SEARCH_DAYS: Int = 30
        const val MAX_FUTURE_SEARCH_DAYS: Int = 7
    }
}
