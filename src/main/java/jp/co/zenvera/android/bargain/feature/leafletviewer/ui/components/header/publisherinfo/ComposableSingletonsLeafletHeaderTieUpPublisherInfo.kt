package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherinfo

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import jp.co.zenvera.android.bargain.data.model.TieupLeaflet
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerHeaderViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerPublisherViewModel
import jp.co.zenvera.android.bargain.model.enums.PublisherContentPrPlanType
import jp.co.zenvera.android.bargain.model.shop.ShopModel

// Tie-up header filled with placeholder data.
val leafletHeaderTieUpPublisherInfoSample: @Composable () -> Unit = {
    val leaflet = TieupLeaflet(
        "",
        0L,
        0L,
        null,
        "",
        "",
        "\u30b5\u30d6\u30bf\u30a4\u30c8\u30eb",
        "\u30bf\u30a4\u30a2\u30c3\u30d7\u5e97",
        "",
        0L,
        PublisherContentPrPlanType.PLAN
    )
    val shop = ViewerPublisherViewModel.Shop(
        ShopModel.createDummy(0L).copy(name = "\u30c6\u30b9\u30c8\u30c1\u30a7\u30fc\u30f3".repeat(3)),
        MutableLiveData(emptyList()),
        {}
    )
    val tieup = ViewerLeafletViewModel.Tieup(
        leaflet,
        shop,
        {},
        {},
        { _, _ -> }
    )
    LeafletHeaderTieUpPublisherInfo(LeafletViewerHeaderViewState.Tieup(tieup))
}
