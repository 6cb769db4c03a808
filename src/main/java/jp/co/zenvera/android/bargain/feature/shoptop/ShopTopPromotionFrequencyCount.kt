/*
 * Holds a single frequency-count request and posts it through the view model's use case when
 * invoked.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import kotlinx.coroutines.CoroutineScope

/** [request] を `PostLamFrequencyCountUseCase` で送信する。 */
internal class ShopTopPromotionFrequencyCount(
    private val viewModel: ShopTopViewModel,
    private val request: LamFrequencyCountRequest,
) {
    /**
     * The scope is unused; each call sends the same request again.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        viewModel.postLamFrequencyCountUseCase.postFrequencyCount(request)
    }
}
