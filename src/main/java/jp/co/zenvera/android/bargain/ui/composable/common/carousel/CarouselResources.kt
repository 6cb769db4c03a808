/*
 * Composable helpers that size carousel items as a fraction of the current screen width in dp,
 * read from the configuration.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun carouselItemWidth36Per(): Dp {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Recomputed only when the screen width changes; a 400 dp screen gives 144 dp here and 176 dp
    // below.
    return remember(screenWidthDp) {
        (screenWidthDp * 0.36).dp
    }
}

@Composable
fun carouselItemWidth44Per(): Dp {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    return remember(screenWidthDp) {
        (screenWidthDp * 0.44).dp
    }
}
