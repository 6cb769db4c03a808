/*
 * Declares the corner metadata that each product-corner item exposes; every CornerInfo field
 * except id is optional and defaults to null.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner

import jp.co.zenvera.android.bargain.model.enums.BargainDate

interface ShopTopProductCornerItemViewModel {
    val cornerInfo: CornerInfo

    data class CornerInfo(
        val id: String,
        val index: Int? = null,
        val visibleProductCount: Int? = null,
        val date: BargainDate? = null,
        val createdAt: Long? = null
    )
}
