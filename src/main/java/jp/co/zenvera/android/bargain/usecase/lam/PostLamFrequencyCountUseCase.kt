/*
 * Contract for posting a nullable frequency-count request and reporting the outcome as a
 * UseCaseResult.
 */
package jp.co.zenvera.android.bargain.usecase.lam

import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

interface PostLamFrequencyCountUseCase {
    suspend fun postFrequencyCount(request: LamFrequencyCountRequest?): UseCaseResult<Unit>
}
