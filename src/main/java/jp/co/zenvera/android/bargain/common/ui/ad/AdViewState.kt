/*
 * Wraps an AdModel and tells AdSection whether to show it as a normal or a video ad.
 */
package jp.co.zenvera.android.bargain.common.ui.ad

import androidx.compose.runtime.Stable
import jp.co.zenvera.android.bargain.model.ad.AdModel

@Stable
sealed class AdViewState(val model: AdModel) {
    val type: Int = model.height

    class NormalAd(viewModel: AdModel) : AdViewState(viewModel)

    class VideoAd(viewModel: AdModel) : AdViewState(viewModel)
}
