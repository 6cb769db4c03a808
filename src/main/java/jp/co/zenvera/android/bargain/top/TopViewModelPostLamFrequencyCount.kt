/*
 * Suspend extension on TopViewModel, callable only from a coroutine, that hands the request to
 * postLamFrequencyCountUseCase.
 */
package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest

internal suspend fun TopViewModel.postLamFrequencyCount(request: LamFrequencyCountRequest) {
  postLamFrequencyCountUseCase.postFrequencyCount(request)
}
