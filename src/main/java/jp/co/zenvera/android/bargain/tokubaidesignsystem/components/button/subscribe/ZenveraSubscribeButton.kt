package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButtonContainer
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraSecondaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraCircularProgressIndicator
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * A subscribe button component that displays different states based on subscription status.
 *
 * The button shows different visual states:
 * - **[ZenveraSubscribeButtonState.Subscribed]**: Primary button style with check icon and [text] label
 * - **[ZenveraSubscribeButtonState.Unsubscribed]**: Secondary button style with [text] label
 * - **[ZenveraSubscribeButtonState.Loading]**: Disabled secondary button with a loading spinner
 *
 * @param text The text to display on the button
 * @param state The current subscription state that determines the button's appearance and behavior
 * @param onClick Callback invoked when the button is clicked. Receives the current [ZenveraSubscribeButtonState]
 * @param modifier The modifier to be applied to the button
 * @param contentPadding The internal padding of the button content
 */
@Composable
fun ZenveraSubscribeButton(
    text: String,
    state: ZenveraSubscribeButtonState,
    onClick: (ZenveraSubscribeButtonState) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 14.dp),
) {
    // The body size's number is reused as dp and turned back into sp, so the label keeps a fixed
    // physical size whatever the user's font scale. For example, a size of 14 becomes 14.dp; at
    // font scale 1.5, toSp gives about 9.33.sp, which still draws 14dp tall.
    val fontSize = with(LocalDensity.current) {
        ZenveraTypography.body.fontSize.value.dp.toSp()
    }

    // The `when` is exhaustive over the sealed state, so adding a state forces a new branch here.
    when (state) {
        is ZenveraSubscribeButtonState.Unsubscribed -> {
            ZenveraSecondaryButton(
                text = text,
                style = TextStyle(
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                ),
                onClick = { onClick(state) },
                maxLines = 1,
                modifier = modifier,
                contentPadding = contentPadding,
            )
        }

        is ZenveraSubscribeButtonState.Loading -> {
            // The container is disabled while loading, and `text` is never drawn in this branch,
            // so any label, even an empty one, is accepted.
            ZenveraSecondaryButton(
                modifier = modifier,
                enabled = false,
                onClick = { onClick(state) },
                contentPadding = contentPadding,
            ) {
                // The spinner has a fixed 20dp size and is centered vertically within the
                // container's row.
                ZenveraCircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                )
            }
        }

        is ZenveraSubscribeButtonState.Subscribed -> {
            // The callback gets the full `Subscribed` state, so the caller receives `subscribedId`
            // along with the click.
            ZenveraPrimaryButtonContainer(
                modifier = modifier,
                onClick = { onClick(state) },
                contentPadding = contentPadding,
            ) {
                // The tick and label are white to contrast with the primary container.
                CookpadSymbol(
                    type = CookpadSymbolType.TICK,
                    size = 14.dp,
                    color = ZenveraPalette.white,
                )
                Spacer(modifier = Modifier.width(2.dp))
                // The label stays on one line with an ellipsis, so a long label cannot grow the
                // button's height.
                Text(
                    text = text,
                    style = TextStyle(
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = ZenveraPalette.white,
                )
            }
        }
    }
}

@Preview
@Composable
private fun ZenveraSubscribeButtonUnsubscribedPreview() {
    // The previews share a 106dp width to show how each state fits the same footprint.
    ZenveraSubscribeButton(
        text = "\u30d5\u30a9\u30ed\u30fc\u3059\u308b",
        state = ZenveraSubscribeButtonState.Unsubscribed,
        onClick = {},
        modifier = Modifier.width(106.dp),
    )
}

@Preview
@Composable
private fun ZenveraSubscribeButtonLoadingPreview() {
    ZenveraSubscribeButton(
        text = "",
        state = ZenveraSubscribeButtonState.Loading,
        onClick = {},
        modifier = Modifier.width(106.dp),
    )
}

@Preview
@Composable
private fun ZenveraSubscribeButtonSubscribedPreview() {
    ZenveraSubscribeButton(
        text = "\u30d5\u30a9\u30ed\u30fc\u89e3\u9664",
        state = ZenveraSubscribeButtonState.Subscribed(0),
        onClick = {},
        modifier = Modifier.width(106.dp),
    )
}
