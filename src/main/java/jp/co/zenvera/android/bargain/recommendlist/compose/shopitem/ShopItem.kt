/*
 * Draws one shop row (an avatar, the name with an optional distance caption, and a subscribe
 * button) followed by a thin divider. The caller owns all state and behaviour. The row only reads
 * a ShopItemState and reports taps back through the two callbacks, passing that same state object
 * so the caller can tell which shop was tapped.
 */
package jp.co.zenvera.android.bargain.recommendlist.compose.shopitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.popuppromotion.R
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTextLineHeight
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import java.text.DecimalFormat
import kotlin.math.round

@Composable
fun ShopItem(
    state: ShopItemState,
    onClickShopItem: (state: ShopItemState) -> Unit,
    onClickShopSubscribe: (state: ShopItemState) -> Unit
) {
    // Taps on the row's clickable area and on the avatar both go to onClickShopItem. Only the
    // subscribe button uses onClickShopSubscribe.
    Row(
        modifier = Modifier
            .clickable { onClickShopItem(state) }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZenveraAvatar(
            state = state.avatarState,
            onClick = { onClickShopItem(state) }
        )
        // A weight with fill set to true gives the text column all the width left between the
        // avatar and the 106dp button. Long names therefore wrap, up to two lines, instead of
        // pushing the button aside.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = state.name,
                maxLines = 2,
                style = ZenveraTypography.body.copy(
                    color = ZenveraPalette.blackOpaque,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = ZenveraTextLineHeight.standard
                )
            )
            // A null distance hides the caption entirely. Above 1000 m the value is shown in
            // kilometres with at most one decimal. For example, 1234.5 becomes 1.2345, which
            // formats as "1.2". A value of exactly 1000 falls to the metre branch.
            state.distanceMeter?.let { distanceMeter ->
                val displayDistance = if (distanceMeter > 1000f) {
                    stringResource(
                        R.string.distance_kilometers,
                        DecimalFormat("#,###.#").format(distanceMeter / 1000)
                    )
                } else {
                    // Rounds to whole metres, then truncates to a multiple of 10.
                    val distanceMeter10De = (round(distanceMeter).toInt() / 10) * 10f
                    stringResource(
                        R.string.distance_meters,
                        DecimalFormat("#,###.#").format(distanceMeter10De)
                    )
                }
                Text(
                    text = displayDistance,
                    style = ZenveraTypography.caption.copy(
                        color = ZenveraColor.warning,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
        // The label follows the type of the button state. Unsubscribed and Subscribed each get
        // their own string, and every other state shares one fallback string.
        ZenveraSubscribeButton(
            text = when (state.subscribedState) {
                is ZenveraSubscribeButtonState.Unsubscribed -> stringResource(id = CommonR.string.subscribe)
                is ZenveraSubscribeButtonState.Subscribed -> stringResource(id = R.string.subscribed)
                else -> stringResource(id = CommonR.string.subscribe_state_other)
            },
            state = state.subscribedState,
            onClick = { onClickShopSubscribe(state) },
            modifier = Modifier.width(106.dp)
        )
    }
    // The divider comes after the Row, outside its clickable modifier and its padding, so it is
    // not part of the tappable area.
    Divider(
        thickness = 0.5.dp,
        color = ZenveraColor.info
    )
}
