/*
 * Fetches the leaflet products for one watch item and returns them in the order picked by the
 * sorting method. Fetching and sorting run together in one coroutine context. Only the NEAR order
 * needs more input: it reads the device coordinate before sorting by shop distance. The other
 * orders use only fields of each product. Each sort returns a new list and keeps the fetched order
 * among equal keys.
 */
package jp.co.zenvera.android.bargain.usecase.browseproducts

import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.shop.distanceTo
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase.CoordinateType
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetLeafletProductsForWatchItemUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetSortedLeafletProductsForWatchItemUseCase @Inject constructor(
    private val getCoordinateUseCase: GetCoordinateUseCase,
    private val getLeafletProductsForWatchItemUseCase: GetLeafletProductsForWatchItemUseCase
) {
    /**
     * Returns products in the requested order. The `when` covers every sorting method, so a new
     * enum value will not compile until it gets a branch here.
     */
    suspend fun getSortedProducts(
        watchItemId: Int,
        useCache: Boolean,
        withOverCropImage: Boolean,
        sortingMethod: BrowseProductsLeafletSortingMethod
    ): List<LeafletProduct> {
        return withContext(Dispatchers.Default) { // fetching and sorting run on the default dispatcher
            val unsortedProducts =
                getLeafletProductsForWatchItemUseCase.execute(watchItemId, useCache, withOverCropImage)

            return@withContext when (sortingMethod) {
                BrowseProductsLeafletSortingMethod.NEAR -> {
                    // Only the device coordinate type is requested, so this order follows the
                    // device's own position and no other source.
                    val (latitude, longitude) =
                        getCoordinateUseCase.getCoordinate(listOf(CoordinateType.Device))
                    sortByNear(unsortedProducts, latitude, longitude)
                }
                BrowseProductsLeafletSortingMethod.NEW -> {
                    sortByNew(unsortedProducts)
                }
                BrowseProductsLeafletSortingMethod.PRICE_LOWEST -> {
                    sortByPriceAsc(unsortedProducts)
                }
            }
        }
    }

    private fun sortByNear(
        unsortedProducts: List<LeafletProduct>,
        latitude: Double,
        longitude: Double
    ): List<LeafletProduct> {
        // The closest shop comes first, and products from the same shop keep their fetched order.
        return unsortedProducts.sortedBy { product ->
            product.shop.distanceTo(latitude, longitude)
        }
    }

    private fun sortByNew(unsortedProducts: List<LeafletProduct>): List<LeafletProduct> {
        // The latest leaflet start comes first.
        return unsortedProducts.sortedByDescending { product ->
            product.leafletStartedOn
        }
    }

    private fun sortByPriceAsc(unsortedProducts: List<LeafletProduct>): List<LeafletProduct> {
        // A product with no excluding-tax price is keyed as Double.MAX_VALUE, so prices 100.0,
        // null, 80.0 sort to 80.0, 100.0, null.
        return unsortedProducts.sortedBy { product ->
            product.excludingTaxPrice ?: Double.MAX_VALUE
        }
    }
}
