/*
 * Fills the given area with a centred circular progress indicator and consumes every tap on that
 * area, so the content underneath cannot be used while this screen is shown.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import jp.co.zenvera.android.bargain.ui.R

@Composable
fun ProgressScreen(modifier: Modifier = Modifier) {
    // くるくる全画面表示中の誤操作を防ぐため、タップを処理しないようにしてあります
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
        contentAlignment = Alignment.Center
    ) {
        // The indicator is given no progress value, so it spins without end until the caller stops
        // composing this screen.
        CircularProgressIndicator(color = colorResource(id = R.color.j))
    }
}
