/*
 * Holds one composable lambda that stacks two full-width ZenveraSecondaryButton instances in a
 * Column aligned to the top and start. The first is enabled and the second passes enabled = false,
 * with a 12 dp Spacer between them. Both share one label and an empty onClick, so the enabled
 * state is their only difference.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsZenveraSecondaryButtonKt {
    @JvmField
    var samples: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ZenveraSecondaryButton(
                text = "セカンダリーボタン",
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenveraSecondaryButton(
                text = "セカンダリーボタン",
                onClick = {},
                enabled = false,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
