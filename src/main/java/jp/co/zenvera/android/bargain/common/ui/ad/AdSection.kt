/*
 * Hosts an AdViewContainer in Compose and reconfigures it from the given AdViewState on each
 * update.
 */
package jp.co.zenvera.android.bargain.common.ui.ad

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun AdSection(state: AdViewState, modifier: Modifier = Modifier) {
    // The update lambda is rebuilt only when state changes.
    val onUpdate = remember(state) {
        { container: AdViewContainer ->
            when (state) {
                is AdViewState.NormalAd -> {
                    container.showPlaceHolder = true
                    container.showProgress = false
                    container.showPrLogo = false
                }

                is AdViewState.VideoAd -> {
                    container.showPlaceHolder = false
                    container.showProgress = true
                    container.showPrLogo = true
                }
            }

            // The flags must be set first because this call builds the placeholder and PR logo
            // from them. It does nothing when the model id matches the current one.
            container.setAdViewModel(state.model)
            // Adds a progress bar only when showProgress is true and none exists yet.
            container.ensureProgressBar()
        }
    }

    AndroidView(
        ::createAdViewContainer,
        modifier,
        onUpdate,
    )
}

private fun createAdViewContainer(context: Context) = AdViewContainer(context)
