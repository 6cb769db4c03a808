/*
 * Shows a row with the given avatar, then the chain-and-shop name on one line, over a white
 * full-width background.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 店舗名表示
 *
 * @param avatarState アバター
 * @param chainAndShopName チェーン名と店舗名
 * @param modifier modifier
 */
@Composable
fun ShopTitleListItem(
    avatarState: ZenveraAvatarState,
    chainAndShopName: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sits on this outer Box, so any padding or sizing it adds lies outside
    // the white row.
    Box(
        modifier = modifier
    ) {
        // Background comes before padding, so the 8dp side and 12dp top and bottom insets are
        // painted white too.
        Row(
            modifier = Modifier
                .background(ZenveraPalette.white)
                .fillMaxWidth()
                .padding(
                    horizontal = 8.dp,
                    vertical = 12.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click handler is empty, so a tap on the avatar does nothing here.
            ZenveraAvatar(
                state = avatarState,
                onClick = {}
            )
            // Same 8dp as the row's side padding.
            Spacer(modifier = Modifier.width(8.dp))
            // A long name stays on one line; with the default overflow the excess is clipped.
            Text(
                text = chainAndShopName,
                maxLines = 1,
                style = ZenveraTypography.body,
            )
        }
    }
}
