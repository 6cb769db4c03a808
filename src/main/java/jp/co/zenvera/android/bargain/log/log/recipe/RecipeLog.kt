/*
 * Sends "recipe" category events for a recipe: impressions, clicks on related and PR products, the
 * "more" entries, in-view time and overlay links. The base class has a private constructor, so
 * only its companion functions and the nested InView and OverlayLink classes can create events.
 * Each function sets one Action, always a recipe id, and only the optional fields that action
 * uses, then calls send() at once. InView and OverlayLink each add one field of their own on top
 * of the shared ones.
 */
package jp.co.zenvera.android.bargain.log.log.recipe

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * Declared open so that the nested subclasses can extend it, since Kotlin classes are final by
 * default. Fields that an action does not use stay at their null defaults.
 */
open class RecipeLog private constructor(
    @SerializedName("action")
    private val action: Action,
    @SerializedName("recipe_id")
    private val recipeId: Long,
    @SerializedName("pr_product_id")
    private val prProductId: Long? = null,
    @SerializedName("advertiser_id")
    private val advertiserId: Long? = null,
    @SerializedName("is_pickup")
    private val isPickup: Boolean? = null,
    @SerializedName("product_id")
    private val productId: String? = null,
) : ZenveraMobileAppLog("recipe") {

    private enum class Action {
        @SerializedName("imp_recipe")
        IMP_RECIPE,

        @SerializedName("imp_related_product")
        IMP_RELATED_PRODUCT,

        @SerializedName("click_related_product")
        CLICK_RELATED_PRODUCT,

        @SerializedName("imp_related_product_more")
        IMP_RELATED_PRODUCT_MORE,

        @SerializedName("click_related_product_more")
        CLICK_RELATED_PRODUCT_MORE,

        @SerializedName("imp_pr_product")
        IMP_PR_PRODUCT,

        @SerializedName("click_pr_product")
        CLICK_PR_PRODUCT,

        @SerializedName("in_view")
        IN_VIEW,

        @SerializedName("imp_overlay_link")
        IMP_OVERLAY_LINK,

        @SerializedName("click_overlay_link")
        CLICK_OVERLAY_LINK,
    }

    /**
     * Adds "in_view_time" to the base fields. advertiserId may be null and is passed through,
     * while the PR and product fields stay null.
     */
    class InView private constructor(
        recipeId: Long,
        advertiserId: Long?,
        @SerializedName("in_view_time")
        private val inViewTime: Long,
    ) : RecipeLog(
        action = Action.IN_VIEW,
        recipeId = recipeId,
        advertiserId = advertiserId,
    ) {

        companion object {
            fun logInView(
                recipeId: Long,
                inViewSeconds: Long,
                advertiserId: Long?,
            ) {
                // The arguments are positional: inViewSeconds goes into inViewTime unchanged.
                InView(recipeId, advertiserId, inViewSeconds).send()
            }
        }
    }

    /**
     * Reuses the base Action enum with either CLICK_OVERLAY_LINK or IMP_OVERLAY_LINK and adds
     * "inventory_category_id". The advertiser and product fields stay null.
     */
    class OverlayLink private constructor(
        action: Action,
        recipeId: Long,
        @SerializedName("inventory_category_id")
        private val inventoryCategoryId: Long,
    ) : RecipeLog(
        action = action,
        recipeId = recipeId,
    ) {
        companion object {
            fun logOverlayLinkClick(
                recipeId: Long,
                inventoryCategoryId: Long,
            ) {
                // inventoryCategoryId is passed positionally after named arguments. Kotlin accepts
                // this because the argument sits in its own declared position.
                OverlayLink(
                    action = Action.CLICK_OVERLAY_LINK,
                    recipeId = recipeId,
                    inventoryCategoryId,
                ).send()
            }

            fun logOverlayLinkImpression(
                recipeId: Long,
                inventoryCategoryId: Long,
            ) {
                OverlayLink(
                    action = Action.IMP_OVERLAY_LINK,
                    recipeId = recipeId,
                    inventoryCategoryId,
                ).send()
            }
        }
    }

    companion object {
        /**
         * PR product events require all four values to be non-null. In the related product events,
         * by contrast, advertiserId may be null.
         */
        fun logPrProductClick(
            recipeId: Long,
            prProductId: Long,
            advertiserId: Long,
            isPickup: Boolean,
        ) {
            RecipeLog(
                action = Action.CLICK_PR_PRODUCT,
                recipeId = recipeId,
                prProductId = prProductId,
                advertiserId = advertiserId,
                isPickup = isPickup,
            ).send()
        }

        /**
         * productId is required here, while prProductId and isPickup stay null.
         */
        fun logRelatedProductClick(
            recipeId: Long,
            productId: String,
            advertiserId: Long?,
        ) {
            RecipeLog(
                action = Action.CLICK_RELATED_PRODUCT,
                recipeId = recipeId,
                advertiserId = advertiserId,
                productId = productId,
            ).send()
        }

        /**
         * Sends no product id. The impression counterpart below sends the same two fields.
         */
        fun logRelatedProductMoreClick(
            recipeId: Long,
            advertiserId: Long?,
        ) {
            RecipeLog(
                action = Action.CLICK_RELATED_PRODUCT_MORE,
                recipeId = recipeId,
                advertiserId = advertiserId,
            ).send()
        }

        /**
         * Carries the same fields as the "more" events and differs only in the action value.
         */
        fun logRecipeImpression(
            recipeId: Long,
            advertiserId: Long?,
        ) {
            RecipeLog(
                action = Action.IMP_RECIPE,
                recipeId = recipeId,
                advertiserId = advertiserId,
            ).send()
        }

        fun logPrProductImpression(
            recipeId: Long,
            prProductId: Long,
            advertiserId: Long,
            isPickup: Boolean,
        ) {
            RecipeLog(
                action = Action.IMP_PR_PRODUCT,
                recipeId = recipeId,
                prProductId = prProductId,
                advertiserId = advertiserId,
                isPickup = isPickup,
            ).send()
        }

        fun logRelatedProductImpression(
            recipeId: Long,
            productId: String,
            advertiserId: Long?,
        ) {
            RecipeLog(
                action = Action.IMP_RELATED_PRODUCT,
                recipeId = recipeId,
                advertiserId = advertiserId,
                productId = productId,
            ).send()
        }

        fun logRelatedProductMoreImpression(
            recipeId: Long,
            advertiserId: Long?,
        ) {
            RecipeLog(
                action = Action.IMP_RELATED_PRODUCT_MORE,
                recipeId = recipeId,
                advertiserId = advertiserId,
            ).send()
        }
    }
}
