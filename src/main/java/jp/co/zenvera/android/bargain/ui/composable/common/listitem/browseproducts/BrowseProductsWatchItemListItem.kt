/*
 * Draws one tappable watch-item tile for a product-browsing list: a circular image with a count
 * badge in its top-end corner, and the item name below it. The caller passes in the selection
 * state, one colour and the click handler, and the tile keeps no state of its own. That one colour
 * is used for both the selected border and the badge fill. A preview renders a selected tile with
 * a count of 10.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.listitem.browseproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.composable.common.colors.KufuPalette
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BrowseProductsWatchItemListItem(
    isSelected: Boolean,
    watchItemImageUrl: String,
    watchItemName: String,
    color: Color,
    watchCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The density is used only to turn the badge font size from dp into sp. The digits then draw
    // at a fixed 12dp whatever font scale the user has set.
    val density = LocalDensity.current
    // This 4dp value does two jobs: it insets the badge from the image corner, and it is the gap
    // between the image and the name.
    val scaleValue = 4f
    val shapeRadius = 4f

    val badgeSize = 20f
    val innerPaddingX = 8f
    val innerPaddingY = 6f

    val borderWidth = 1.5f
    val itemWidth = 76f

    // Order matters here. Clipping before clickable keeps the ripple inside the rounded corners.
    // Padding after clickable keeps the padded margin tappable. The 76dp width then applies inside
    // that padding, so the tile measures 76 + 2×8 = 92dp across.
    val itemModifier = modifier
        .clip(RoundedCornerShape(shapeRadius.dp))
        .clickable(
            onClick = onClick,
        )
        .padding(horizontal = innerPaddingX.dp, vertical = innerPaddingY.dp)
        .width(itemWidth.dp)

    Column(
        modifier = itemModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // aspectRatio(1f) makes the image a square as wide as the column, 76dp. The null
            // description lets screen readers skip it.
            AsyncImage(
                model = watchItemImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .background(ZenveraColor.accentColor)
                    .then(
                        when {
                            // The border is added only when the tile is selected, so an unselected
                            // tile has no outline at all.
                            isSelected -> Modifier.border(borderWidth.dp, color, CircleShape)
                            else -> Modifier
                        }
                    ),
            )
            // count 数字パーツ
            Box(
                modifier = Modifier
                    .padding(scaleValue.dp)
                    .align(Alignment.TopEnd)
                    .size(badgeSize.dp)
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .background(color),
                contentAlignment = Alignment.Center,
            ) {
                // The badge padding comes before its size, so the 20dp circle sits 4dp in from the
                // top-end corner and the badge takes up 28dp. A lineHeight of 1.em makes the line
                // height equal to the font size.
                Text(
                    text = "$watchCount",
                    color = ZenveraPalette.countTextColor,
                    fontSize = with(density) { 12.dp.toSp() },
                    fontWeight = FontWeight.Black,
                    lineHeight = 1.em,
                )
            }
        }

        // This reuses the same 4dp value as the badge inset.
        Spacer(modifier = Modifier.height(scaleValue.dp))

        // Both texts are stacked in the same box, so the box is as tall as the taller one. The
        // two-line filler sets that height, and the visible name is drawn at the top.
        Box(
            contentAlignment = Alignment.TopCenter,
        ) {
            Text(
                text = watchItemName,
                style = ZenveraTypography.body.copy(fontWeight = FontWeight.Black),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            // 名前が1行でも常に2行分の高さを確保するための透明なテキスト
            Text(
                text = "2行分の高さを確保するためのダミーテキスト".repeat(2),
                style = ZenveraTypography.body,
                maxLines = 2,
                modifier = Modifier
                    .alpha(0f)
                    .semantics { invisibleToUser() }
            )
        }
    }
}

@Preview
@Composable
private fun BrowseProductsWatchItemListItemPreview() {
    MaterialTheme {
        // The preview wraps the tile in MaterialTheme and passes a no-op click handler.
        BrowseProductsWatchItemListItem(
            isSelected = true,
            watchItemImageUrl = "https://example.com/image.jpg",
            watchItemName = "キャベツ",
            color = KufuPalette.getCategory5And10Color(),
            watchCount = 10,
            onClick = {},
        )
    }
}
