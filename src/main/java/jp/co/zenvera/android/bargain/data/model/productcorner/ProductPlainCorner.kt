/*
 * Builds a two-column corner that keeps only the id, title and products from the entity and fixes
 * every other display field to an empty string or null.
 */
package jp.co.zenvera.android.bargain.data.model.productcorner

import jp.co.zenvera.android.bargain.data.entity.backyard.ProductCornerEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toProduct
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.Product2ColCorner
import jp.co.zenvera.android.bargain.model.Product

/**
 * Equality and copy cover only the id, title and products, because the fixed fields sit outside
 * the primary constructor.
 */
data class ProductPlainCorner(override val id: String,
                              override val title: String,
                              override val products: List<Product>) : Product2ColCorner {

    override val description: String = ""

    /**
     * This is always false here, so any truncation flag on the entity is dropped.
     */
    override val hasTruncatedProducts: Boolean = false

    override val headerImageUrl: String? = null

    override val iconImageUrl: String? = null

    override val externalUrl: String? = null

    constructor(productCornerEntity: ProductCornerEntity) : this(
        id = productCornerEntity.id,
        title = productCornerEntity.title,
        products = productCornerEntity.products.map { it.toProduct() }
    )
}
