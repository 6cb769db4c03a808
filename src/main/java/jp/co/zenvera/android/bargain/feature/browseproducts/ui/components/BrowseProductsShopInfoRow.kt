/*
 * Shows a shop's avatar and display name on a white row, and both the row and the avatar can pass
 * the shop back to the caller. When no handler is given, the row gets no clickable modifier and a
 * tap on the avatar does nothing. The name sits in a box with a transparent placeholder, so the
 * row's height does not drop when the name fits on one line.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.common.ui.extensions.shopAvatarState
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun BrowseProductsShopInfoRow(
    shop: ShopModel,
    onClick: ((ShopModel) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The clickable modifier is added only when a handler exists. A null handler therefore leaves
    // the row without click handling or its ripple.
    val rowClick = if (onClick != null) {
        Modifier.clickable { onClick(shop) }
    } else Modifier

    // Modifier order matters here. The background comes before the padding, so the white fills the
    // padded area. The click area also comes before the padding, so taps on the padding count.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(ZenveraPalette.white)
            .then(rowClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // The avatar always gets a lambda. The safe call turns it into a no-op when onClick is
        // null.
        ZenveraAvatar(
            state = ZenveraAvatarState.shopAvatarState(shop, ZenveraAvatarState.Sizes.SIZE_32),
            onClick = { onClick?.invoke(shop) },
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The box takes the height of its taller child, the placeholder, and CenterStart centres a
        // shorter name against it. Both texts use bodyStyle, so their line heights match. Alpha 0
        // hides the placeholder, and invisibleToUser keeps screen readers from reading it.
        Box(modifier = Modifier, contentAlignment = Alignment.CenterStart) {
            Text(
                text = shop.displayName,
                style = ZenveraTypography.bodyStyle.copy(fontWeight = FontWeight.Bold),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // Invisible placeholder that keeps the box at the height of two lines
            Text(
                text = "2行分の高さを確保するためのダミーテキスト".repeat(2),
                modifier = Modifier
                    .alpha(0f)
                    .semantics { @OptIn(ExperimentalComposeUiApi::class) invisibleToUser() },
                maxLines = 2,
                style = ZenveraTypography.bodyStyle,
            )
        }
    }
}
