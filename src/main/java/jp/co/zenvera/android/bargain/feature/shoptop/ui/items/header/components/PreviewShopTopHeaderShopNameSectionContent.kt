/*
 * Renders the shop-name header section in all four combinations of avatar visibility and
 * subscription state, stacked in one column so they can be compared at once. The instance holds a
 * preview colour pair and an avatar state. content() paints the column with the pair's base colour
 * and passes the pair's text colour and the same avatar state to every variant, so only showAvatar
 * and isSubscribed differ between rows. Every click callback is an empty lambda, so taps have no
 * effect.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.ShopTopHeaderPreviewColor
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

class PreviewShopTopHeaderShopNameSectionContent(val previewColor: ShopTopHeaderPreviewColor, val avatarState: ZenveraAvatarState) {
    @Composable
    fun content() {
        // The background is set on the column rather than on each section, so every variant,
        // including its padding, sits on the same base colour.
        Column(
            modifier = Modifier.background(color = previewColor.baseColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each variant uses the same sample name, so layout differences come only from the two
            // flags. The order is no avatar and unsubscribed, then no avatar and subscribed, then
            // avatar and unsubscribed, then avatar and subscribed.
            ShopTopHeaderShopNameSection(
                chainAndShopName = "サンプル チェーン01号店",
                avatarState = avatarState,
                textColor = previewColor.baseTextColor,
                showAvatar = false,
                isSubscribed = false,
                onClickShopName = {},
                onClickSubscribeShop = {},
                onClickShareShop = {}
            )
            // A 1 dp divider marks where one variant ends and the next begins.
            Divider(color = ZenveraColor.onSurfaceColor, thickness = 1.dp)
            ShopTopHeaderShopNameSection(
                chainAndShopName = "サンプル チェーン01号店",
                avatarState = avatarState,
                textColor = previewColor.baseTextColor,
                showAvatar = false,
                isSubscribed = true,
                onClickShopName = {},
                onClickSubscribeShop = {},
                onClickShareShop = {}
            )
            Divider(color = ZenveraColor.onSurfaceColor, thickness = 1.dp)
            ShopTopHeaderShopNameSection(
                chainAndShopName = "サンプル チェーン01号店",
                avatarState = avatarState,
                textColor = previewColor.baseTextColor,
                showAvatar = true,
                isSubscribed = false,
                onClickShopName = {},
                onClickSubscribeShop = {},
                onClickShareShop = {}
            )
            Divider(color = ZenveraColor.onSurfaceColor, thickness = 1.dp)
            ShopTopHeaderShopNameSection(
                chainAndShopName = "サンプル チェーン01号店",
                avatarState = avatarState,
                textColor = previewColor.baseTextColor,
                showAvatar = true,
                isSubscribed = true,
                onClickShopName = {},
                onClickSubscribeShop = {},
                onClickShareShop = {}
            )
        }
    }
}
