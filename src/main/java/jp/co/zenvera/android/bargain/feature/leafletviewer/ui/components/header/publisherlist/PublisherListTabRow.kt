/*
 * Renders a leaflet viewer header: a row of oval tabs, one for each publisher, followed by a close
 * button. PublisherListTabRow sets the layout, and PublisherListTabs turns each publisher into a
 * tab with its own colour and label. The selected tab comes only from the caller's selectedIndex.
 * A tap only passes the tapped publisher to onClickPublisher, so the caller must update the index
 * itself. The previews show shop-only and advertiser lists at several widths.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerPublisherViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.CloseButton
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.oval.ZenveraOvalTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.oval.ZenveraOvalTabRow
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun PublisherListTabRow(
    selectedIndex: Int,
    publishers: List<ViewerPublisherViewModel>,
    onClickPublisher: (ViewerPublisherViewModel) -> Unit,
    onClickClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1f makes the tabs take only the width left after the unweighted CloseButton is
        // measured, so many or long tabs cannot push the close button out of the row.
        PublisherListTabs(
            selectedIndex = selectedIndex,
            publishers = publishers,
            onClickPublisher = onClickPublisher,
            modifier = Modifier.weight(1f),
        )

        CloseButton(
            onClick = onClickClose,
        )
    }
}

/**
 * These previews show the same tab row at several widths, so you can see how the tabs share space
 * with the close button.
 */
@Preview(
    name = "Light",
    widthDp = 700,
    showBackground = true,
)
@Preview(
    name = "Light",
    widthDp = 900,
    showBackground = true,
)
@Preview(
    widthDp = 600,
    showBackground = true,
)
@Composable
private fun tabRowPreviewShops() {
    // Repeating the chain name three times makes a long label that tests the 160dp upper width
    // limit. The list passes shopB twice to make more tabs.
    val shopA = ViewerPublisherViewModel.Shop(
        shopModel = ShopModel.createDummy(0).copy(chainName = "テストチェーン".repeat(3)),
        subscribedShops = MutableLiveData(emptyList()),
        onClickSubscribe = {},
    )
    val shopB = ViewerPublisherViewModel.Shop(
        shopModel = ShopModel.createDummy(1).copy(chainName = "テスト"),
        subscribedShops = MutableLiveData(emptyList()),
        onClickSubscribe = {},
    )
    PublisherListTabRow(
        selectedIndex = 0,
        publishers = listOf(shopA, shopB, shopB),
        onClickPublisher = {},
        onClickClose = {},
    )
}

@Composable
private fun PublisherListTabs(
    selectedIndex: Int,
    publishers: List<ViewerPublisherViewModel>,
    onClickPublisher: (ViewerPublisherViewModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    ZenveraOvalTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        indicatorPadding = 8.dp,
        tabs = {
            publishers.forEachIndexed { index, publisher ->
                val baseColor = when (publisher) {
                    is ViewerPublisherViewModel.Shop -> ZenveraColor.primaryColor
                    is ViewerPublisherViewModel.AdAreaTargetingAdvertiser -> ZenveraColor.secondaryColor
                }
                // An advertiser tab shows a fixed string resource instead of the advertiser's own
                // name.
                val text: String = when (publisher) {
                    is ViewerPublisherViewModel.Shop -> publisher.name
                    is ViewerPublisherViewModel.AdAreaTargetingAdvertiser -> stringResource(R.string.advertiser_tab_label)
                }
                // Selection is decided by position, not by publisher. If the same publisher
                // appears twice, only the entry at selectedIndex is marked selected.
                ZenveraOvalTab(
                    selected = index == selectedIndex,
                    text = text,
                    onClick = { onClickPublisher.invoke(publisher) },
                    modifier = Modifier.padding(horizontal = 4.dp),
                    textModifier = Modifier
                        .width(IntrinsicSize.Max)
                        .widthIn(min = 70.dp, max = 160.dp),
                    containerColor = baseColor,
                    contentColor = ZenveraPalette.surfaceColor,
                    borderColor = ZenveraPalette.borderColor,
                    disabledColor = ZenveraPalette.surfaceColor,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                )
            }
        }
    )
}

@Preview(
    name = "Light",
    widthDp = 800,
    showBackground = true,
)
@Preview(
    widthDp = 600,
    showBackground = true,
)
@Composable
private fun tabRowPreviewAdvertiser() {
    // This preview calls PublisherListTabs directly, so it shows the tabs without the close
    // button. The advertiser comes first so that the selected tab uses the advertiser colour.
    val advertiser = ViewerPublisherViewModel.AdAreaTargetingAdvertiser(
        name = "広告エリアターゲ広告主",
        rawId = 0,
    )
    val shopB = ViewerPublisherViewModel.Shop(
        shopModel = ShopModel.createDummy(1).copy(chainName = "テスト"),
        subscribedShops = MutableLiveData(emptyList()),
        onClickSubscribe = {},
    )
    PublisherListTabs(
        selectedIndex = 0,
        publishers = listOf(advertiser, shopB, shopB),
        onClickPublisher = {},
    )
}
