/*
 * Immutable 3-column corner that ProductCorner.fromEntities builds for the OTOKU_3COL pattern. It
 * mirrors the 2-column corner but takes the truncation flag as a constructor property.
 */
package jp.co.zenvera.android.bargain.data.model.productcorner.otoku

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ProductCornerEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toProduct
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.Product3ColCorner

data class ProductOtoku3ColCorner(
        override val id: String,
        override val title: String,
        override val description: String,
        override val externalUrl: String?,
        override val iconImageUrl: String?,
        override val headerImageUrl: String?,
        override val products: List<Product>,
        override val hasTruncatedProducts: Boolean
) : Product3ColCorner{
    /**
     * Throws NullPointerException on a null title or description. A null icon or header image
     * yields a null URL, and hasTruncatedProducts is copied straight from the entity.
     */
    constructor(entity: ProductCornerEntity) : this(
            entity.id,
            entity.title!!,
            entity.description!!,
            entity.externalUrl,
            entity.icon?.url,
            entity.headerImage?.url,
            entity.products.map(BargainProductEntity::toProduct),
            entity.hasTruncatedProducts
    )
}
