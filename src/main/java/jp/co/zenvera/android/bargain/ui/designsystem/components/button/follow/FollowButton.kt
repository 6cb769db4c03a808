/*
 * Draws a follow button whose look is chosen from a FollowButtonState. Unsubscribed shows a
 * secondary button with the label, Loading shows a secondary button holding a spinner, and
 * Subscribed shows a primary button with a tick and the label. Each tap hands the state being
 * shown back to the caller's onClick, so the caller decides the next state and recomposes the
 * button with it. Every branch sets enabled from isSettled, which is false only for Loading.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraSecondaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraCircularProgressIndicator
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Holds no state of its own, so the caller must pass a new state to change what is drawn; modifier
 * and padding (2.dp on every side by default) go to whichever button is drawn.
 */
@Composable
fun ZenveraFollowButton(
    text: String,
    onClick: (FollowButtonState) -> Unit,
    state: FollowButtonState,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(2.dp)
) {
    // The typography size is taken as dp, so the label does not scale with the user's font settings
    val fontSize = LocalDensity.current.run { ZenveraTypography.buttonLabel.fontSize.value.dp.toSp() }
    // The when has no else branch and covers the sealed interface exhaustively, so a new state
    // type will not compile until a branch is added here.
    when (state) {
        is FollowButtonState.Unsubscribed -> {
            // The label is capped at one line, and enabled is true here because Unsubscribed is
            // settled.
            ZenveraSecondaryButton(
                text = text,
                onClick = { onUnsubscribedClick(onClick = onClick) },
                modifier = modifier,
                style = TextStyle(
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold
                ),
                enabled = state.isSettled,
                contentPadding = values,
                maxLines = 1
            )
        }

        is FollowButtonState.Loading -> {
            // No text is passed, so the label is hidden while loading, and enabled is false
            // because Loading is the one unsettled state.
            ZenveraSecondaryButton(
                onClick = { onLoadingClick(onClick = onClick) },
                modifier = modifier,
                enabled = state.isSettled,
                contentPadding = values,
            ) {
                // The spinner has a fixed 20.dp size, so it does not follow the label's font size.
                ZenveraCircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }

        is FollowButtonState.Subscribed -> {
            // Subscribed is a class rather than an object, so the branch matches on type and hands
            // the state with its id to onClick.
            ZenveraPrimaryButton(
                onClick = { onSubscribedClick(onClick = onClick, state = state) },
                modifier = modifier,
                enabled = state.isSettled,
                contentPadding = values,
                content = {
                    CookpadSymbol(
                        type = CookpadSymbolType.TICK,
                        size = 14.dp,
                        color = ZenveraPalette.onPrimary
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    Text(
                        text = text,
                        color = ZenveraPalette.onPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            )
        }
    }
}

/**
 * Unsubscribed is an object, so nothing from the tap needs capturing.
 */
private fun onUnsubscribedClick(onClick: (FollowButtonState) -> Unit) {
    onClick(FollowButtonState.Unsubscribed)
}

/**
 * Loading is likewise an object.
 */
private fun onLoadingClick(onClick: (FollowButtonState) -> Unit) {
    onClick(FollowButtonState.Loading)
}

/**
 * Reports the Subscribed state that was tapped, with its subscribed id.
 */
private fun onSubscribedClick(onClick: (FollowButtonState) -> Unit, state: FollowButtonState.Subscribed) {
    // Subscribed is a plain class without equals, so the caller can match this instance only by
    // type or by identity.
    onClick(state)
}
