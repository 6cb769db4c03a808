/*
 * Shows a shop's identity in one horizontal row: an avatar built from the image URL and chain
 * name, an 8dp gap, then the combined chain-and-shop name on a single line. The caller's modifier
 * applies only to the row, and the children use fixed sizes. A lambda value fills the area with
 * sample names so it can be used as a no-argument composable.
 */
package jp.co.zenvera.android.bargain.top.section.commercialvideo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

/**
 * Sample names only; the second name puts a full-width space between the chain and the shop.
 */
internal val shopInfoAreaContent: @Composable () -> Unit = {
    ShopInfoArea(
        chainName = "見本マート",
        chainAndShopName = "見本マート　中央通り店",
        imageUrl = ""
    )
}

/**
 * ショップ情報を示すエリア
 *
 * チェーン名・店舗名・ショップのアバター画像を表示します
 *
 * @param chainName チェーン名
 * @param chainAndShopName チェーン名とショップ名
 * @param imageUrl アバター画像のURL
 */
@Composable
internal fun ShopInfoArea(
    chainName: String,
    chainAndShopName: String,
    imageUrl: String?,
    modifier: Modifier = Modifier
) {
    // Children share a vertical centerline and are packed from the start edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null image URL is passed through unchanged, together with the chain name.
        ZenveraAvatar(
            state = ZenveraAvatarState(
                imageUrl = imageUrl,
                chainName = chainName,
                sizes = ZenveraAvatarState.Sizes.SIZE_40
            )
        )
        // Fixed gap between the avatar and the name.
        Spacer(modifier = Modifier.width(8.dp))
        // The name gets only the width left after the avatar and gap, and a longer name is cut
        // with an ellipsis on its one line.
        Text(
            text = chainAndShopName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZenveraTypography.body
        )
    }
}
