/*
 * Builds the product cells of a two-column corner, picking each cell's layout type and price style
 * from the concrete corner model. Header, footer and click forwarding come from the multi-column
 * base class; this class only adds the products list. Impression and click callbacks pass straight
 * through to every product cell, while the read-more and corner-link callbacks default to doing
 * nothing.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.multicol

import jp.co.zenvera.android.bargain.data.model.productcorner.ProductKodawariCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.ProductPlainCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.Product2ColCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.otoku.ProductOtoku2ColCorner
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel.CornerInfo
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState

class ShopTopProduct2ColCornerViewModel(
    corner: Product2ColCorner,
    private val shop: ShopModel,
    index: Int,
    date: BargainDate,
    createdAt: Long,
    private val onImpProduct: (Product, Int, CornerInfo) -> Unit,
    private val onClickProduct: (Product, ShopModel, Int) -> Unit,
    onClickReadMore: (ProductCorner, CornerInfo, ShopModel) -> Unit = { _, _, _ -> },
    onClickCornerLink: (ProductCorner, CornerInfo) -> Unit = { _, _ -> },
) : ShopTopProductMultiColCornerViewModel(
    corner,
    shop,
    index,
    date,
    createdAt,
    onClickReadMore,
    onClickCornerLink
) {
    // Built once at construction; cornerInfo has already been set by the base class constructor,
    // which runs before this initializer. A corner of any other model type gets no product cells.
    val products: List<ShopTop2ColCornerProductViewModel> =
        when (corner) {
            is ProductOtoku2ColCorner -> toOtokuProducts(corner.products)
            is ProductKodawariCorner -> toKodawariProducts(corner.products)
            is ProductPlainCorner -> toPlainProducts(corner.products)
            else -> emptyList()
        }

    // A product counts as labelled when its title is non-null.
    private fun hasLabel(it: Product) =
        it.title != null

    // With three titled products only the first becomes KODAWARI; with two titled products both
    // do; an untitled product is always COL_1. Price text uses the regular typeface.
    private fun toKodawariProducts(products: List<Product>): List<ShopTop2ColCornerProductViewModel> =
        products.mapIndexed { index, product ->
            // Only the first product, or either of exactly two, is shown as a labelled card
            val type = when {
                (index == 0 || products.size == 2) && hasLabel(product) ->
                    ShopTop2ColCornerProductViewModel.Type.KODAWARI
                else -> ShopTop2ColCornerProductViewModel.Type.COL_1
            }

            // index is the product's position within this corner, not the corner index held in
            // cornerInfo.
            ShopTop2ColCornerProductViewModel(
                product = product,
                shop = shop,
                index = index,
                cornerInfo = cornerInfo,
                celType = type,
                onImp = onImpProduct,
                onClick = onClickProduct,
                priceTypeface = ZenveraPriceViewState.TextTypeface.REGULAR,
            )
        }

    // A single titled product spans both columns as COL_2; any other count gives COL_1 cells.
    // Prices are bold italic in the otoku_price colour.
    private fun toOtokuProducts(products: List<Product>): List<ShopTop2ColCornerProductViewModel> =
        products.mapIndexed { index, product ->
            ShopTop2ColCornerProductViewModel(
                product = product,
                shop = shop,
                index = index,
                cornerInfo = cornerInfo,
                celType = when {
                    products.size == 1 && hasLabel(product) ->
                        ShopTop2ColCornerProductViewModel.Type.COL_2
                    else ->
                        ShopTop2ColCornerProductViewModel.Type.COL_1
                },
                onImp = onImpProduct,
                onClick = onClickProduct,
                priceTypeface = ZenveraPriceViewState.TextTypeface.BOLD_ITALIC,
                priceTextColorResId = R.color.otoku_price,
            )
        }

    // Same layout rule as the otoku branch, but with the regular typeface and no colour override.
    private fun toPlainProducts(products: List<Product>): List<ShopTop2ColCornerProductViewModel> =
        products.mapIndexed { index, product ->
            ShopTop2ColCornerProductViewModel(
                product = product,
                shop = shop,
                index = index,
                cornerInfo = cornerInfo,
                celType = when {
                    products.size == 1 && hasLabel(product) ->
                        ShopTop2ColCornerProductViewModel.Type.COL_2
                    else ->
                        ShopTop2ColCornerProductViewModel.Type.COL_1
                },
                onImp = onImpProduct,
                onClick = onClickProduct,
                priceTypeface = ZenveraPriceViewState.TextTypeface.REGULAR,
            )
        }
}
