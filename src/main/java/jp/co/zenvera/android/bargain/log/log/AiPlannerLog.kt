/*
 * Records chat planner events as objects whose @SerializedName fields give the keys of the sent
 * record. Callers never build an instance directly: each companion function picks one Action,
 * fills only the fields that action uses, leaves the rest null, and calls send() at once. Two
 * constant fields, tableName and event, ride along on every instance, and the nested enums fix the
 * values callers can pass for type and via.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * The private constructor makes the companion functions the only way in, so each action always
 * pairs with its own set of fields; type is declared as the Type interface so it can hold either
 * RecipeMenuType or BottomMenuType.
 */
class AiPlannerLog private constructor(
    @SerializedName("action") private val action: Action,
    @SerializedName("theme") private val theme: Int? = null,
    @SerializedName("recipe_id") private val recipeId: Long? = null,
    @SerializedName("has_products") private val hasProducts: Boolean? = null,
    @SerializedName("type") private val type: Type? = null,
    @SerializedName("shop_id") private val shopId: Long? = null,
    @SerializedName("product_id") private val productId: String? = null,
    @SerializedName("point") private val point: Int? = null,
    @SerializedName("ingredient_tag_id") private val ingredientTagId: Long? = null,
    @SerializedName("via") private val via: ExcludeIngredientSource? = null
) : BargainLog {

    @SerializedName("table_name")
    private val tableName = "zenvera_mobile_app_chat_planner"

    @SerializedName("event")
    private val event = "chat_planner"

    private enum class Action {
        @SerializedName("click_chat_planner")
        CLICK_CHAT_PLANNER,

        @SerializedName("exec_planning")
        EXEC_PLANNING,

        @SerializedName("click_recipe")
        CLICK_RECIPE,

        @SerializedName("click_recipe_menu")
        CLICK_RECIPE_MENU,

        @SerializedName("error")
        ERROR,

        @SerializedName("click_product")
        CLICK_PRODUCT,

        @SerializedName("review")
        REVIEW,

        @SerializedName("click_bottom_menu")
        CLICK_BOTTOM_MENU,

        @SerializedName("add_exclude_ingredient_tag")
        ADD_EXCLUDE_INGREDIENT_TAG,

        @SerializedName("delete_exclude_ingredient_tag")
        DELETE_EXCLUDE_INGREDIENT_TAG
    }

    /**
     * Marker interface with no members; RecipeMenuType and BottomMenuType implement it so the
     * single type field can carry either.
     */
    interface Type

    enum class RecipeMenuType : Type {
        @SerializedName("exclude_ingredient")
        EXCLUDE_INGREDIENT,

        @SerializedName("exclude_recipe")
        EXCLUDE_RECIPE
    }

    enum class BottomMenuType : Type {
        @SerializedName("planner")
        PLANNER,

        @SerializedName("memo")
        MEMO,

        @SerializedName("exclude")
        EXCLUDE
    }

    enum class ExcludeIngredientSource {
        @SerializedName("recipe")
        RECIPE,

        @SerializedName("list")
        LIST
    }

    /**
     * Overrides only to call BargainLog's default send(); nothing is added before or after it.
     */
    override fun send() {
        super.send()
    }

    companion object {
        fun clickChatPlanner() = AiPlannerLog(
            action = Action.CLICK_CHAT_PLANNER
        ).send()

        /**
         * recipeThemeId may be null, which leaves theme null just as when it is not passed;
         * reportError below builds the same shape under Action.ERROR.
         */
        fun execPlanning(recipeThemeId: Int?) = AiPlannerLog(
            action = Action.EXEC_PLANNING,
            theme = recipeThemeId
        ).send()

        fun clickRecipe(recipeId: Long, hasProducts: Boolean) = AiPlannerLog(
            action = Action.CLICK_RECIPE,
            recipeId = recipeId,
            hasProducts = hasProducts
        ).send()

        fun clickRecipeMenu(recipeMenuType: RecipeMenuType) = AiPlannerLog(
            action = Action.CLICK_RECIPE_MENU,
            type = recipeMenuType
        ).send()

        fun reportError(recipeThemeId: Int?) = AiPlannerLog(
            action = Action.ERROR,
            theme = recipeThemeId
        ).send()

        fun clickProduct(shopId: Long, productId: String) = AiPlannerLog(
            action = Action.CLICK_PRODUCT,
            shopId = shopId,
            productId = productId
        ).send()

        fun review(point: Int) = AiPlannerLog(
            action = Action.REVIEW,
            point = point
        ).send()

        fun clickBottomMenu(bottomMenuType: BottomMenuType) = AiPlannerLog(
            action = Action.CLICK_BOTTOM_MENU,
            type = bottomMenuType
        ).send()

        /**
         * via records whether the tag was added from a recipe or from the list; the delete path
         * takes no source.
         */
        fun addExcludeIngredientTag(ingredientTagId: Long, via: ExcludeIngredientSource) = AiPlannerLog(
            action = Action.ADD_EXCLUDE_INGREDIENT_TAG,
            ingredientTagId = ingredientTagId,
            via = via
        ).send()

        fun deleteExcludeIngredientTag(ingredientTagId: Long) = AiPlannerLog(
            action = Action.DELETE_EXCLUDE_INGREDIENT_TAG,
            ingredientTagId = ingredientTagId
        ).send()
    }
}
