/*
 * Renders a floating shop card: the shop's avatar, its chain name and shop name, and a subscribe
 * button in one row on a raised white surface, with a round close icon laid over its top-right
 * corner. The caller owns all state: the subscribe button's look comes from subscribeButtonState,
 * and each tap only calls back through one of the three lambdas.
 */
package jp.co.zenvera.android.bargain.feature.shopsubscribewebview.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.extensions.shopAvatarState
import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.R
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun FloatingShopSubscribeCard(
    shop: ShopModel,
    subscribeButtonState: ZenveraSubscribeButtonState,
    onClickClose: () -> Unit,
    onClick: () -> Unit,
    onClickSubscribe: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box stacks the close icon over the Surface so the icon can overlap the card's corner.
    Box(modifier = modifier) {
        // The 12dp outer padding leaves room for the close icon. The icon covers 2dp to 26dp from
        // the Box's top and right edges, so it straddles the card corner at 12dp.
        Surface(
            onClick = onClick,
            modifier = Modifier.padding(12.dp),
            shape = RoundedCornerShape(4.dp),
            color = ZenveraPalette.white,
            shadowElevation = 6.dp
        ) {
            // Tapping the card body or the avatar both call onClick.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar gets the same onClick as the Surface, so tapping the avatar reaches
                // the same callback as tapping the card.
                ZenveraAvatar(
                    ZenveraAvatarState.shopAvatarState(shop, ZenveraAvatarState.Sizes.SIZE_48),
                    onClick = onClick
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The weight of 1f gives the texts whatever width the avatar, spacers and button
                // leave, which keeps the button at the row's end.
                Column(Modifier.weight(1f)) {
                    // The chain name is held to one line and ends with an ellipsis when it is too
                    // long.
                    Text(
                        text = shop.chainName,
                        style = ZenveraTypography.title.copy(fontWeight = FontWeight.Bold),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The shop name has no line limit, so a long name wraps and makes the card
                    // taller.
                    Text(
                        text = shop.name,
                        style = ZenveraTypography.body.copy(color = ZenveraColor.warning)
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The button is at least 80dp wide, so its width stays steady as its state
                // changes.
                ZenveraSubscribeButton(
                    text = stringResource(id = R.string.subscribe),
                    state = subscribeButtonState,
                    onClick = { onClickSubscribe() },
                    modifier = Modifier.widthIn(min = 80.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                )
            }
        }
        // The outer 2dp padding insets the 24dp circle from the Box corner. The inner 2dp padding
        // sits inside the filled circle, which leaves 20dp for the glyph.
        Icon(
            imageVector = Icons.Rounded.Clear,
            contentDescription = "カードを非表示にする",
            modifier = Modifier
                .padding(2.dp)
                .clip(CircleShape)
                .size(24.dp)
                .clickable(onClick = onClickClose)
                .align(Alignment.TopEnd)
                .background(ZenveraColor.success)
                .padding(2.dp),
            tint = ZenveraPalette.white
        )
    }
}
