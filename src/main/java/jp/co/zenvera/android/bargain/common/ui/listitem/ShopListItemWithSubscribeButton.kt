/*
 * Renders one shop row with an avatar, the chain and shop names, and a subscribe toggle, followed
 * by a divider. The state-based overload turns a ShopCheckboxListRowState into plain values and
 * picks the label string, then hands them to the value-based overload, which does the layout.
 * Neither overload keeps any state of its own. Each click passes the negated subscription flag to
 * a caller callback, so the row changes only when the caller recomposes it with new values.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Overload for lists backed by ShopCheckboxListRowState. For example, tapping a row whose checked
 * is false calls onClickShopItem(state, true) with that same state object.
 */
@Composable
fun ShopListItemWithSubscribeButton(
    state: ShopCheckboxListRowState,
    onClickShopItem: (state: ShopCheckboxListRowState, checked: Boolean) -> Unit,
    onClickSubscribeButton: (state: ShopCheckboxListRowState, checked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button label follows checked, just as the button state does in the overload. Both
    // callbacks receive this row's state along with the toggled flag.
    ShopListItemWithSubscribeButton(
        isSubscribed = state.checked,
        avatarState = state.avatarState,
        chainName = state.chainName,
        shopName = state.shopName,
        subscribeButtonText = if (state.checked) {
            // stringResource is a composable call, so the label is resolved during composition
            // against the current configuration.
            stringResource(R.string.subscribe_button_subscribed)
        } else {
            stringResource(R.string.subscribe_button_unsubscribed)
        },
        onClickShopItem = { onClickShopItem(state, it) },
        onClickSubscribeButton = { onClickSubscribeButton(state, it) },
        modifier = modifier,
    )
}

/**
 * Stateless layout overload. isSubscribed drives both the button's look and the value each click
 * reports.
 */
@Composable
fun ShopListItemWithSubscribeButton(
    isSubscribed: Boolean,
    avatarState: ZenveraAvatarState,
    chainName: String,
    shopName: String,
    subscribeButtonText: String,
    onClickShopItem: (isSubscribed: Boolean) -> Unit,
    onClickSubscribeButton: (isSubscribed: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Clicks report the toggled subscription state.
        Row(
            modifier = Modifier
                .clickable { onClickShopItem(!isSubscribed) }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar gets the same action as the row itself, so a tap on the avatar toggles
            // just like a tap anywhere else in the row.
            ZenveraAvatar(
                state = avatarState,
                onClick = { onClickShopItem(!isSubscribed) },
            )
            // weight(1f) gives this column all the width left over after the avatar and the
            // button, so long names end in an ellipsis instead of pushing the button out of the
            // row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
            ) {
                Text(
                    text = chainName,
                    style = ZenveraTypography.labelL.copy(fontWeight = FontWeight.Bold),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = shopName,
                    style = ZenveraTypography.labelM.copy(color = ZenveraColor.warning),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Button taps go to onClickSubscribeButton rather than onClickShopItem, so callers can
            // tell a button tap from a row tap, even though both carry the negated flag.
            ZenveraSubscribeButton(
                text = subscribeButtonText,
                state = if (isSubscribed) {
                    // Subscribed is always built here with the argument 0, whatever the row's
                    // data.
                    ZenveraSubscribeButtonState.Subscribed(0)
                } else {
                    ZenveraSubscribeButtonState.Unsubscribed
                },
                onClick = { onClickSubscribeButton(!isSubscribed) },
            )
        }
        // The divider is indented 68dp from the start so it does not span the full row.
        // Dp.Hairline draws it one physical pixel thick at any density.
        HorizontalDivider(
            modifier = Modifier.padding(start = 68.dp),
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )
    }
}
