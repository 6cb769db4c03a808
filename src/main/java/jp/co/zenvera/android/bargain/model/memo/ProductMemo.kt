/*
 * Snapshots a product and its shop into a checkable memo. The companion create method stamps the
 * current time, copies shop and product fields, and derives the price and tax flag from the
 * product's tax presentation type. Because isEnded is computed only at construction, it can go
 * stale.
 */
package jp.co.zenvera.android.bargain.model.memo

import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.TaxPresentationType
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

data class ProductMemo(
    override val id: Long,
    override var shopId: Long,
    override val createdAt: LocalDateTime,
    override val checkedAt: LocalDateTime?,
    val productName: String,
    val price: Int?,
    val includeTax: Boolean?,
    val shopName: String,
    val chainName: String,
    val productId: String,
    val imageUri: String?,
    val startsDate: LocalDate?,
    val endsDate: LocalDate?,
    val viewOrder: Int?,
) : CheckableMemo {

    // Evaluated once, when the memo is created.
    val isEnded: Boolean = endsDate?.isBefore(LocalDate.now()) ?: false

    companion object {

        // Picks the price to show and whether it includes tax, by the product's tax presentation type.
        private fun Product.priceAndIncludeTax(): Pair<Int?, Boolean?> =
            taxPresentationType?.let {
                when (it) {
                    TaxPresentationType.UNUSED -> {
                        // The display price counts as tax-included only when a tax-included price
                        // exists. For example, a null taxIncludedPrice gives (displayPrice to
                        // false).
                        displayPrice to (taxIncludedPrice != null)
                    }
                    TaxPresentationType.BOTH_MAIN_TAX_INCLUDED,
                    TaxPresentationType.ONLY_TAX_INCLUDED,
                    -> {
                        taxIncludedPrice to true
                    }
                    // Every non-null branch sets a non-null Boolean, so the flag is null only when
                    // the type is null.
                    TaxPresentationType.BOTH_MAIN_TAX_EXCLUDED -> {
                        taxExcludedPrice to false
                    }
                }
            } ?: (null to null)

        fun create(product: Product, shopModel: ShopModel): ProductMemo {
            val now = LocalDateTime.now()

            // The new memo has id 0, no checkedAt and no viewOrder, and its imageUri comes from
            // product.title. The "?: true" default applies only when taxPresentationType is null.
            return ProductMemo(
                id = 0,
                shopId = shopModel.id,
                createdAt = now,
                checkedAt = null,
                productName = product.name,
                price = product.priceAndIncludeTax().first,
                includeTax = product.priceAndIncludeTax().second ?: true,
                shopName = shopModel.name,
                chainName = shopModel.chainName,
                productId = product.id,
                imageUri = product.title,
                startsDate = product.startDate,
                endsDate = product.endDate,
                viewOrder = null
            )
        }
    }
}
