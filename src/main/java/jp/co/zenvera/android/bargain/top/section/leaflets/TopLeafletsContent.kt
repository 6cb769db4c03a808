/*
 * Shows a horizontally scrolling row of shop leaflet cards for one top-screen section.
 * TopLeafletsContent builds the row and one shared size modifier, then addLeafletItems emits one
 * card for each entry in the section's contents. The card and its thumbnail share a single click
 * handler, which logs the click and then calls onClickLeaflet. Tapping the shop avatar calls
 * onClickShop instead and logs nothing.
 */
package jp.co.zenvera.android.bargain.top.section.leaflets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition.TopGroupType
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.composable.common.LeafletThumbnail
import jp.co.zenvera.android.bargain.ui.composable.common.card.shopleaflet.ShopLeafletCard
import jp.co.zenvera.android.bargain.ui.composable.common.carousel.carouselItemWidth44Per
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
internal fun TopLeafletsContent(leaflets: TopSectionContent.Leaflets, groupType: TopGroupType, onClickShop: (shopId: Long, shopName: String) -> Unit, onClickLeaflet: (shopId: Long) -> Unit) {
    // The modifier is built once and passed to every thumbnail, so all thumbnails share one size;
    // aspectRatio is width over height, so a 150dp width gives a 100dp height.
    val shopCardModifier = Modifier
        .width(carouselItemWidth44Per())
        .aspectRatio(1.5f)

    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.horizontal_padding)),
    ) {
        // addLeafletItems takes the two callbacks in the reverse order of this function's
        // parameters; their differing function types keep a swap from compiling.
        addLeafletItems(leaflets, groupType, onClickLeaflet, onClickShop, shopCardModifier)
    }
}

/**
 * Adds nothing to the row when contents is empty.
 */
private fun LazyListScope.addLeafletItems(
    leaflets: TopSectionContent.Leaflets,
    groupType: TopGroupType,
    onClickLeaflet: (shopId: Long) -> Unit,
    onClickShop: (shopId: Long, shopName: String) -> Unit,
    shopWithLeaflet: Modifier,
) {
    val contents = leaflets.contents
    items(
        items = contents,
        key = { it.leaflet.id },
    ) { item ->
        val onClick = {
            val type = when (leaflets) {
                is TopSectionContent.TomorrowLeaflets -> TopSectionContentType.TOMORROW_LEAFLETS
                is TopSectionContent.RecommendLeaflets -> TopSectionContentType.RECOMMEND_LEAFLETS
                else -> TopSectionContentType.LEAFLETS
            }
            TopContentsLog.logClick(type, groupType, item.leaflet.id, shopId = item.shop.id)
            // The leaflet click hands over the shop's id.
            onClickLeaflet(item.shop.id)
        }
        ShopLeafletCard(
            avatarState = ZenveraAvatarState(
                imageUrl = item.shop.logoUrl,
                chainName = item.shop.chainName,
                sizes = ZenveraAvatarState.Sizes.SIZE_32,
            ),
            shopName = item.shop.name,
            onClickAvatar = { onClickShop(item.shop.id, item.shop.name) },
            style = ZenveraTypography.cardTitle.copy(fontWeight = FontWeight.Bold),
            onClick = onClick,
            content = {
                LeafletThumbnail(
                    leafletUrl = item.leaflet.imageUrl,
                    showLabel = item.leaflet.onSale,
                    modifier = shopWithLeaflet,
                    onClick = onClick,
                )
            },
        )
    }
}
