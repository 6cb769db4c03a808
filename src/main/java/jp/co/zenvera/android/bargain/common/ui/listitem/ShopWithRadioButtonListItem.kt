/*
 * Draws one row for choosing a shop: a radio button, an avatar and two single-line texts for the
 * chain and shop names, with a hairline divider below. The composable keeps no state of its own.
 * The caller passes selected and gets the negated value back through onSelectedChanged. The row
 * only changes once the caller recomposes it with that new value.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.radio.ZenveraRadioButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 店舗を選択・解除するための行アイテム。
 */
@Composable
fun ShopWithRadioButtonListItem(
    selected: Boolean,
    chainName: String,
    shopName: String,
    avatarState: ZenveraAvatarState,
    modifier: Modifier = Modifier,
    onSelectedChanged: (Boolean) -> Unit,
) {
    // Any tap on the row reports !selected, so a row shown with selected = true sends false.
    // fillMaxWidth comes before clickable, so the tappable area spans the full width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSelectedChanged(!selected) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding leaves out start, so the radio button sits at the row's left edge. It
        // applies only to this Row, which keeps the Divider below at full width.
        Row(
            modifier = Modifier.padding(
                top = 12.dp,
                end = 12.dp,
                bottom = 12.dp,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The radio button and the avatar repeat the row's toggle, so tapping either one sends
            // the same value as a tap anywhere else on the row.
            ZenveraRadioButton(
                selected = selected,
                onClick = { onSelectedChanged(!selected) },
            )
            ZenveraAvatar(
                state = avatarState,
                onClick = { onSelectedChanged(!selected) },
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives this column whatever width the radio button, avatar and 8dp spacer
            // leave. Because the width is bounded, maxLines = 1 with Ellipsis cuts long names
            // short instead of widening the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = chainName,
                    style = ZenveraTypography.body.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = shopName,
                    color = ZenveraColor.warning,
                    style = ZenveraTypography.caption,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Dp.Hairline draws a one-pixel line at any screen density.
        Divider(
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )
    }
}
