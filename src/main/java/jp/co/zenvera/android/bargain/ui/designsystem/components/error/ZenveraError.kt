/*
 * Shows a centered, full-screen error view built from a ZenveraErrorState: an image, a title, a
 * description and a full-width button, with the text in one caller-chosen color. The state
 * supplies the four resource IDs and the error. When the composable enters composition, and again
 * whenever the error changes, it passes that error to ErrorViewLog. A button tap only calls
 * onClickButton, so any retry or navigation is up to the caller. Two previews render the two kinds
 * of state.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.log.log.ErrorViewLog
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun ZenveraError(
    state: ZenveraErrorState,
    onClickButton: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.warningColor,
) {
    // Logs the error each time a different one is shown
    LaunchedEffect(state.error) {
        // The effect restarts only when the new key is not equal to the old one.
        // NoInternetConnection always passes null here, so showing it again logs nothing new.
        ErrorViewLog.logError(state.error)
    }
    // The caller's modifier is applied first, then the full-size fill and 12dp of horizontal
    // padding that the button's full width stays inside.
    Column(
        modifier = modifier.fillMaxSize()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription leaves the image out for screen readers, so the title text
        // carries the meaning.
        Image(
            painter = painterResource(id = state.imageRes),
            contentDescription = null,
        )
        // The gaps run 12dp, 8dp and 24dp from top to bottom, 44dp in all.
        Spacer(modifier = Modifier.height(12.dp))
        // The copy replaces the typography's color with the color parameter, and centering keeps
        // wrapped lines in the middle.
        Text(
            text = stringResource(id = state.titleRes),
            style = ZenveraTypography.titleStyle.copy(
                color = color,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = state.descriptionRes),
            style = ZenveraTypography.bodyStyle.copy(
                color = color,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(modifier = Modifier.height(24.dp))
        ZenveraPrimaryButton(
            stringResource(id = state.buttonTitleRes),
            onClickButton,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview
@Composable
private fun NoInternetConnection() {
    MaterialTheme {
        Surface {
            ZenveraError(
                state = ZenveraErrorState.NoInternetConnection,
                onClickButton = {},
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Any Throwable works here; the Other subclass alone picks the resources that are drawn.
 */
@Preview
@Composable
private fun OtherError() {
    MaterialTheme {
        ZenveraError(
            state = ZenveraErrorState.Other(NotImplementedError()),
            onClickButton = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
