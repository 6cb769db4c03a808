/*
 * Builds a sample products-browsing screen from composable lambdas held in one object. The main
 * content is a BottomSheetScaffold whose sheet is empty and whose body renders
 * BrowseProductsViewer with ten generated products and fixed category data. A drag handle, a
 * padded surface that wraps it, and an info icon are also exposed as separate pieces. Every
 * interaction and layout callback given to the viewer is a no-op, so the sample only renders and
 * never reacts to input.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.colors.KufuPalette
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections.BrowseProductsViewer
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsViewerState
import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProductWithMemoExistence
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import kotlinx.coroutines.flow.flowOf
import kotlin.random.Random

/**
 * Composable pieces used by [BrowseProductsScreen] and by its preview with sample data.
 */
object BrowseProductsScreenComposables {

    /**
     * Draws a 32 by 4 dp bar. Its 2 dp corner radius is half the height, so both short ends come
     * out fully rounded.
     */
    val dragHandle = @Composable {
        Box(
            modifier = Modifier
                .size(width = 32.dp, height = 4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(ZenveraPalette.tint26),
        )
    }

    /**
     * The 8 dp vertical padding goes on the Surface's own modifier. dragHandle is passed as the
     * surface's content without further wrapping.
     */
    val paddedSurface = @Composable {
        Surface(
            modifier = Modifier
                .padding(vertical = 8.dp),
            content = dragHandle,
        )
    }

    /**
     * Shows a 20 dp info symbol.
     */
    val infoIcon = @Composable {
        CookpadSymbol(type = CookpadSymbolType.INFO, size = 20.dp)
    }

    /**
     * Empty handlers passed to the viewer, so clicks, memo actions, sort changes and position
     * reports have no effect.
     */
    private val onProductClicked: (LeafletProduct) -> Unit = {}
    private val onProductMemoClicked: (LeafletProduct) -> Unit = {}
    private val onProductSelected: (LeafletProduct) -> Unit = {}
    private val onShopClicked: (ShopModel) -> Unit = {}
    private val onListCoordinatesChanged: (LayoutCoordinates) -> Unit = {}
    private val onHeaderCoordinatesChanged: (LayoutCoordinates) -> Unit = {}
    private val onSortingMethodSelected: (BrowseProductsLeafletSortingMethod) -> Unit = {}

    /**
     * Gives the scaffold an empty sheet body.
     */
    val bottomSheetContent: @Composable ColumnScope.() -> Unit = { }

    /**
     * Receives the scaffold's inner padding and applies it through the viewer's modifier.
     */
    val browseProductsPreview = @Composable { paddingValues: PaddingValues ->
        val tintColor = KufuPalette.cardTintPrimary

        val sortingMethod = BrowseProductsLeafletSortingMethod.PRICE_LOWEST

        // The state is created inside the lambda without remember. The ten products and their
        // random flags are therefore regenerated each time this lambda runs.
        val state = BrowseProductsViewerState(
                watchItemId = 1,
                watchItemName = "キャベツ",
                watchCategoryName = "野菜",
                watchCategoryColor = tintColor,
                leafletSortBy = sortingMethod,
                leafletProducts = (1..10).map {
                    // Pairs a sample product with flowOf of one random boolean. Each product's
                    // memo flag emits a single value and then completes.
                    LeafletProductWithMemoExistence(
                        LeafletProduct.createSample(),
                        flowOf(Random.nextBoolean()),
                    )
                },
            )
        // Passes the state's fields to the viewer one by one, with isLoading fixed to false. Both
        // memo save and memo delete are wired to handlers that do nothing.
        BrowseProductsViewer(
            watchItemId = state.watchItemId,
            watchItemName = state.watchItemName,
            watchCategoryName = state.watchCategoryName,
            categoryColor = state.watchCategoryColor,
            leafletProducts = state.leafletProducts,
            isLoading = false,
            onClickLeafletProduct = onProductClicked,
            onClickShop = onShopClicked,
            onClickSaveLeafletProductMemo = onProductMemoClicked,
            onClickDeleteLeafletProductMemo = onProductSelected,
            onContentPositioned = onListCoordinatesChanged,
            onContentWithoutLeafletPositioned = onHeaderCoordinatesChanged,
            sortingMethod = state.leafletSortBy,
            onSortingMethodChanged = onSortingMethodSelected,
            modifier = Modifier.padding(paddingValues),
        )
    }

    /**
     * BottomSheetScaffold is marked as experimental Material3 API, so this opt-in is required to
     * call it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val bottomSheetScaffoldPreview = @Composable {
        // Combines the empty sheet with the preview body, which receives the scaffold's padding
        // values.
        BottomSheetScaffold(
            sheetContent = bottomSheetContent,
            content = browseProductsPreview,
        )
    }

}
