/*
 * Builds a three-column corner by taking text, link, image URLs, products and the truncation flag
 * straight from a backyard corner entity. Its field mapping matches the kodawari corner, and only
 * the implemented interface differs. A change to how entity fields are read here would have to be
 * repeated in that constructor to keep both layouts showing the same data.
 */
package jp.co.zenvera.android.bargain.data.model.productcorner

import jp.co.zenvera.android.bargain.data.entity.backyard.ProductCornerEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toProduct
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.Product3ColCorner
import jp.co.zenvera.android.bargain.model.Product

/**
 * Three-column corner taking the same fields from the entity as the two-column kodawari corner.
 * Equality covers all constructor values, the id included.
 */
data class ProductVariousCorner(override val id: String,
                                override val title: String,
                                override val description: String,
                                override val externalUrl: String?,
                                override val iconImageUrl: String?,
                                override val headerImageUrl: String?,
                                override val products: List<Product>,
                                override val hasTruncatedProducts: Boolean) : Product3ColCorner {

    /**
     * Products are converted one by one with toProduct, in entity order. Null icon or header image
     * objects leave their URLs null, and the truncation flag is copied unchanged.
     */
    constructor(productCornerEntity: ProductCornerEntity) : this(
        id = productCornerEntity.id,
        title = productCornerEntity.title,
        description = productCornerEntity.description,
        externalUrl = productCornerEntity.externalUrl,
        iconImageUrl = productCornerEntity.icon?.url,
        headerImageUrl = productCornerEntity.headerImage?.url,
        products = productCornerEntity.products.map { it.toProduct() },
        hasTruncatedProducts = productCornerEntity.hasTruncatedProducts
    )
}
