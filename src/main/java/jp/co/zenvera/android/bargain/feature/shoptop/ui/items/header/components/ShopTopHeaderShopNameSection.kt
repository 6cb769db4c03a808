/*
 * Lays out one tappable header row: an optional avatar, the chain and shop name, then the
 * subscribe chip, which also receives the share callback. The caller's text colour styles both the
 * name and the chip. The shop-name callback is bound to the row and also handed to the avatar.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
internal fun ShopTopHeaderShopNameSection(
    chainAndShopName: String,
    avatarState: ZenveraAvatarState,
    textColor: Color,
    showAvatar: Boolean,
    isSubscribed: Boolean,
    onClickShopName: () -> Unit,
    onClickSubscribeShop: () -> Unit,
    onClickShareShop: () -> Unit
) {
    // clickable comes before padding, so the 12 dp inset is part of the tap area.
    Row(
        modifier = Modifier
            .clickable { onClickShopName() }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // アバター
        if (showAvatar) {
            ZenveraAvatar(
                state = avatarState,
                onClick = onClickShopName,
            )
            // This 12 dp gap is only added with the avatar, so without it the name starts at the
            // row padding.
            Spacer(modifier = Modifier.width(12.dp))
        }
        // 店舗名
        Text(
            text = chainAndShopName,
            modifier = Modifier.weight(1f),
            style = ZenveraTypography.titleTextStyle.copy(color = textColor, fontWeight = FontWeight.Bold),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The weighted name takes the width left after the avatar, this gap and the chip, so a
        // long name wraps to at most two lines and ends in an ellipsis instead of pushing the chip
        // out.
        Spacer(modifier = Modifier.width(8.dp))
        // チップ&シェアボタン
        ShopTopHeaderSubscribeChip(
            color = textColor,
            isSubscribed = isSubscribed,
            onClickSubscribeShop = onClickSubscribeShop,
            onClickShareShop = onClickShareShop,
        )
    }
}
