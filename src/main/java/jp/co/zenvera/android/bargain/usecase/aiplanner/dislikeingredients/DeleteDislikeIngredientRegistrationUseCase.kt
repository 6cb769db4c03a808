/*
 * Deletes registered excluded ingredients by id. It runs one repository deletion per id in
 * parallel on the IO dispatcher and returns only once every deletion has finished.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients

import jp.co.zenvera.android.bargain.data.repository.aiplanner.excludeingredient.AiPlannerExcludeIngredientRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DeleteDislikeIngredientRegistrationUseCase @Inject constructor(
    private val repository: AiPlannerExcludeIngredientRepository
) {
    suspend operator fun invoke(ingredientIds: LongArray) {
        // An empty array finishes at once. If any deletion throws, awaitAll rethrows it and the
        // scope cancels the deletions still running.
        return withContext(Dispatchers.IO) {
            // Deletes every ingredient concurrently and waits for all of them
            ingredientIds
                .map { async { repository.deleteRegisteredExcludeIngredients(it) } }
                .awaitAll()
        }
    }
}
