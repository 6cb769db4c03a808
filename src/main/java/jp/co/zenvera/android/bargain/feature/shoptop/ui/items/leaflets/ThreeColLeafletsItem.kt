/*
 * Draws a row of up to three leaflet cards for the shop top screen from a list of card states,
 * each showing a cropped image with a fade overlay and optional caption. ThreeColLeafletsItem
 * picks the first three entries, gives each an equal share of the row, and passes the tapped
 * leaflet's id back through onClickLeaflet. ThreeColLeafletCard layers its content inside one Box
 * in draw order: image, then overlay, then text on top. The row's size and the list length
 * together decide where each card places its caption.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.leaflets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.ShopListItemState
import jp.co.zenvera.android.bargain.ui.composable.common.spacer.FadeEdgeSpacer
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Card body; alignment only positions Box children without their own placement, which here is the
 * caption text, since the image and overlay fill the box.
 */
@Composable
private fun ThreeColLeafletCard(
    imageUrl: String,
    updatedText: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
) {
    // clip comes before background and clickable so the fill and the press ripple follow the 12 dp
    // rounded corners; the border repeats the same shape so it matches the clipped edge.
    Box(modifier = modifier
        .height(240.dp)
        .clip(RoundedCornerShape(12.dp))
        .background(ZenveraColor.infoColor)
        .border(1.dp, ZenveraColor.onSurfaceColor, RoundedCornerShape(12.dp))
        .clickable { onClick() },
        contentAlignment = alignment
    ) {
        // Crop fills the whole card and trims overflow, so images of any aspect ratio keep the
        // fixed 240 dp height without gaps.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        // Column pins the fade spacer to the top of the card, covering the upper half drawn over
        // the image.
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The gradient ends at 0.6 alpha, so it softens the image behind the caption without
            // hiding it.
            FadeEdgeSpacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f),
                start = Color.Transparent,
                end = ZenveraPalette.dividerColor.copy(alpha = 0.6f)
            )
        }
        // A null caption draws no Text, leaving only the image and overlay.
        if (updatedText != null) {
            Text(
                text = updatedText,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                color = ZenveraPalette.textColor,
                textAlign = TextAlign.Center,
                style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * Only the first three entries of leaflets are shown; any further entries are ignored.
 */
@Composable
fun ThreeColLeafletsItem(
    leaflets: List<ShopListItemState.ThreeColLeafletsItem.LeafletCardState>,
    onClickLeaflet: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // getOrNull leaves a slot empty instead of throwing when fewer than three leaflets exist;
        // an empty list draws an empty row.
        repeat(3) { index ->
            val leaflet = leaflets.getOrNull(index)
            if (leaflet != null) {
                // weight(1f) is set only on cards that exist, so missing slots reserve no width:
                // with two leaflets each card takes half the row, with one it spans the full
                // width.
                ThreeColLeafletCard(
                    imageUrl = leaflet.imageUrl,
                    updatedText = leaflet.text,
                    onClick = { onClickLeaflet(leaflet.id) },
                    modifier = Modifier.weight(1f),
                    alignment = if (leaflets.size <= 2) Alignment.TopCenter else Alignment.Center
                )
            }
        }
    }
}

// Sample content with placeholder data.
private val sampleLeafletCard: @Composable () -> Unit = {
    ThreeColLeafletCard(
        imageUrl = "https://example.com/image.jpg",
        updatedText = "10月11日更新",
        onClick = {}
    )
}

// Sample content with placeholder data.
private val sampleLeafletsItem: @Composable () -> Unit = {
    ThreeColLeafletsItem(
        leaflets = listOf(
            ShopListItemState.ThreeColLeafletsItem.LeafletCardState("1", "https://example.com/image1.jpg", "10月11日更新"),
            ShopListItemState.ThreeColLeafletsItem.LeafletCardState("2", "https://example.com/image2.jpg", "10月12日更新"),
            ShopListItemState.ThreeColLeafletsItem.LeafletCardState("3", "https://example.com/image3.jpg", "10月13日更新")
        ),
        onClickLeaflet = {}
    )
}
