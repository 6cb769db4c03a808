/*
 * Logs activity around products related to a recipe under the recipe_related_products kind. The
 * constructor and Action are private, so the three companion methods are the only entry points.
 * Each of them fixes one action value: page_view, imp_product or click_product.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * 関連商品のログ送信
 */
class RecipeRelatedProductsLog private constructor(
    @SerializedName("action")
    private val action: Action,
    @SerializedName("recipe_id")
    private val recipeId: Long?,
    @SerializedName("product_id")
    private val productId: String? = null,
    @SerializedName("campaign_id")
    private val campaignId: Long?
) : ZenveraMobileAppLog("recipe_related_products") {
    companion object {
        fun sendClickProduct(
            recipeId: Long?,
            productId: String?,
            campaignId: Long?,
        ) {
            // Click and impression entries have the same shape and differ only in action. All
            // three ids pass through unchanged, nulls included.
            RecipeRelatedProductsLog(
                action = Action.CLICK_PRODUCT,
                recipeId = recipeId,
                productId = productId,
                campaignId = campaignId
            ).send()
        }

        fun sendImpProduct(
            recipeId: Long?,
            productId: String?,
            campaignId: Long?,
        ) {
            RecipeRelatedProductsLog(
                action = Action.IMP_PRODUCT,
                recipeId = recipeId,
                productId = productId,
                campaignId = campaignId
            ).send()
        }

        fun sendPageView(
            recipeId: Long?,
            campaignId: Long?
        ) {
            // productId is left at its null default here, so a page view carries only the recipe
            // and campaign ids, and either of those may itself be null.
            RecipeRelatedProductsLog(
                action = Action.PAGE_VIEW,
                recipeId = recipeId,
                campaignId = campaignId
            ).send()
        }
    }

    private enum class Action {
        @SerializedName("page_view")
        PAGE_VIEW,
        @SerializedName("imp_product")
        IMP_PRODUCT,
        @SerializedName("click_product")
        CLICK_PRODUCT
    }
}
