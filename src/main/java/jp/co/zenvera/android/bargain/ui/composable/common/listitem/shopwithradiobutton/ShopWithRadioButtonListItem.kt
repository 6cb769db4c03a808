/*
 * Draws one selectable shop row: a radio button, an avatar and two single-line texts for chain and
 * shop name, with a hairline divider below. Selection is not held here; every tap reports the
 * inverse of the passed selected flag through onSelectedChanged, so the caller must update
 * selected for the row to change.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.listitem.shopwithradiobutton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.formcontrols.ZenveraRadioButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * ラジオボタン付きの店舗リスト項目Composable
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
    // The whole column is clickable, so a tap anywhere on the row, divider included, asks for the
    // toggle; with selected = true the callback receives false.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSelectedChanged(!selected) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No start padding is added here, and the caller's modifier applies only to the outer
        // column.
        Row(
            modifier = Modifier.padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Radio button and avatar forward the same toggle as the row click, so every tap
            // target reports the same value.
            ZenveraRadioButton(
                checked = selected,
                onClick = { onSelectedChanged(!selected) },
            )
            ZenveraAvatar(
                state = avatarState,
                onClick = { onSelectedChanged(!selected) }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Weight 1 gives the texts only the width left after the radio button, avatar and
            // spacer, so long names are cut with an ellipsis instead of widening the row.
            Column(
                modifier = Modifier.weight(weight = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = chainName,
                    style = ZenveraTypography.primaryTextStyle.copy(fontWeight = FontWeight.Bold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Shop name uses the secondary style in the warning color, below the bold chain
                // name.
                Text(
                    text = shopName,
                    color = ZenveraColor.warningColor,
                    style = ZenveraTypography.secondaryTextStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Dp.Hairline draws a one-pixel line whatever the screen density, separating stacked rows.
        Divider(color = ZenveraColor.onSurfaceColor, thickness = Dp.Hairline)
    }
}
