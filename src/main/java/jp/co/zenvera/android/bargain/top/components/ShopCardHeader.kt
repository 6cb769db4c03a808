/*
 * Lays out a one-row shop header. The row holds an avatar built from the shop at size 40, an 8 dp
 * gap, the shop's display name, and a right arrow in the primary colour. All of them are centred
 * vertically.
 */
package jp.co.zenvera.android.bargain.top.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun ShopCardHeader(shop: ShopModel, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain and fillMaxWidth is added after it, so the
    // caller's own size or padding settings apply before the row stretches.
    Row(
        modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZenveraAvatar(
            ZenveraAvatarState.fromShop(shop, ZenveraAvatarState.Sizes.SIZE_40),
        )

        Spacer(modifier = Modifier.width(8.dp))

        // A weight of 1 gives the name all the width left over once the avatar, the gap and the
        // arrow are measured. A long name is cut to one line with an ellipsis, and the arrow stays
        // at the right edge.
        Text(
            text = shop.displayName,
            modifier = Modifier.weight(1F),
            style = ZenveraTypography.bodyStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        CookpadSymbol(
            type = CookpadSymbolType.ARROW_RIGHT,
            size = 16.dp,
            color = ZenveraColor.primaryColor,
        )
    }
}
