/*
 * Wraps a run of plain product corners as one list of two-column corner view models, built from
 * data models in a single factory call. The class itself is the list, delegating every List member
 * to the built corners.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner

import jp.co.zenvera.android.bargain.data.model.productcorner.ProductPlainCorner
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel.CornerInfo
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.multicol.ShopTopProduct2ColCornerViewModel
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel

class ShopTopProductPlainCornersViewModel private constructor(
    private val corners: List<ShopTopProduct2ColCornerViewModel>,
) : List<ShopTopProduct2ColCornerViewModel> by corners, ShopTopProductCornerViewModel {

    val typeKey: String = "product_plane_corner"

    companion object {
        /**
         * Each corner's index is its position plus firstCornerIndex, so with firstCornerIndex 3
         * and three models the corners get 3, 4 and 5; read-more and corner-link clicks keep the
         * two-column class's no-op defaults.
         */
        fun fromModels(
            models: List<ProductPlainCorner>,
            shop: ShopModel,
            firstCornerIndex: Int,
            date: BargainDate,
            createdAt: Long,
            onImpProduct: (Product, Int, CornerInfo) -> Unit,
            onClickProduct: (Product, ShopModel, Int) -> Unit,
        ): ShopTopProductPlainCornersViewModel? {
            val viewModel = ShopTopProductPlainCornersViewModel(
                models.mapIndexed { index, productCorner ->
                    ShopTopProduct2ColCornerViewModel(
                        productCorner,
                        shop,
                        index + firstCornerIndex,
                        date,
                        createdAt,
                        onImpProduct,
                        onClickProduct,
                    )
                }
            )
            // Empty input yields null rather than an empty wrapper.
            return if (viewModel.isEmpty()) null else viewModel
        }
    }
}
