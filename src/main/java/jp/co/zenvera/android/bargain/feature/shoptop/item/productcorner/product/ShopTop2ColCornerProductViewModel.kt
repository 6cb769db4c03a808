/*
 * Declares a corner product cell that passes everything to ShopTopCornerProductViewModel and only
 * adds celType, one of three layout kinds. priceTextColorResId defaults to null, and the base
 * class then keeps its inherited label color.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product

import androidx.annotation.ColorRes
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel.CornerInfo
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState

/**
 * 2列表示と1列横幅いっぱい表示の商品
 */
class ShopTop2ColCornerProductViewModel(
    product: Product,
    shop: ShopModel,
    index: Int,
    override val cornerInfo: CornerInfo,
    val celType: Type,
    onImp: (Product, Int, CornerInfo) -> Unit,
    onClick: (Product, ShopModel, Int) -> Unit,
    priceTypeface: ZenveraPriceViewState.TextTypeface,
    @ColorRes
    priceTextColorResId: Int? = null,
) : ShopTopCornerProductViewModel(product, shop, index, cornerInfo, onImp, onClick, priceTextColorResId, priceTypeface) {
    /**
     * celType is only stored here, and nothing in this class reads it.
     */
    enum class Type { COL_1, COL_2, KODAWARI }
}
