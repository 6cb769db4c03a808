/*
 * Groups up to three corner products into one three-column row; the first is required and the
 * other two may be null. Each Child takes its price color and typeface from the corner Type and
 * chooses its card width from the length of its price text.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product

import android.content.Context

import androidx.annotation.ColorRes
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel.CornerInfo
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState.TextTypeface
import jp.co.zenvera.android.common.extension.getDimensionPixelSizeSafe

/**
 * 3列表示
 */
class ShopTop3ColCornerProductsViewModel(
    val first: Child,
    val second: Child?,
    val third: Child?,
    override val cornerInfo: CornerInfo,
) : ShopTopProductCornerItemViewModel {

    /**
     * Missing children print as "null", so a row holding only ids 5 and 7 gets
     * "corner_products_5_7_null".
     */
    val id = "corner_products_${first.id}_${second?.id}_${third?.id}"

    class Child(
        product: Product,
        shop: ShopModel,
        index: Int,
        override val cornerInfo: CornerInfo,
        onImp: (Product, Int, CornerInfo) -> Unit,
        onClick: (Product, ShopModel, Int) -> Unit,
        cornerType: Type,
    ) : ShopTopCornerProductViewModel(
        product = product,
        shopModel = shop,
        index = index,
        cornerInfo = cornerInfo,
        onImp = onImp,
        onClick = onClick,
        priceTextColorResId = cornerType.normalPriceTextColorResId,
        priceTypeface = cornerType.priceTypeface,
    ) {
        /**
         * Uses R.dimen.n when a numbered price is longer than three characters or the display
         * price is longer than four, as 12800 with five is, and R.dimen.m otherwise.
         */
        fun getCardWidth(context: Context): Float {
            return context.getDimensionPixelSizeSafe(
                if ((isNumberedPrice && price.toString().length > 3) || displayPrice.toString().length > 4)
                    R.dimen.n
                else
                    R.dimen.m
            ).toFloat()
        }
    }

    enum class Type(val priceTypeface: TextTypeface, @ColorRes val normalPriceTextColorResId: Int?) {
        OTOKU(TextTypeface.BOLD_ITALIC, R.color.o0),
        /**
         * A null color makes the base class keep its inherited label color.
         */
        VARIOUS(TextTypeface.REGULAR, null),
    }
}
