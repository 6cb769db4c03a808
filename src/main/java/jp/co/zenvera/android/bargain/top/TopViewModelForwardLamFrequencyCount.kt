package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest

/**
 * Same forwarding as postLamFrequencyCount: the request reaches the use case unchanged.
 */
internal suspend fun TopViewModel.forwardLamFrequencyCount(request: LamFrequencyCountRequest) {
  postLamFrequencyCountUseCase.postFrequencyCount(request)
}
