/*
 * Builds a three-column corner by grouping its products into rows of up to three cells, each cell
 * tagged OTOKU or VARIOUS according to the concrete corner model. Header, footer and clicks come
 * from the multi-column base class, and the per-product callbacks reach every cell unchanged.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.multicol

import jp.co.zenvera.android.bargain.data.model.productcorner.ProductVariousCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.Product3ColCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductMultiColCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.otoku.ProductOtoku3ColCorner
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel.CornerInfo
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel.Child
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel.Type
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel

class ShopTopProduct3ColCornerViewModel(
    corner: Product3ColCorner,
    private val shop: ShopModel,
    index: Int,
    date: BargainDate,
    createdAt: Long,
    private val onImpProduct: (Product, Int, CornerInfo) -> Unit,
    private val onClickProduct: (Product, ShopModel, Int) -> Unit,
    onClickReadMore: (ProductMultiColCorner, CornerInfo, ShopModel) -> Unit,
    onClickCornerLink: (ProductMultiColCorner, CornerInfo) -> Unit,
) : ShopTopProductMultiColCornerViewModel(
    corner,
    shop,
    index,
    date,
    createdAt,
    onClickReadMore,
    onClickCornerLink
) {
    /**
     * Any other corner model yields no rows.
     */
    val products: List<ShopTop3ColCornerProductsViewModel> =
        when (corner) {
            is ProductOtoku3ColCorner -> toViewModels(corner.products, Type.OTOKU)
            is ProductVariousCorner -> toViewModels(corner.products, Type.VARIOUS)
            else -> emptyList()
        }

    /**
     * index is the product's position in the whole corner list, found by indexOf, so it counts
     * across rows: the first cell of the second row gets 3.
     */
    private fun toChild(product: Product, type: Type, products: List<Product>): Child {
        val index = products.indexOf(product)
        return Child(
            product = product,
            shop = shop,
            index = index,
            cornerInfo = cornerInfo,
            onImp = onImpProduct,
            onClick = onClickProduct,
            cornerType = type
        )
    }

    private fun toViewModels(
        products: List<Product>,
        type: Type
    ): List<ShopTop3ColCornerProductsViewModel> {
        // chunked never yields an empty chunk, so it[0] always exists and only the last row can be
        // short. Seven products give rows of 3, 3 and 1, the last with null second and third
        // cells; an empty list gives no rows.
        return products.chunked(3) {
            ShopTop3ColCornerProductsViewModel(
                first = toChild(it[0], type, products),
                second = it.getOrNull(1)?.let { product -> toChild(product, type, products) },
                third = it.getOrNull(2)?.let { product -> toChild(product, type, products) },
                cornerInfo = cornerInfo,
            )
        }
    }
}
