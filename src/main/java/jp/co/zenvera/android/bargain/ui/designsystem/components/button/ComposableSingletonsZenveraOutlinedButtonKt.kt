/*
 * Shows an enabled and a disabled outlined button with the same label. Each fills the column's
 * width, a 10dp spacer separates them, and both click handlers do nothing.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun outlinedButtonLambda() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZenveraOutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            text = "アウトラインボタン",
            onClick = { }
        )
        Spacer(modifier = Modifier.height(10.dp))
        // This differs from the first button only by enabled = false. The first one takes the
        // component's default for enabled.
        ZenveraOutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            text = "アウトラインボタン",
            onClick = { },
            enabled = false
        )
    }
}
