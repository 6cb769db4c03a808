package jp.co.zenvera.android.bargain.ui.designsystem.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Enabled and disabled secondary buttons with the same label. No modifier is passed, so each keeps
 * the size ZenveraSecondaryButton applies without one.
 */
@Composable
internal fun secondaryButtonLambda() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZenveraSecondaryButton(
            text = "セカンダリーボタン",
            onClick = { }
        )
        Spacer(modifier = Modifier.height(10.dp))
        ZenveraSecondaryButton(
            text = "セカンダリーボタン",
            onClick = { },
            enabled = false
        )
    }
}
