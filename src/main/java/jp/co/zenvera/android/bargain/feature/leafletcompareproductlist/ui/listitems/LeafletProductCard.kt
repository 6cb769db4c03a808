/*
 * Renders one leaflet product as a clickable bordered card: a square, cropped product image, an
 * optional "NEW" badge for upcoming products, and a row with the shop's avatar and name. Two
 * callbacks split the interactions: tapping the card passes the whole LeafletProduct to onClick,
 * while the avatar's handler passes only its ShopModel to onClickShop. The card keeps no state of
 * its own beyond the remembered image request.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui.listitems

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.common.ui.extensions.shopAvatarState
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal.ZenveraLabelText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The caller's modifier is applied only to the outer Surface, while inner elements start from a
 * fresh Modifier, so any sizing from the caller constrains the whole card.
 */
@Composable
fun LeafletProductCard(
    leafletProduct: LeafletProduct,
    onClick: (LeafletProduct) -> Unit,
    onClickShop: (ShopModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here because ImageRequest.Builder needs the context and it also serves as a
    // remember key below.
    val context = LocalContext.current
    // Passing onClick to Surface makes the entire card area clickable; the shop avatar is given
    // its own handler for the shop callback.
    Surface(
        onClick = { onClick(leafletProduct) },
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(width = 1.dp, color = ZenveraColor.info),
    ) {
        Column {
            // Box stacks its children at the top-start by default, so the badge drawn after the
            // image overlays the image's top-left corner.
            Box {
                AsyncImage(
                    // Rebuilt only when the image URL or context changes
                    model = remember(context, leafletProduct.imageUrl) {
                        // crossfade(false) shows the loaded image at once instead of fading it in.
                        ImageRequest
                            .Builder(context)
                            .data(leafletProduct.imageUrl)
                            .crossfade(false)
                            .build()
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .fillMaxWidth()
                        .background(ZenveraColor.error),
                    contentScale = ContentScale.Crop,
                )

                // The clip rounds only the bottom-end corner by 4dp, so the badge's inner corner
                // is softened while its top and start edges stay flush with the card's corner.
                if (leafletProduct.isUpcoming) {
                    ZenveraLabelText(
                        text = "NEW",
                        modifier = Modifier.clip(RoundedCornerShape(0.dp, 0.dp, 4.dp, 0.dp)),
                        background = ZenveraColor.accent,
                    )
                }
            }

            // Vertical centring keeps the 32-size avatar aligned with the shop name even when the
            // name wraps onto two lines.
            Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                ZenveraAvatar(
                    state = ZenveraAvatarState.shopAvatarState(
                        shop = leafletProduct.shop,
                        size = ZenveraAvatarState.Sizes.SIZE_32,
                    ),
                    onClick = { onClickShop(leafletProduct.shop) },
                )
                Spacer(Modifier.width(4.dp))
                // Names longer than two lines are cut off, which keeps every card's footer height
                // bounded.
                Text(
                    text = leafletProduct.shop.name,
                    maxLines = 2,
                    style = ZenveraTypography.bodyMedium,
                )
            }
        }
    }
}
