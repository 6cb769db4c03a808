/*
 * Defines the common read-only shape of a product corner and turns backend corner entities into
 * concrete corner objects. fromEntities keeps the input order and yields exactly one corner per
 * entity. It picks the class from each entity's layout pattern, and that class's constructor then
 * copies and converts the entity's fields.
 */
package jp.co.zenvera.android.bargain.data.model.productcorner.interfaces

import jp.co.zenvera.android.bargain.data.entity.backyard.ProductCornerEntity
import jp.co.zenvera.android.bargain.data.enums.ProductCornerLayoutPattern
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.data.model.productcorner.ProductKodawariCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.ProductPlainCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.ProductThemeCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.ProductVariousCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.otoku.ProductOtoku2ColCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.otoku.ProductOtoku3ColCorner

/**
 * Every property is nullable here, but both Otoku implementations narrow id, title, description
 * and products to non-null types.
 */
interface ProductCorner {
    val id: String?
    val title: String?
    val description: String?
    val externalUrl: String?
    val iconImageUrl: String?
    val headerImageUrl: String?
    val products: List<Product>?

    companion object {
        // An empty input list gives an empty result.
        fun fromEntities(entities: List<ProductCornerEntity>): List<ProductCorner> {
            return entities.map {
                // The !! throws NullPointerException for an entity with no layout pattern, which
                // aborts the whole list. Because this when has no else branch, a new enum constant
                // will not compile until it gets a branch here.
                when (it.layoutPattern!!) {
                    ProductCornerLayoutPattern.OTOKU_2COL -> ProductOtoku2ColCorner(it)
                    ProductCornerLayoutPattern.OTOKU_3COL -> ProductOtoku3ColCorner(it)
                    ProductCornerLayoutPattern.KODAWARI   -> ProductKodawariCorner(it)
                    ProductCornerLayoutPattern.VARIOUS    -> ProductVariousCorner(it)
                    ProductCornerLayoutPattern.THEME      -> ProductThemeCorner(it)
                    ProductCornerLayoutPattern.PLAIN      -> ProductPlainCorner(it)
                }
            }
        }
    }
}
