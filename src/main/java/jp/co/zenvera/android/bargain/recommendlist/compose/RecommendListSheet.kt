/*
 * Shows recommended shops in a modal bottom sheet driven by the view model's state flow.
 * RecommendListSheet collects that state and builds the sheet only for ShowList, passing its
 * banner URL and two shop lists to RecommendListSheetContent. The content is one lazy list: a
 * pinned header with title, close button and optional banner, then the pickup shops, a caption,
 * then the normal shops. Row clicks and subscribe taps go back to the caller unchanged, while
 * closing always ends in the view model's dismissPopup.
 */
package jp.co.zenvera.android.bargain.recommendlist.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.popuppromotion.R
import jp.co.zenvera.android.bargain.recommendlist.RecommendListViewModel
import jp.co.zenvera.android.bargain.recommendlist.RecommendedListState
import jp.co.zenvera.android.bargain.recommendlist.compose.shopitem.ShopItem
import jp.co.zenvera.android.bargain.recommendlist.compose.shopitem.ShopItemState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import kotlinx.coroutines.launch

/**
 * Entry point for the sheet; callers supply only the view model and the two shop callbacks, and
 * visibility is decided entirely by the view model's state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RecommendListSheet(
    viewModel: RecommendListViewModel,
    onClickShopItem: (ShopItemState) -> Unit,
    onClickShopSubscribe: (ShopItemState) -> Unit,
) {

    // Only the top corners are rounded, since the sheet's bottom edge sits on the screen's bottom.
    val topRoundedCornerShape = RoundedCornerShape(
        topStart = 10.dp,
        topEnd = 10.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp,
    )

    // Recomposes on every emission; a null value is handled the same as Dismissed below.
    val state by viewModel.state.collectAsState()

    // The sheet can only be closed through the close button or a dismiss request
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden },
    )

    // Needed because hide() is a suspend function and the close callback runs outside any
    // coroutine.
    val coroutineScope = rememberCoroutineScope()

    // Binding the state to s lets the ShowList branch read its fields via smart cast; for null or
    // Dismissed nothing is composed, so the sheet leaves the screen.
    when (val s = state) {
        is RecommendedListState.Dismissed, null -> {}
        is RecommendedListState.ShowList -> {
            ModalBottomSheet(
                onDismissRequest = viewModel::dismissPopup,
                modifier = Modifier.padding(top = 20.dp),
                sheetState = bottomSheetState,
                shape = topRoundedCornerShape,
            ) {
                // The shop callbacks pass straight through, but closing is wrapped so the sheet
                // state and the view model are updated in a fixed order.
                RecommendListSheetContent(
                    bannerImageUrl = s.bannerImageUrl,
                    pickupShops = s.pickupShops,
                    normalShops = s.normalShops,
                    onClickShopItem = onClickShopItem,
                    onClickShopSubscribe = onClickShopSubscribe,
                    onClickClose = {
                        coroutineScope.launch {
                            // hide() suspends, so dismissPopup below runs only after it returns;
                            // calling dismissPopup first would switch the state and drop the sheet
                            // from composition while it is still shown.
                            bottomSheetState.hide()
                            viewModel.dismissPopup()
                        }
                    },
                )
            }
        }
    }
}

/**
 * Stateless body of the sheet; bannerImageUrl defaults to null so callers without a banner, such
 * as the preview, can omit it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RecommendListSheetContent(
    bannerImageUrl: String? = null,
    pickupShops: List<ShopItemState>,
    normalShops: List<ShopItemState>,
    onClickShopItem: (ShopItemState) -> Unit,
    onClickShopSubscribe: (ShopItemState) -> Unit,
    onClickClose: () -> Unit,
) {
    // The 80dp bottom padding leaves empty space after the last shop row.
    LazyColumn(
        contentPadding = PaddingValues(bottom = 80.dp),
    ) {
        // The header stays pinned while shops scroll; its white background keeps rows from showing
        // through beneath it.
        stickyHeader {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(ZenveraPalette.white),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // This spacer and the IconButton both take weight 1f, giving equal space on
                    // each side so the title sits centred and the close icon is pushed to the
                    // right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(R.string.popupString4),
                        style = ZenveraTypography.headline.copy(
                            color = ZenveraPalette.blackOpaque,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                        ),
                    )
                    IconButton(
                        modifier = Modifier.weight(1f).wrapContentSize(align = Alignment.CenterEnd),
                        onClick = onClickClose,
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                        )
                    }
                }
                // The banner is shown only when a URL is given; Crop fills the full width at 60dp
                // height, trimming what does not fit.
                bannerImageUrl?.let {
                    AsyncImage(
                        it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(ZenveraColor.highlight),
                        contentDescription = null,
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        // Pickup shops come first, each rendered by ShopItem with the same callbacks.
        items(pickupShops) { shop ->
            ShopItem(
                shop,
                onClickShopItem,
                onClickShopSubscribe,
            )
        }
        // A single item holds the optional divider and the caption above the normal shops.
        item {
            // The highlight strip appears only when both lists are non-empty; the caption is
            // always shown. For example, with 0 pickup and 3 normal shops the list is header,
            // caption, then 3 rows.
            if (pickupShops.isNotEmpty() && normalShops.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth()
                        .background(ZenveraColor.highlight),
                )
            }
            Text(
                text = stringResource(R.string.popupString3),
                modifier = Modifier.padding(12.dp),
                style = ZenveraTypography.caption.copy(
                    color = ZenveraPalette.blackOpaque,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
        // Normal shops follow the caption and share the callbacks used for pickup shops.
        items(normalShops) { shop ->
            ShopItem(
                shop,
                onClickShopItem,
                onClickShopSubscribe,
            )
        }
    }
}

/**
 * Fills both lists with the two given items repeated three times each, giving six rows per
 * section, enough to scroll under the sticky header; no banner is passed.
 */
@Composable
private fun RecommendListBottomSheetPreview(
    firstItem: ShopItemState,
    secondItem: ShopItemState,
) {
    RecommendListSheetContent(
        pickupShops = listOf(firstItem, secondItem, firstItem, secondItem, firstItem, secondItem),
        normalShops = listOf(firstItem, secondItem, firstItem, secondItem, firstItem, secondItem),
        onClickShopItem = {},
        onClickShopSubscribe = {},
        onClickClose = {},
    )
}
