/*
 * Defines a composable lambda that renders BrowseProductsViewer with hard-coded names, the primary
 * card tint as the category colour, five sample leaflet products sorted by lowest price, and a
 * no-op callback for every event.
 */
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
        BrowseProductsViewer(
            watchItemId = 0,
            watchItemName = "スイカ",
            watchCategoryName = "果物",
            categoryColor = KufuPalette.cardTintPrimary,
            leafletProducts = List(5) {
                // Each product's id is its List index as a string, "0" to "4". hasMemo is a
                // one-value flow of a random boolean that is drawn again each time this body runs,
                // so memo markers can change between compositions.
                LeafletProductWithMemoExistence(
                    leafletProduct = LeafletProduct.createSample(id = it.toString()),
                    hasMemo = flowOf(Random.nextBoolean())
                )
            },
            sortingMethod = BrowseProductsLeafletSortingMethod.PRICE_LOWEST,
            isLoading = false,
            onClickLeafletProduct = { },
            onClickShop = { },
            onClickSaveLeafletProductMemo = { },
            onClickDeleteLeafletProductMemo = { },
            onContentPositioned = { },
            onContentWithoutLeafletPositioned = { },
            onSortingMethodChanged = { }
        )
    }
