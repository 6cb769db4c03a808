/*
 * Sends "recommended_calendar_recipe" category events: recipe clicks tagged as card or featured,
 * overlay link impressions and clicks, and a click on previous recipes. The base class has a
 * private constructor and private Action and RecipeType enums. As a result, only its own companion
 * and the nested Recipe and OverlayLink companions can create events. Each function picks the
 * action itself, and for Recipe the type as well, so callers pass only ids.
 */
package jp.co.zenvera.android.bargain.log.log.recipe

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * Declared open only so that the nested Recipe and OverlayLink can extend it. The base itself
 * carries just the action.
 */
open class RecommendedCalendarRecipeLog private constructor(
    @SerializedName("action")
    private val action: Action,
) : ZenveraMobileAppLog("recommended_calendar_recipe") {

    private enum class Action {

        @SerializedName("imp_overlay_link")
        IMP_OVERLAY_LINK,

        @SerializedName("click_overlay_link")
        CLICK_OVERLAY_LINK,

        @SerializedName("click_recipe")
        CLICK_RECIPE,

        @SerializedName("click_previous_recipes")
        CLICK_PREVIOUS_RECIPES,
    }

    /**
     * Both companion functions use CLICK_RECIPE and differ only in recipe_type, which is "card" or
     * "featured".
     */
    class Recipe private constructor(
        action: Action,
        @SerializedName("recipe_id")
        private val recipeId: Long,
        @SerializedName("recipe_type")
        private val recipeType: RecipeType,
    ) : RecommendedCalendarRecipeLog(action) {

        companion object {
            fun logCalendarCardRecipeClick(recipeId: Long) {
                Recipe(
                    action = Action.CLICK_RECIPE,
                    recipeId = recipeId,
                    recipeType = RecipeType.CARD,
                ).send()
            }

            fun logCalendarFeaturedRecipeClick(recipeId: Long) {
                Recipe(
                    action = Action.CLICK_RECIPE,
                    recipeId = recipeId,
                    recipeType = RecipeType.FEATURED,
                ).send()
            }
        }
    }

    /**
     * Uses the same keys as the overlay log in RecipeLog but is sent under this category. The
     * function picks either the click or the impression action.
     */
    class OverlayLink private constructor(
        action: Action,
        @SerializedName("recipe_id")
        private val recipeId: Long,
        @SerializedName("inventory_category_id")
        private val inventoryCategoryId: Long,
    ) : RecommendedCalendarRecipeLog(action) {

        companion object {
            fun logCalendarOverlayLinkClick(recipeId: Long, inventoryCategoryId: Long) {
                OverlayLink(
                    action = Action.CLICK_OVERLAY_LINK,
                    recipeId = recipeId,
                    inventoryCategoryId = inventoryCategoryId,
                ).send()
            }

            fun logCalendarOverlayLinkImpression(recipeId: Long, inventoryCategoryId: Long) {
                OverlayLink(
                    action = Action.IMP_OVERLAY_LINK,
                    recipeId = recipeId,
                    inventoryCategoryId = inventoryCategoryId,
                ).send()
            }
        }
    }

    /**
     * Private, so the type can be set only through the two Recipe functions.
     */
    private enum class RecipeType {
        @SerializedName("featured")
        FEATURED,

        @SerializedName("card")
        CARD,
    }

    companion object {
        /**
         * Builds the base class itself, so this event holds no recipe id or type.
         */
        fun logPreviousRecipesClick() {
            RecommendedCalendarRecipeLog(action = Action.CLICK_PREVIOUS_RECIPES).send()
        }
    }
}
