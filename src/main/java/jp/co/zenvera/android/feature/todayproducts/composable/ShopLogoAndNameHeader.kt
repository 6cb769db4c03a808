/*
 * Draws a one-row shop header: the logo avatar from the given avatar state, a 4dp gap, then the
 * shop name in bold body text. Everything is vertically centred on the surface background, with
 * 12dp horizontal and 8dp vertical padding.
 */
package jp.co.zenvera.android.feature.todayproducts.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * 店舗ロゴと店舗名だけを含むヘッダ部分用のコンポーザブル
 *
 * @param shopName 店舗名
 * @param avatarState 店舗ロゴのアバター画像の状態
 * @param modifier modifier
 */
@Composable
fun ShopLogoAndNameHeader(
    shopName: String,
    avatarState: ZenveraAvatarState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before the background and padding, so any outer padding it sets
    // sits outside the coloured area.
    Row(
        modifier = modifier
            .background(color = ZenveraPalette.bgSurface)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 店舗ロゴ
        ZenveraAvatar(state = avatarState)
        // The name Text sets no maxLines, so a long name wraps onto more lines instead of being
        // cut.
        Spacer(modifier = Modifier.width(width = 4.dp))

        // 店舗名
        Text(
            text = shopName,
            style = ZenveraTypography.bodyM,
            fontWeight = FontWeight.Bold,
        )
    }
}
