/*
 * Posts a frequency-count request through the repository and returns the outcome as a
 * UseCaseResult instead of letting exceptions escape.
 */
package jp.co.zenvera.android.bargain.usecase.lam

import jp.co.zenvera.android.bargain.data.repository.lam.LamFrequencyCountRepository
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.usecase.UseCaseResult
import timber.log.Timber
import javax.inject.Inject

class PostLamFrequencyCountUseCaseImpl @Inject constructor(
    private val lamFrequencyCountRepository: LamFrequencyCountRepository
) : PostLamFrequencyCountUseCase {

    private val logger: Timber.Tree
        get() = Timber.tag("PostLamFrequencyCountUseCase")

    override suspend fun postFrequencyCount(request: LamFrequencyCountRequest?): UseCaseResult<Unit> {
        // A null request counts as success with nothing sent, so callers need no separate null
        // check.
        if (request == null) {
            return UseCaseResult.fromValue(Unit)
        }

        return try {
            lamFrequencyCountRepository.postFrequencyCount(request)
            UseCaseResult.fromValue(Unit)
        } catch (throwable: Exception) {
            // Failures are logged at debug level and returned as a failed result; only Exception
            // subclasses are caught, so Errors still propagate.
            logger.d(throwable)
            UseCaseResult.fromThrowable(throwable)
        }
    }
}
