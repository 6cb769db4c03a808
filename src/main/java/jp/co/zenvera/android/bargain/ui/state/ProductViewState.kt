/*
 * Turns one Product into display-ready values for a product cell and implements HasProductPrice,
 * so the shared getDisplayText logic in ZenveraPriceViewState can build the price line from it.
 * The flag isShowAllPrice enables the choices that depend on tax presentation type, and
 * isHorizontalPrice picks the horizontal unit variants. Most derived values are lazy and read one
 * timestamp captured at construction. Text that needs a Context is produced on demand by
 * priceTextProvider or the cached period extension, never stored.
 */
package jp.co.zenvera.android.bargain.ui.state

import android.content.Context
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.enums.TaxPresentationType
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState.HasProductPrice
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState.TextTypeface
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState.UnitType
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue
import jp.co.zenvera.android.common.util.PeriodText
import org.threeten.bp.ZonedDateTime

/**
 * 商品の表示に関わるUI向け状態
 *
 */
open class ProductViewState(
    val product: Product,
    private val isShowAllPrice: Boolean = true,
    private val isHorizontalPrice: Boolean = false,
    open val isShowLabel: Boolean = true,
) : HasProductPrice {

    open val isLabelVisible: Boolean = false

    /**
     * 現在日時を保持
     *
     */
    private val now = ZonedDateTime.now()

    /**
     * ラベル表示用の状態オブジェクト
     *
     */
    open val labelState: LabelViewState? by lazy {
        // Returning null here also makes labelColorRes fall to its second colour. The lazy reads
        // the open isShowLabel and isLabelVisible only when first accessed, so subclass overrides
        // take effect.
        if (!isShowLabel) return@lazy null
        val label = product.label ?: return@lazy null
        LabelViewState.create(label, now, isLabelVisible)
    }
    val productName: String = product.name // 商品名
    val productCode: String = product.priceUnitAndProductionArea
    val productNumber: String = product.comment
    open val categoryName: String = product.title.orEmpty()

    private val productType: ProductType = product.type

    /**
     * 掲載期間の表示文字列（Contextごとにキャッシュ）
     *
     */
    val Context.period: String by CacheContextValue {
        // The value is cached per Context by CacheContextValue, and this inside the block is that
        // Context. A product with no end date gets an empty string rather than a range.
        if (product.isIndefiniteEnds) {
            ""
        } else {
            PeriodText.formatRange(
                this,
                product.startDate,
                product.endDate,
                now.toLocalDate(),
            )
        }
    }

    override val hasTaxNote: Boolean by lazy {
        // A tax note appears only when all prices are shown and the product presents both a taxed
        // and an untaxed price.
        if (!isShowAllPrice) return@lazy false
        product.taxPresentationType == TaxPresentationType.BOTH_MAIN_TAX_INCLUDED ||
            product.taxPresentationType == TaxPresentationType.BOTH_MAIN_TAX_EXCLUDED
    }

    open val labelColorRes: Int by lazy {
        // Reading this forces labelState, and therefore the label, to be evaluated.
        if (labelState != null) R.color.o0 else R.color.k0
    }

    override val unitType: UnitType by lazy {
        if (isShowAllPrice) {
            // ONLY_TAX_INCLUDED always gets a tax-included unit. The BOTH_ types get YEN_ONLY,
            // since priceTextProvider shows the other price. Every other type, and the case where
            // isShowAllPrice is false, is decided by whether taxIncludedPrice exists. Example:
            // isShowAllPrice false, taxIncludedPrice null and horizontal layout gives
            // YEN_TAX_EXCLUDED_HORIZONTAL.
            when (product.taxPresentationType) {
                TaxPresentationType.ONLY_TAX_INCLUDED -> {
                    if (isHorizontalPrice) {
                        UnitType.YEN_TAX_INCLUDED_HORIZONTAL
                    } else {
                        UnitType.YEN_TAX_INCLUDED
                    }
                }
                TaxPresentationType.BOTH_MAIN_TAX_INCLUDED,
                TaxPresentationType.BOTH_MAIN_TAX_EXCLUDED,
                -> UnitType.YEN_ONLY
                else -> {
                    return@lazy if (product.taxIncludedPrice != null) {
                        if (isHorizontalPrice) {
                            UnitType.YEN_TAX_INCLUDED_HORIZONTAL
                        } else {
                            UnitType.YEN_TAX_INCLUDED
                        }
                    } else {
                        if (isHorizontalPrice) {
                            UnitType.YEN_TAX_EXCLUDED_HORIZONTAL
                        } else {
                            UnitType.YEN_TAX_EXCLUDED
                        }
                    }
                }
            }
        } else {
            if (product.taxIncludedPrice != null) {
                if (isHorizontalPrice) {
                    UnitType.YEN_TAX_INCLUDED_HORIZONTAL
                } else {
                    UnitType.YEN_TAX_INCLUDED
                }
            } else {
                if (isHorizontalPrice) {
                    UnitType.YEN_TAX_EXCLUDED_HORIZONTAL
                } else {
                    UnitType.YEN_TAX_EXCLUDED
                }
            }
        }
    }

    /**
     * A null price, or a type not listed, becomes -1. buildUnitPrice requires a value above 0, so
     * -1 never prints as a plain price. Example: BOTH_MAIN_TAX_EXCLUDED with taxExcludedPrice 980
     * gives 980.
     */
    override val displayPrice: Int by lazy {
        (if (isShowAllPrice) {
            when (product.taxPresentationType) {
                TaxPresentationType.ONLY_TAX_INCLUDED,
                TaxPresentationType.BOTH_MAIN_TAX_INCLUDED,
                -> product.taxIncludedPrice

                TaxPresentationType.BOTH_MAIN_TAX_EXCLUDED -> product.taxExcludedPrice
                TaxPresentationType.UNUSED -> product.displayPrice

                else -> -1
            }
        } else {
            product.displayPrice
        }) ?: -1
    }

    /**
     * 表示価格が税込価格と一致するかどうか
     */
    val isSamePrice: Boolean by lazy {
        // This is false when there is no tax-included price, even if displayPrice is also -1.
        val taxIncludedPrice = product.taxIncludedPrice ?: return@lazy false
        displayPrice == taxIncludedPrice
    }

    override val priceTextProvider: (Context) -> String = { context ->
        if (isShowAllPrice) {
            when (product.taxPresentationType) {
                TaxPresentationType.BOTH_MAIN_TAX_INCLUDED -> {
                    context.getString(
                        jp.co.zenvera.android.bargain.common.res.R.string.n1,
                        "%1$,d".format(product.taxExcludedPrice),
                    )
                }

                TaxPresentationType.BOTH_MAIN_TAX_EXCLUDED -> {
                    context.getString(
                        jp.co.zenvera.android.bargain.common.res.R.string.p1,
                        "%1$,d".format(product.taxIncludedPrice),
                    )
                }

                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * These values are copied from Product at construction, so later changes to product are not
     * reflected.
     */
    override val priceNote: String = product.discountLargeNote
    override val price: Int = product.pointAmount
    override val isSalePrice: Boolean = product.isPercentRefund
    override val isRegularPrice: Boolean = product.isRefund
    override val isLimitedPrice: Boolean = product.isTimes
    override val isNumberedPrice: Boolean = product.hasSpecialPointKind
    override val isStoreNotice: Boolean = product.isStock
    override val storeLabel: String = product.priceRepresentation ?: ""
    override val suffixText: String = product.discountNormalNote
    val isSuffixHidden: Boolean by lazy {
        // This is true for a store notice whose label is empty, a case in which buildStoreNotice
        // also returns an empty string.
        isStoreNotice && storeLabel.isEmpty()
    }
    open val typeface: TextTypeface = TextTypeface.REGULAR
    private val shop: ShopModel? = product.shop
    private val shopStyle = BargainShopStyle(shop?.bargainShopStyleOrDefault)
    private val shopName: String = shop?.displayName.orEmpty()

    private val shopLogo: ShopLogoViewState = ShopLogoViewState(
        imageUrl = shop?.logoUrl,
        chainName = shop?.chainName.orEmpty(),
    )
    private val isShopLinked: Boolean = product.isExpired()
    /**
     * This is evaluated once at construction and is true only while isExpired() is false and a
     * time sale is in progress.
     */
    val isCouponOnly: Boolean = isShopLinked.not() && product.isTimeSaleInProgress
}
