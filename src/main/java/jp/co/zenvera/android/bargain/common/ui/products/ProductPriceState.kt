/*
 * Picks which of a product's prices to show and whether it equals the tax-included price, working
 * each out lazily once per instance.
 */
package jp.co.zenvera.android.bargain.common.ui.products

import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.TaxPresentationType

open class ProductPriceState(
    private val product: Product,
    private val isShowAllPrice: Boolean
) {

    val price: Int by lazy {
        // With all prices shown, the tax presentation type picks the price, and any other type
        // gives -1; otherwise the display price is used.
        val price = if (isShowAllPrice) {
            when (product.taxPresentationType) {
                TaxPresentationType.ONLY_TAX_INCLUDED -> product.taxIncludedPrice
                TaxPresentationType.BOTH_MAIN_TAX_INCLUDED -> product.taxIncludedPrice
                TaxPresentationType.BOTH_MAIN_TAX_EXCLUDED -> product.taxExcludedPrice
                TaxPresentationType.UNUSED -> product.displayPrice
                else -> -1
            }
        } else {
            product.displayPrice
        }
        // A null chosen price becomes -1.
        price ?: -1
    }

    val sameAsBasePrice: Boolean by lazy {
        // This can be true only when the chosen price and the tax-included price are equal and
        // neither is null.
        price == product.taxIncludedPrice
    }
}
