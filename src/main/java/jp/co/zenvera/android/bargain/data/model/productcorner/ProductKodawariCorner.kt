/*
 * Builds an immutable two-column corner model from a backyard corner entity by copying its text,
 * link, image and product fields. The secondary constructor is the conversion path. It maps each
 * entity product through toProduct in order, and it reads the image URLs through the entity's
 * nullable icon and header image objects.
 */
package jp.co.zenvera.android.bargain.data.model.productcorner

import jp.co.zenvera.android.bargain.data.entity.backyard.ProductCornerEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toProduct
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.Product2ColCorner
import jp.co.zenvera.android.bargain.model.Product

/**
 * Two-column corner that carries every display field from the entity. Equality covers all
 * constructor values, the id included.
 */
data class ProductKodawariCorner(override val id: String,
                                 override val title: String,
                                 override val description: String,
                                 override val externalUrl: String?,
                                 override val iconImageUrl: String?,
                                 override val headerImageUrl: String?,
                                 override val products: List<Product>,
                                 override val hasTruncatedProducts: Boolean) : Product2ColCorner {

    /**
     * A missing icon or header image gives a null URL instead of failing. An empty product list
     * stays empty, and hasTruncatedProducts is copied as given rather than worked out from the
     * list size.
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
