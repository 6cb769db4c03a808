/*
 * Declares the reads that load a shop's product data for a given BargainDate, returning backyard
 * entities or a BargainProducts model. Callers pass a field selection string and image request
 * configs into every call that accepts them. Most methods take the shop id and date together, so
 * one date choice drives a whole screen's queries.
 */
package jp.co.zenvera.android.bargain.data.source.product

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ProductCornerEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.BargainProducts
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * Products of a shop: corners, announcements, related and featured products.
 */
interface ProductDataSource {
    /**
     * Image configs are nullable here, unlike in getProduct and getCommercialVideoRelatedProducts,
     * where a non-null list is required.
     */
    suspend fun getProductCorner(
        shopId: Long,
        date: BargainDate,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>?,
    ): List<ProductCornerEntity>

    /**
     * Takes a single optional image config rather than a list.
     */
    suspend fun getNearShopsRelatedProducts(
        productId: String,
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig?,
    ): List<BargainProductEntity>

    /**
     * The page and perPage arguments let a caller fetch a corner's products in slices.
     */
    suspend fun getShopCornerProducts(
        shopId: Long,
        productCornerId: String,
        date: BargainDate,
        page: Int,
        perPage: Int,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>?,
    ): List<BargainProductEntity>

    suspend fun getShopAnnouncements(
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig?,
    ): List<BargainShopImageAnnounceEntity>

    /**
     * The types string selects which product kinds are requested, alongside the fields selection.
     */
    suspend fun getBargainProducts(
        shopId: Long,
        date: BargainDate,
        types: String,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>?
    ): BargainProducts

    /**
     * Returns one entity rather than a list, so a missing product must surface as an exception
     * from the implementation.
     */
    suspend fun getProduct(
        shopId: Long,
        productId: String,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): BargainProductEntity

    /**
     * Takes no BargainDate.
     */
    suspend fun getCommercialVideoRelatedProducts(
        commercialVideoId: Long,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<BargainProductEntity>

    /**
     * Like getNearShopsRelatedProducts, this takes a product id and shop id, but it also takes a
     * fields selection and names the shop id bargainShopId.
     */
    suspend fun getNearShopsSameCategoryProducts(
        productId: String,
        bargainShopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig?,
        fields: String
    ): List<BargainProductEntity>

    /**
     * Identifies one announcement by an Int id and, like getCommercialVideoRelatedProducts, takes
     * no date.
     */
    suspend fun getShopAnnouncement(
        shopId: Long,
        announceId: Int,
        imageRequestConfig: ImageRequestConfig?
    ): BargainShopImageAnnounceEntity
}
