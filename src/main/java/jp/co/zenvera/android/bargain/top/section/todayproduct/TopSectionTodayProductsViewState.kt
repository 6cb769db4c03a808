/*
 * Turns a list of shop-and-product pairs into display state for a top-page section of today's
 * products, and keeps the section's date and group type alongside. Each pair becomes one Product.
 * A Product holds the shop, its product, a small shop logo state and a price state whose typeface
 * and label colour override the shared ProductViewState.
 */
package jp.co.zenvera.android.bargain.top.section.todayproduct

import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogoComposeState
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState

class TopSectionTodayProductsViewState(
    val date: TopSectionContent.Date?,
    val groupType: TopGroupDefinition.TopGroupType,
    shopWithProductList: List<TopSectionContent.TodayProducts.ShopWithProduct>,
) {
    /**
     * Mapped once at construction, so order and duplicates in the input carry over one-to-one, and
     * an empty list gives no products.
     */
    val products = shopWithProductList.map { Product(it, Product.ProductViewState(it.product)) }

    class Product(
        shopWithProduct: TopSectionContent.TodayProducts.ShopWithProduct,
        priceViewState: ProductViewState
    ) {
        val viewState = priceViewState
        /**
         * The logo is built from the shop's logo URL and chain name at the SMALL size.
         */
        val logoState = ShopLogoComposeState(shopWithProduct.shop.logoUrl, shopWithProduct.shop.chainName, ShopLogoComposeState.Sizes.SMALL)
        val shop: ShopModel = shopWithProduct.shop
        val product = shopWithProduct.product

        class ProductViewState(
            product: TopSectionContent.TopSectionProduct
        ) : jp.co.zenvera.android.bargain.ui.state.ProductViewState(product.product) {

            override val typeface = ZenveraPriceViewState.TextTypeface.BOLD_ITALIC
            override val labelColorRes = R.color.o0
        }
    }
}
