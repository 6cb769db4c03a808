/*
 * Hosts a PublisherAd in an Android view inside Compose and starts or loads it depending on
 * visibility. The view factory creates the container, stores it in state and attaches the ad. That
 * state change reruns the effect, which calls startAd when visible and loadAd otherwise.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed.ad

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewContainer
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme

@Composable
internal fun LeafletAd(
    visibleToUser: Boolean,
    leafletAd: PublisherAd,
    modifier: Modifier = Modifier,
) {
    // Filled in by the view factory and null until the view is created. While it is null the
    // effect does nothing.
    val adContainer = remember { mutableStateOf<AdViewContainer?>(null) }
    LaunchedEffect(visibleToUser, adContainer.value) {
        adContainer.value?.run {
            if (visibleToUser) startAd()
            else loadAd()
        }
    }

    Box(
        modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Remembered per ad and keyed by it, so a new PublisherAd recreates the AndroidView and
        // its container instead of reusing the old view.
        remember(leafletAd) {
            { it: Context ->
                AdViewContainer(it).also { container ->
                    adContainer.value = container
                    container.setAdViewModel(leafletAd)
                }
            }
        }.let { factory ->
            key(leafletAd) { AndroidView(factory, modifier) }
        }
    }
}

@Preview
@Composable
private fun LeafletAdPreview() {
    ZenveraTheme {
        LeafletAd(
            true,
            PublisherAd("id", emptyList()),
        )
    }
}
