/*
 * Turns a Product into its main and secondary price strings. The composable entry points key
 * remember on their inputs and hand off to private builders. buildPriceText takes one of three
 * paths: point quantity, stock label or yen price. The yen path uses resolveTaxAmount and
 * resolveUnitType to pick an amount and a format resource, and falls back to the discount notes
 * when no positive amount applies. shouldShowLabel decides label visibility on its own.
 */
package jp.co.zenvera.android.bargain.common.ui.prices

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.TaxPresentationType

object ZenveraPriceViewState {
    enum class UnitType {
        YEN_TAX_INCLUDED,
        YEN_TAX_EXCLUDED,
        YEN_TAX_INCLUDED_HORIZONTAL,
        YEN_TAX_EXCLUDED_HORIZONTAL,
        YEN_ONLY,
    }

    enum class TextTypeface {
        REGULAR, BOLD_ITALIC, LIGHT
    }

    sealed interface ProductPrice {
        companion object {
            /**
             * remember is keyed on the inputs, so the text is rebuilt when they change and reused
             * on other recompositions.
             */
            @Composable
            fun rememberPriceText(
                product: Product,
                isShowAllPrice: Boolean = true,
                isHorizontalPrice: Boolean = false,
            ): String {
                val context = LocalContext.current
                return remember(context, product, isShowAllPrice, isHorizontalPrice) {
                    buildPriceText(context, product, isShowAllPrice, isHorizontalPrice)
                }
            }

            /**
             * This is cached like rememberPriceText but keyed only on context and product. Null
             * means the product has no secondary price.
             */
            @Composable
            fun rememberSubPriceText(product: Product): String? {
                val context = LocalContext.current
                return remember(context, product) {
                    buildSubPriceText(context, product)
                }
            }

            /**
             * Branch order sets precedence: a product with a special point kind gets quantity text
             * even if it is also stock. Only products with neither flag reach the yen path.
             */
            private fun buildPriceText(
                context: Context,
                product: Product,
                isShowAllPrice: Boolean,
                isHorizontalPrice: Boolean,
            ): String = when {
                product.hasSpecialPointKind -> {
                    formatQuantityText(product, context)
                }

                product.isStock -> {
                    buildSpecialLabelText(product, context)
                }
                else -> {
                    buildYenPriceText(product, context, isShowAllPrice, isHorizontalPrice = isHorizontalPrice)
                }
            }

            private fun formatQuantityText(
                product: Product,
                context: Context,
            ): String {
                // isRefund is checked before isPercentRefund and isTimes. A product that matches
                // none of them yields an empty string, not null.
                val quantityStr = "%,d".format(product.pointAmount)
                return when {
                    product.isRefund -> context.getString(R.string.a1, quantityStr)
                    product.isPercentRefund -> context.getString(R.string.Z0, quantityStr)
                    product.isTimes -> context.getString(R.string.c1, quantityStr)
                    else -> ""
                }
            }

            /**
             * When isShowAllPrice is false, displayPrice is used whatever the tax type. Otherwise
             * the presentation type picks the amount, and any unlisted type gives -1, which
             * buildYenPriceText treats like a missing price.
             */
            private fun resolveTaxAmount(
                isShowAllPrice: Boolean,
                product: Product,
            ): Int? {
                return if (!isShowAllPrice) {
                    product.displayPrice
                } else {
                    when (product.taxPresentationType) {
                        TaxPresentationType.BOTH_MAIN_TAX_INCLUDED,
                        TaxPresentationType.ONLY_TAX_INCLUDED,
                        -> product.taxIncludedPrice
                        TaxPresentationType.BOTH_MAIN_TAX_EXCLUDED -> product.taxExcludedPrice
                        TaxPresentationType.UNUSED -> product.displayPrice
                        else -> -1
                    }
                }
            }

            private fun resolveUnitType(
                isShowAllPrice: Boolean,
                product: Product,
                isHorizontalPrice: Boolean,
            ): UnitType {
                // A tax type sets the unit only when isShowAllPrice is true. The BOTH_MAIN types
                // get YEN_ONLY, and for exactly those types buildSubPriceText supplies the other
                // price.
                val unitType = if (isShowAllPrice) {
                    when (product.taxPresentationType) {
                        TaxPresentationType.ONLY_TAX_INCLUDED -> {
                            if (isHorizontalPrice) UnitType.YEN_TAX_INCLUDED_HORIZONTAL else UnitType.YEN_TAX_INCLUDED
                        }
                        TaxPresentationType.BOTH_MAIN_TAX_INCLUDED,
                        TaxPresentationType.BOTH_MAIN_TAX_EXCLUDED,
                        -> UnitType.YEN_ONLY
                        else -> null
                    }
                } else {
                    null
                }

                // The fallback depends on whether taxIncludedPrice exists. For example,
                // isShowAllPrice false, taxIncludedPrice null and isHorizontalPrice true give
                // YEN_TAX_EXCLUDED_HORIZONTAL.
                return unitType ?: if (product.taxIncludedPrice != null) {
                    if (isHorizontalPrice) UnitType.YEN_TAX_INCLUDED_HORIZONTAL else UnitType.YEN_TAX_INCLUDED
                } else {
                    if (isHorizontalPrice) UnitType.YEN_TAX_EXCLUDED_HORIZONTAL else UnitType.YEN_TAX_EXCLUDED
                }
            }

            /**
             * taxProduct supplies the amount and unit, while product supplies the discount notes.
             * Every call shown passes the same product for both.
             */
            private fun buildYenPriceText(
                product: Product,
                context: Context,
                isShowAllPrice: Boolean,
                taxProduct: Product = product,
                isHorizontalPrice: Boolean,
            ): String {
                val taxIncludedOrExcludedPrice = resolveTaxAmount(isShowAllPrice, taxProduct) ?: -1
                val unitType = resolveUnitType(isShowAllPrice, taxProduct, isHorizontalPrice = isHorizontalPrice)

                // The formatted amount is used only when it is positive and both notes are empty.
                // Otherwise, for a null amount, 0, -1 or any non-empty note, the note text is
                // returned instead.
                return if (taxIncludedOrExcludedPrice > 0 && product.discountLargeNote.isEmpty() && product.discountNormalNote.isEmpty()) {
                    val resId = when (unitType) {
                        UnitType.YEN_TAX_INCLUDED -> R.string.g1
                        UnitType.YEN_TAX_EXCLUDED -> R.string.e1
                        UnitType.YEN_TAX_INCLUDED_HORIZONTAL -> R.string.h1
                        UnitType.YEN_TAX_EXCLUDED_HORIZONTAL -> R.string.f1
                        UnitType.YEN_ONLY -> R.string.d1
                    }
                    context.getString(resId, "%,d".format(taxIncludedOrExcludedPrice))
                } else {
                    // When discountNormalNote equals the escaped literal below, the large note is
                    // wrapped in the Y0 resource. Any other value is joined straight after the
                    // large note, so two empty notes give an empty string.
                    when (product.discountNormalNote) {
                        "%\u5f15" -> {
                            context.getString(R.string.Y0, product.discountLargeNote)
                        } else -> {
                            "${product.discountLargeNote}${product.discountNormalNote}"
                        }
                    }
                }
            }

            private fun buildSpecialLabelText(
                product: Product,
                context: Context,
            ): String {
                // Only the escaped literal below maps to the b1 resource. Every other
                // priceRepresentation yields an empty string.
                return when (product.priceRepresentation) {
                    "\u5e97\u982d\u767a\u8868" -> context.getString(R.string.b1)
                    else -> ""
                }
            }

            /**
             * Each BOTH_MAIN type shows the price on the opposite tax basis from the main text.
             * For example, BOTH_MAIN_TAX_INCLUDED shows taxExcludedPrice through n1.
             */
            private fun buildSubPriceText(context: Context, product: Product): String? {
                return when (product.taxPresentationType) {
                    TaxPresentationType.BOTH_MAIN_TAX_INCLUDED -> {
                        context.getString(R.string.n1, "%,d".format(product.taxExcludedPrice))
                    }
                    TaxPresentationType.BOTH_MAIN_TAX_EXCLUDED -> {
                        context.getString(R.string.p1, "%,d".format(product.taxIncludedPrice))
                    }
                    else -> null
                }
            }

            /**
             * A label is shown only when it exists, has a background colour and is not expired.
             * Both null checks return false before isExpiredAt is called.
             */
            fun shouldShowLabel(product: Product): Boolean {
                val label = product.label ?: return false
                if (label.backgroundColor == null) return false
                return !label.isExpiredAt()
            }
        }
    }
}
