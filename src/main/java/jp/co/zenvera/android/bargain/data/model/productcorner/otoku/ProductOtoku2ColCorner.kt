/*
 * Immutable 2-column corner built from a backend corner entity by the secondary constructor, which
 * ProductCorner.fromEntities calls for the OTOKU_2COL pattern.
 */
package jp.co.zenvera.android.bargain.data.model.productcorner.otoku

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ProductCornerEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toProduct
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.Product2ColCorner

data class ProductOtoku2ColCorner(
        override val id: String,
        override val title: String,
        override val description: String,
        override val externalUrl: String?,
        override val iconImageUrl: String?,
        override val headerImageUrl: String?,
        override val products: List<Product>
) : Product2ColCorner {
    /**
     * Throws NullPointerException if the entity's title or description is null. A missing icon or
     * header image just gives a null URL, and each product entity is converted with toProduct in
     * order.
     */
    constructor(entity: ProductCornerEntity) : this(
            entity.id,
            entity.title!!,
            entity.description!!,
            entity.externalUrl,
            entity.icon?.url,
            entity.headerImage?.url,
            entity.products.map(BargainProductEntity::toProduct)
    )

    /**
     * Always false, whatever the entity says, unlike the 3-column class, which copies the flag
     * from its entity.
     */
    override val hasTruncatedProducts: Boolean = false
}
