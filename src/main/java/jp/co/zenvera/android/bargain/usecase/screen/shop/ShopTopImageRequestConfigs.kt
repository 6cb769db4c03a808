/*
 * Groups the image request settings that the shop top loaders pass to their getters: a single
 * config each for shop, logo and header images, and lists for banners, coupons, products, corners
 * and recipes.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

interface ShopTopImageRequestConfigs {
    val shopConfig: ImageRequestConfig
    val logoConfig: ImageRequestConfig
    val headerConfig: ImageRequestConfig
    val bannerConfigs: List<ImageRequestConfig>
    val couponConfigs: List<ImageRequestConfig>
    val productConfigs: List<ImageRequestConfig>
    val cornerConfigs: List<ImageRequestConfig>
    val recipeConfigs: List<ImageRequestConfig>
}
