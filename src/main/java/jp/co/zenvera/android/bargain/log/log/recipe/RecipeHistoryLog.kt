/*
 * Sends memo_recipe category events for the recipe viewing history. Delete carries only the action
 * "delete_all_history", and Click adds the recipe id under "recipe_id". The private constructor
 * limits subclasses to these nested ones, and the companion functions create and send them in one
 * step.
 */
package jp.co.zenvera.android.bargain.log.log.recipe

import com.google.gson.annotations.SerializedName

/**
 * メモリピにおける閲覧履歴のログ
 */
abstract class RecipeHistoryLog private constructor(
    @SerializedName("action")
    private val action: String,
) : MemoRecipeLog() {

    class Delete : RecipeHistoryLog(action = "delete_all_history")

    class Click(
        @SerializedName("recipe_id")
        private val recipeId: Long,
    ) : RecipeHistoryLog(action = "click_history")

    companion object {
        fun logHistoryClick(recipeId: Long) {
            Click(
                recipeId = recipeId,
            ).send()
        }

        fun logDeleteAllHistory() {
            Delete().send()
        }
    }
}
