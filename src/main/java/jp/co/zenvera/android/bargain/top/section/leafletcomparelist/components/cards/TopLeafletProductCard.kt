/*
 * Renders a 150dp-wide flat card for one leaflet product. The card shows the leaflet image with an
 * optional NEW label, then an avatar for the watched item overlapping the bottom of the image,
 * then a row with the item's name, its count in a small circle and a right arrow. The card and the
 * avatar both pass the same WatchItem to onClick, so the caller receives the watched item, not the
 * LeafletProduct. The negative offsets only move where the avatar and row are drawn. Layout still
 * reserves their unshifted space.
 */
package jp.co.zenvera.android.bargain.top.section.leafletcomparelist.components.cards

import org.threeten.bp.LocalDate
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarImageTransformation
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * The opt-in is needed for the clickable Card overload that takes onClick, which is marked
 * experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TopLeafletProductCard(
    leafletProduct: LeafletProduct,
    watchItemWithCount: WatchItemWithCount,
    onClick: (WatchItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The density is read here because composition locals can only be read inside composable
    // scope. It converts the count's 12.dp to sp so the badge text ignores the user's font scale.
    // For example, with a font scale of 1.5, 12.dp.toSp() gives 8sp, which still renders at 12dp.
    val density = LocalDensity.current
    // This value is read once and reused for the avatar image, the name text and both click
    // callbacks.
    val watchItem = watchItemWithCount.watchItem
    Card(
        onClick = { onClick(watchItem) },
        modifier = modifier.width(150.dp),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = ZenveraPalette.surfaceColor,
        border = BorderStroke(1.dp, ZenveraColor.onSurfaceColor),
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Children of a Box draw in order, so the label drawn after the image sits over its
            // top-left corner.
            Box(contentAlignment = Alignment.TopStart) {
                // The image is a 150dp square to match the card width. Crop fills the square, and
                // the info-colored background shows wherever no image is drawn.
                AsyncImage(
                    model = leafletProduct.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(150.dp)
                        .background(ZenveraColor.infoColor),
                    contentScale = ContentScale.Crop
                )

                // The label appears only when the start date is strictly after today in the
                // device's default zone. A leaflet starting tomorrow gets the label; one starting
                // today or earlier does not. Only the bottom-end corner is rounded because the
                // other corners meet the card edge.
                if (leafletProduct.leafletStartedOn.isAfter(LocalDate.now())) {
                    ZenveraLabel(
                        "NEW",
                        modifier = Modifier.clip(
                            RoundedCornerShape(
                                bottomEnd = 4.dp
                            )
                        )
                    )
                }
            }
            // The 8dp x offset lines the avatar up with the row's 8dp start padding. The -24dp y
            // offset is half of the 48 size, so the avatar straddles the image's bottom edge.
            ZenveraAvatar(
                state = ZenveraAvatarState(
                    imageUrl = watchItem.imageUrl,
                    chainName = watchItem.name,
                    sizes = ZenveraAvatarState.Sizes.SIZE_48,
                    fitStyle = ZenveraAvatarImageTransformation.FitStyle.CropCenter
                ),
                modifier = Modifier.offset(x = 8.dp, y = (-24).dp),
                onClick = { onClick(watchItem) },
            )
            // The -12dp offset pulls the row up toward the avatar. Because offset does not change
            // layout, the space below the row is still measured as if unshifted.
            Row(
                modifier = Modifier
                    .offset(y = (-12).dp)
                    .padding(start = 8.dp, end = 8.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1F) gives the name only the width left after the fixed spacers, badge and
                // arrow. A long name is cut to one ellipsized line instead of pushing the badge
                // and arrow off the card.
                Text(
                    text = watchItem.name,
                    style = ZenveraTypography.bodyTextStyle.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1F)
                )

                Spacer(modifier = Modifier.width(4.dp))

                // The count is centered inside a 22dp circle filled with the icon background
                // color.
                Box(
                    modifier = Modifier
                        .size(22.dp)
                        .aspectRatio(1F)
                        .clip(shape = CircleShape)
                        .background(ZenveraPalette.iconBackgroundColor),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = watchItemWithCount.count.toString(),
                        color = ZenveraColor.secondaryColor,
                        fontSize = with(density) { 12.dp.toSp() },
                        lineHeight = 1.sp,
                    )
                }

                Spacer(modifier = Modifier.width(4.dp))

                // The 16dp arrow closes the row after the count badge.
                CookpadSymbol(
                    CookpadSymbolType.ARROW_RIGHT,
                    16.dp,
                    color = ZenveraPalette.iconColor
                )
            }
        }
    }
}
