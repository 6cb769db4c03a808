package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherinfo

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import jp.co.zenvera.android.bargain.data.model.BargainProductImpl
import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerHeaderViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerPublisherViewModel
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.enums.PublisherContentPrPlanType
import jp.co.zenvera.android.bargain.model.shop.ShopModel

// Shop header filled with placeholder data.
val leafletHeaderShopPublisherInfoSample: @Composable () -> Unit = {
    val shop = ViewerPublisherViewModel.Shop(
        ShopModel.createDummy(0L).copy(name = "\u30c6\u30b9\u30c8\u30c1\u30a7\u30fc\u30f3".repeat(3)),
        MutableLiveData(emptyList()),
        {}
    )
    val leaflet = Leaflet(
        BargainProductImpl("", ProductType.LEAFLET, null, null, "", null, null),
        "\u30bf\u30a4\u30c8\u30eb",
        null,
        "",
        "",
        null,
        PublisherContentPrPlanType.PLAN,
        null,
        null
    )
    val normal = ViewerLeafletViewModel.ShopLeaflet.Normal(
        leaflet,
        shop,
        {},
        {},
        { _, _, _ -> },
        null,
        true
    )
    val publisher = ViewerPublisherViewModel.Shop(
        ShopModel.createDummy(0L).copy(name = "\u30c6\u30b9\u30c8\u30c1\u30a7\u30fc\u30f3".repeat(3)),
        MutableLiveData(emptyList()),
        {}
    )
    LeafletHeaderShopPublisherInfo(
        LeafletViewerHeaderViewState.Shop(normal, true),
        publisher,
        true,
        {},
        {},
        {},
        {},
        {}
    )
}
