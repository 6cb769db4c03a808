/*
 * Sends memo_recipe category events for adding, clicking and deleting saved recipes, and for
 * deleting all of them. Unlike the sibling logs, the action is a plain string, so the companion
 * functions are where its value is fixed. RecipeMemo carries the recipe id, the advertiser id and
 * an optional Via. AllRecipeMemo carries the action alone.
 */
package jp.co.zenvera.android.bargain.log.log.recipe

import com.google.gson.annotations.SerializedName

abstract class RecipeMemoLog private constructor(
    @SerializedName("action")
    private val action: String,
) : MemoRecipeLog() {

    /**
     * Records where the add or delete happened, written using the snake_case names below.
     */
    enum class Via {

        @SerializedName("recipe_detail")
        RECIPE_DETAIL,

        @SerializedName("recommended_calendar_recipe")
        RECOMMENDED_CALENDAR_RECIPE,

        @SerializedName("previous_recommended_calendar_recipe")
        PREVIOUS_RECOMMENDED_CALENDAR_RECIPE,

        @SerializedName("suggested_recipes")
        SUGGESTED_RECIPES,
    }
    /**
     * via defaults to null so that the click event can leave it out.
     */
    class RecipeMemo(
        action: String,
        @SerializedName("recipe_id")
        private val recipeId: Long,
        @SerializedName("advertiser_id")
        private val advertiserId: Long?,
        @SerializedName("via")
        private val via: Via? = null,
    ) : RecipeMemoLog(action)

    /**
     * Carries no recipe fields, so the delete-all event sends only its action.
     */
    class AllRecipeMemo(
        action: String,
    ) : RecipeMemoLog(action)

    companion object {
        /**
         * Add and delete take the same three arguments and differ only in the action string.
         */
        fun logAddMemoRecipe(
            recipeId: Long,
            advertiserId: Long?,
            via: Via,
        ) {
            RecipeMemo(
                action = "add_memo_recipe",
                recipeId = recipeId,
                advertiserId = advertiserId,
                via = via,
            ).send()
        }

        fun logMemoRecipeClick(
            recipeId: Long,
        ) {
            // A click records neither advertiser nor via: advertiserId is passed as null and via
            // keeps its null default.
            RecipeMemo(
                action = "click_memo_recipe",
                recipeId = recipeId,
                advertiserId = null,
            ).send()
        }

        fun logDeleteMemoRecipe(
            recipeId: Long,
            advertiserId: Long?,
            via: Via,
        ) {
            RecipeMemo(
                action = "delete_memo_recipe",
                recipeId = recipeId,
                advertiserId = advertiserId,
                via = via,
            ).send()
        }

        fun logDeleteAllMemoRecipe() {
            AllRecipeMemo(
                action = "delete_all_memo_recipe",
            ).send()
        }
    }
}
