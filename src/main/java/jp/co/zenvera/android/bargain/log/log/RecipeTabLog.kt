/*
 * Logs taps on the recipe page under the recipe_page kind through two companion methods. Each
 * method fills only one of recipeId and url and leaves the other at its null default.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * レシピタブのログ送信
 */
class RecipeTabLog private constructor(
    @SerializedName("action")
    private val action: Action,
    @SerializedName("recipe_id")
    private val recipeId: Long? = null,
    @SerializedName("url")
    private val url: String? = null
) : ZenveraMobileAppLog("recipe_page") {

    companion object {
        fun sendClickLink(url: String) {
            // Here recipeId stays null, and sendClickRecipe below leaves url null, so one entry
            // never carries both.
            RecipeTabLog(
                action = Action.CLICK_LINK,
                url = url
            ).send()
        }

        fun sendClickRecipe(recipeId: Long) {
            RecipeTabLog(
                action = Action.CLICK_RECIPE,
                recipeId = recipeId
            ).send()
        }
    }

    private enum class Action {
        @SerializedName("click_recipe")
        CLICK_RECIPE,

        @SerializedName("click_link")
        CLICK_LINK
    }
}
