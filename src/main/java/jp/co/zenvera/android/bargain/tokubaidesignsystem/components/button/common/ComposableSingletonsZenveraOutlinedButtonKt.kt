/*
 * Holds one composable lambda that emits a full-width ZenveraOutlinedButton, a 12 dp Spacer, then
 * the same button with enabled = false. Both share a label and an empty onClick. No Column wraps
 * them, so the layout that invokes samples decides how they stack.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsZenveraOutlinedButtonKt {
    @JvmField
    var samples: @Composable () -> Unit = {
        ZenveraOutlinedButton(
            text = "アウトラインボタン",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(12.dp))
        ZenveraOutlinedButton(
            text = "アウトラインボタン",
            onClick = {},
            enabled = false,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
