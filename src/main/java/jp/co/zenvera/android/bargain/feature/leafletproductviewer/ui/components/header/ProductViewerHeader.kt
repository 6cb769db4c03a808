/*
 * Draws the top bar of a leaflet product viewer: a close button, a tappable shop avatar and name,
 * and an overflow menu. Every action is passed up through the caller's lambdas, and the only state
 * kept here is whether the menu is open. Each tappable part is wrapped in a provider that swaps
 * the ripple to WhiteRippleTheme, so press feedback shows against the dark background. A menu
 * choice closes the menu before the event goes to the caller.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.common.ui.buttons.rippletheme.WhiteRippleTheme
import jp.co.zenvera.android.bargain.common.ui.extensions.shopAvatarState
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.LeafletProductViewerEvent
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components.header.components.ProductViewerHeaderDropDownMenu
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The opt-in is needed for the Material 3 LocalRippleConfiguration composition local used below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductViewerHeader(
    shop: ShopModel,
    onClickClose: () -> Unit,
    onClickShop: (shop: ShopModel) -> Unit,
    onClickSaveToMemo: () -> Unit,
    onReportSelected: (reportType: LeafletProductViewerEvent.OnReportSelected.ReportType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, and the full width and opaque black background are
    // then added to it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ZenveraPalette.blackOpaque),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The provider covers only the close button, so the ripple override does not leak into
        // siblings.
        CompositionLocalProvider(LocalRippleConfiguration provides WhiteRippleTheme) {
            IconButton(
                onClick = onClickClose,
                modifier = Modifier.size(44.dp),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    tint = ZenveraPalette.white,
                    contentDescription = null,
                )
            }
        }

        CompositionLocalProvider(LocalRippleConfiguration provides WhiteRippleTheme) {
            // Clickable is applied before padding, so the 12dp padding lies inside the tappable
            // area. Weight 1F lets this row take all width left over after the two 44dp buttons
            // and the spacer, which pushes the menu button to the end.
            Row(
                modifier = Modifier
                    .clickable { onClickShop(shop) }
                    .padding(12.dp)
                    .weight(weight = 1F),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar state is rebuilt from the shop at the 32 size on each recomposition,
                // since it is not remembered.
                val avatarState = ZenveraAvatarState.shopAvatarState(shop, ZenveraAvatarState.Sizes.SIZE_32)
                // The avatar has its own click handler with the same callback, so a tap on the
                // avatar or on the rest of the row both open the shop.
                ZenveraAvatar(
                    state = avatarState,
                    onClick = { onClickShop(shop) },
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Weight 1F within the inner row, with one line and an ellipsis, makes a long shop
                // name truncate instead of overflowing the row.
                Text(
                    text = shop.displayName,
                    style = ZenveraTypography.body.copy(
                        color = ZenveraPalette.white,
                        fontWeight = FontWeight.Bold,
                    ),
                    color = ZenveraPalette.white,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(weight = 1F)
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        Box(contentAlignment = Alignment.CenterEnd) {
            // The remember call keeps the open flag across recompositions only. It is not saved
            // across configuration changes.
            var isMenuExpanded by remember { mutableStateOf(false) }

            CompositionLocalProvider(LocalRippleConfiguration provides WhiteRippleTheme) {
                IconButton(
                    onClick = { isMenuExpanded = true },
                    modifier = Modifier.size(44.dp),
                ) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        tint = ZenveraPalette.white,
                        contentDescription = null,
                    )
                }
            }

            // Each callback clears the flag before forwarding, so the menu closes whether it is
            // dismissed or an item is chosen.
            ProductViewerHeaderDropDownMenu(
                expanded = isMenuExpanded,
                onDismissRequest = { isMenuExpanded = false },
                onClickSaveToMemo = {
                    isMenuExpanded = false
                    onClickSaveToMemo()
                },
                onReportSelected = { reportType ->
                    isMenuExpanded = false
                    onReportSelected(reportType)
                },
            )
        }
    }
}
