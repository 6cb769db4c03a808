/*
 * Shows a full-screen loading state: a centered progress indicator, optionally followed by a
 * centered message. The two previews render it without and with that message, inside a
 * MaterialTheme.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.loading

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

/**
 * The column fills all the space it is given and centers its children on both axes, so the
 * indicator sits in the middle when no text is passed.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ZenveraLoadingScreen(modifier: Modifier = Modifier, text: String? = null) {
    // testTagsAsResourceId exposes the "ZenveraLoadingScreen" tag as a resource id, so UI tests
    // outside Compose, such as UI Automator, can find this screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .semantics { this.testTagsAsResourceId = true }
            .testTag("ZenveraLoadingScreen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ZenveraCircularProgressIndicator()

        // A null text shows only the indicator, but an empty string still adds the 20 dp spacer
        // and an empty Text.
        if (text != null) {
            Spacer(modifier = Modifier.height(20.dp))
            // Center alignment keeps each line of a multi-line message centered under the
            // indicator.
            Text(
                text = text,
                style = ZenveraTypography.body,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
private fun ZenveraLoadingScreenPreview() {
    MaterialTheme {
        ZenveraLoadingScreen()
    }
}

@Preview
@Composable
private fun ZenveraLoadingScreenWithTextPreview() {
    MaterialTheme {
        // The embedded newline makes this preview show how a two-line message is laid out.
        ZenveraLoadingScreen(
            text = "東京都目黒区目黒本町付近の\nお店を探しています...",
        )
    }
}
