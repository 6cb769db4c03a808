package jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.common.ui.colors.KufuPalette
import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProductWithMemoExistence
import kotlinx.coroutines.flow.flowOf
import kotlin.random.Random

internal val previewLambda =
    @Composable {
        // Every callback here is empty, so the viewer renders but does not react to input.
        RenderBrowseProductsViewer(
            watchItemId = 0,
            watchItemName = "スイカ",
            watchCategoryName = "果物",
            watchCategoryColor = KufuPalette.cardTintPrimary,
            leafletProducts = List(5) {
                // Random.nextBoolean gives each card a different memo flag on each render, so
                // cards with and without memos can both appear. Ids 0 to 4 keep the five samples
                // distinct.
                LeafletProductWithMemoExistence(
                    product = LeafletProduct.createSample(id = it.toString()),
                    isMemoExistFlow = flowOf(Random.nextBoolean())
                )
            },
            leafletSortBy = BrowseProductsLeafletSortingMethod.PRICE_LOWEST,
            isRefreshing = false,
            onRefresh = { },
            onProductItemClick = { },
            onProductItemLongClick = { },
            onEditWatchItemClick = { },
            onDeleteWatchItemClick = { },
            onLeadToNotesClick = { },
            onSortingMethodSelect = { }
        )
    }
