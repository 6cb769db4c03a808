/*
 * Base for multi-column corners that maps one corner model onto both the header and footer
 * contracts. Values are read from the model once at construction, except isExpanded, which starts
 * false and is flipped by the header's expandDescription; the two click methods forward the model,
 * cornerInfo and, for read-more, the shop to the injected callbacks.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.multicol

import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductMultiColCorner
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel.CornerInfo
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerFooterViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerHeaderViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerViewModel
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel

abstract class ShopTopProductMultiColCornerViewModel(
    private val corner: ProductMultiColCorner,
    private val shop: ShopModel,
    index: Int,
    date: BargainDate,
    createdAt: Long,
    private val onClickReadMore: (ProductMultiColCorner, CornerInfo, ShopModel) -> Unit,
    private val onClickCornerLink: (ProductMultiColCorner, CornerInfo) -> Unit,
) : ShopTopProductCornerViewModel, ShopTopProductCornerHeaderViewModel, ShopTopProductCornerFooterViewModel {

    override var isExpanded = false

    override fun getHeaderImage(): String? = corner.headerImageUrl
    override fun getLogoImage(): String? = corner.iconImageUrl
    /**
     * Label and URL both come from externalUrl, so the default getButtonText shows the URL itself;
     * a missing URL becomes an empty string.
     */
    override val linkLabel: String = corner.externalUrl.orEmpty()
    override val linkUrl: String = corner.externalUrl.orEmpty()
    override val id: String = "multi_col_corner_${corner.id}"
    /**
     * visibleProductCount counts every product in the model, or 0 when the list is null.
     */
    override val cornerInfo: CornerInfo = CornerInfo(
        id = corner.id.orEmpty(),
        index = index,
        visibleProductCount = corner.products.orEmpty().size,
        date = date,
        createdAt = createdAt,
    )
    override val title: String = corner.title.orEmpty()
    override val description: String = corner.description.orEmpty()
    override val footerText: String = corner.externalUrl ?: ""
    /**
     * The footer shows only when the model flags truncated products.
     */
    override val isFooterVisible: Boolean = corner.hasTruncatedProducts

    override fun clickCornerLink() {
        onClickCornerLink(corner, cornerInfo)
    }

    override fun clickReadMore() {
        onClickReadMore(corner, cornerInfo, shop)
    }
}
