/*
 * Shows a centered, full-screen error view built from a ZenveraErrorState: an image, a bold title,
 * a description and a full-width primary button. The state supplies every resource id and the
 * error, which is passed to onImpError when the view enters composition and again whenever the
 * error changes. The button only forwards taps to onClickButton, and the previews render each
 * state kind with no-op callbacks.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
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

import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The color argument tints only the title and description; the image and button keep their own
 * styling.
 */
@Composable
fun ZenveraError(
    state: ZenveraErrorState,
    onImpError: (Throwable?) -> Unit,
    onClickButton: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.warning,
) {
    // The effect is keyed on the error, not the state. For NoInternetConnection the key is null,
    // so the callback runs once with null. A new Other that wraps the same Throwable instance does
    // not run it again.
    LaunchedEffect(state.error) {
        onImpError(state.error)
    }
    // The caller's modifier comes first, then fillMaxSize, with 12 dp of side padding inside the
    // column.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = state.imageRes),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Both texts are centered so that wrapped lines stay aligned under the image.
        Text(
            text = stringResource(id = state.titleRes),
            style = ZenveraTypography.title.copy(
                color = color,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = state.descriptionRes),
            style = ZenveraTypography.body.copy(
                color = color,
                textAlign = TextAlign.Center,
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        ZenveraPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = state.buttonTitleRes),
            onClick = onClickButton,
        )
    }
}

@Preview
@Composable
private fun ZenveraErrorNoInternetConnectionPreview() {
    ZenveraError(
        state = ZenveraErrorState.NoInternetConnection,
        onImpError = {},
        onClickButton = {},
        modifier = Modifier.fillMaxSize(),
    )
}

@Preview
@Composable
private fun ZenveraErrorOtherPreview() {
    // Other requires a Throwable, so the preview builds a NotImplementedError. The error is only
    // constructed and never thrown.
    ZenveraError(
        state = ZenveraErrorState.Other(NotImplementedError()),
        onImpError = {},
        onClickButton = {},
        modifier = Modifier.fillMaxSize(),
    )
}
