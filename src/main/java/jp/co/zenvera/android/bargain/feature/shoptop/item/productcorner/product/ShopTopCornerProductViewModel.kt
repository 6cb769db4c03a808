/*
 * Base class for corner product cells. It wraps a product as a clickable card whose click handler
 * is bound to the shop and the cell's index, and it reports impressions with that index and the
 * CornerInfo. It also fixes label color and label visibility for all subclasses.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product

import androidx.annotation.ColorRes
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel.CornerInfo
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ProductCardViewModel
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState

abstract class ShopTopCornerProductViewModel(
    product: Product,
    shopModel: ShopModel,
    private val index: Int,
    override val cornerInfo: CornerInfo,
    private val onImp: (Product, Int, CornerInfo) -> Unit,
    onClick: (Product, ShopModel, Int) -> Unit,
    @ColorRes
    priceTextColorResId: Int?,
    val priceTypeface: ZenveraPriceViewState.TextTypeface,
) : ProductCardViewModel(product, { onClick(it, shopModel, index) }),
    ShopTopProductCornerItemViewModel {

    // Final, so subclasses can't change it; a null priceTextColorResId keeps the inherited color.
    @ColorRes
    final override val labelColorRes: Int = priceTextColorResId ?: super.labelColorRes
    override val isLabelVisible: Boolean get() = true
    // False when the product has no label or no label type, and false for theme-type labels.
    override val isShowLabel: Boolean get() = product.label?.type?.isThemeType() == false
    // Product carries no image URL, so the product cards bind none and hide their image group.
    val imageUrl: String? get() = null

    fun notifyImpression() = onImp(product, index, cornerInfo)
}
