/*
 * Builds a theme corner that swaps the single header image for a list of theme media URLs. Its
 * truncation flag is its own property and does not override anything from ProductCorner.
 */
package jp.co.zenvera.android.bargain.data.model.productcorner

import jp.co.zenvera.android.bargain.data.entity.backyard.ProductCornerEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toProduct
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.model.Product

data class ProductThemeCorner(
    override val id: String,
    override val title: String,
    override val description: String,
    override val externalUrl: String?,
    override val products: List<Product>,
    val hasTruncatedProducts: Boolean,
    val headerImageUrls: List<String>
) : ProductCorner {

    /**
     * Both single-image URLs are always null, so images for this corner come only from
     * headerImageUrls.
     */
    override val iconImageUrl: String? = null

    override val headerImageUrl: String? = null

    /**
     * mapNotNull drops media without a URL and keeps their order. For example, three media whose
     * middle URL is null give a two-item header list.
     */
    constructor(entity: ProductCornerEntity) : this(
        entity.id,
        entity.title,
        entity.description,
        entity.externalUrl,
        entity.products.map { it.toProduct() },
        entity.hasTruncatedProducts,
        entity.themeMediaCollection.mapNotNull { it.url },
    )
}
