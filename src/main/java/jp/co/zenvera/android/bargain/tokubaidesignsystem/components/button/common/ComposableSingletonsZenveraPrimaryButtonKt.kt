/*
 * Holds one composable lambda that stacks two full-width ZenveraPrimaryButton instances in a
 * Column aligned to the top and start. The first is enabled and the second passes enabled = false,
 * with a 30 dp Spacer between them. Both share one label and an empty onClick, so only the enabled
 * state differs.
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
internal object ComposableSingletonsZenveraPrimaryButtonKt {
    @JvmField
    var samples: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ZenveraPrimaryButton(
                text = "トクバイプライマリーボタン",
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
            // This gap is 30 dp, while the outlined and secondary samples use 12 dp.
            Spacer(modifier = Modifier.height(30.dp))
            ZenveraPrimaryButton(
                text = "トクバイプライマリーボタン",
                onClick = {},
                enabled = false,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
