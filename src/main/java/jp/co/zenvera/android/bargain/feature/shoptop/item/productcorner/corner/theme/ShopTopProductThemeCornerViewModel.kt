/*
 * Builds the view state for one theme corner on a shop's top page from a ProductThemeCorner,
 * acting as the corner's entry, header and footer at once. Header text and up to three header
 * images come straight from the corner. Each product becomes a ThemeProduct that shares the
 * corner's CornerInfo. Product clicks, impressions, read-more taps and corner-link taps all go to
 * the constructor callbacks, together with the shop, index or CornerInfo each one needs.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme

import jp.co.zenvera.android.bargain.data.model.productcorner.ProductThemeCorner
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel.CornerInfo
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerFooterViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerHeaderViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerViewModel
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R

class ShopTopProductThemeCornerViewModel(
    private val corner: ProductThemeCorner,
    private val shop: ShopModel,
    index: Int,
    date: BargainDate,
    createdAt: Long,
    private val onImpProduct: (Product, Int, CornerInfo) -> Unit,
    private val onClickProduct: (Product, ShopModel, Int) -> Unit,
    private val onClickReadMore: (ProductThemeCorner, CornerInfo, ShopModel) -> Unit,
    private val onClickCornerLink: (ProductThemeCorner, CornerInfo) -> Unit,
) : ShopTopProductCornerViewModel, ShopTopProductCornerHeaderViewModel, ShopTopProductCornerFooterViewModel {

    //id
    override val id = "theme_corner_${corner.id}"

    //header
    override val cornerInfo = CornerInfo(corner.id, index, corner.products.size, date, createdAt)
    override val title: String = corner.title
    override val description: String = corner.description
    override var isExpanded: Boolean = false
    /**
     * getOrNull gives null for slots that don't exist, so a corner with two header URLs has a null
     * third image.
     */
    val firstImageUrl: String? = corner.headerImageUrls.getOrNull(0)
    val secondImageUrl: String? = corner.headerImageUrls.getOrNull(1)
    val thirdImageUrl: String? = corner.headerImageUrls.getOrNull(2)
    /**
     * True when at least one header URL exists, even if only the first slot is filled.
     */
    val hasImages: Boolean = corner.headerImageUrls.isNotEmpty()
    override var linkUrl: String = ""
    /**
     * Computed once, here: linkUrl is still empty, so ifEmpty gives null, let is skipped and
     * orEmpty returns an empty label; later writes to linkUrl don't recompute it.
     */
    override var linkLabel = linkUrl.ifEmpty { null }?.let { corner.externalUrl }.orEmpty() // linkがある時のみラベルを表示

    //products
    val products: List<ThemeProduct> by lazy { corner.products.mapIndexed { i, p -> ThemeProduct(p, shop, i, cornerInfo, onImpProduct, onClickProduct) } }

    //footer
    override val footerText = corner.externalUrl ?: ""
    /**
     * The footer shows only when the corner reports truncated products, and footerText falls back
     * to an empty string when externalUrl is null.
     */
    override val isFooterVisible = corner.hasTruncatedProducts
    override fun clickReadMore() = onClickReadMore(corner, cornerInfo, shop)

    //event
    override fun clickCornerLink() = onClickCornerLink(corner, cornerInfo)

    //商品
    class ThemeProduct(
        product: Product,
        shop: ShopModel,
        private val index: Int,
        override val cornerInfo: CornerInfo,
        private val onImp: (Product, Int, CornerInfo) -> Unit,
        private val onClick: (Product, ShopModel, Int) -> Unit,
    ) : ProductCardViewModel(product, { onClick(it, shop, index) }),
        ShopTopProductCornerItemViewModel {

        // Every theme product uses this one label color, whatever its product.
        override val labelColorRes: Int = R.color.k0
        // index is the product's position in the corner, assigned by mapIndexed.
        fun notifyImpression() = onImp(product, index, cornerInfo)
    }
}
