/*
 * Contract for fetching recipe-related products, by campaign or by recipe with optional shop and
 * ingredient preferences.
 */
package jp.co.zenvera.android.bargain.data.source.reciperelatedproducts

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.RecipeIngredientProduct

interface RecipeRelatedProductsDataSource {

    suspend fun fetchProductsFromCampaign(imageRequestConfigs: List<ImageRequestConfig>, campaignId: Long): List<Product>
    /**
     * In the API implementation, a null shopId or ingredientId drops that preference from the
     * query instead of sending a value.
     */
    suspend fun fetchProductsFromShopRecipe(imageRequestConfigs: List<ImageRequestConfig>, recipeId: Long, shopId: Long?, ingredientId: Long?): List<RecipeIngredientProduct>
}
