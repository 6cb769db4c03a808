/*
 * Records recipe list events: each call in ListItem builds a RecipeListLog with the action, shop
 * ID and recipe ID, then calls send() on it at once, so no instance outlives the call.
 */
package jp.co.zenvera.android.bargain.log.log.recipelist

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraAndroidLog

class RecipeListLog private constructor(
    @SerializedName("action") private val action: String,
    @SerializedName("shop_id") private val shopId: Long,
    @SerializedName("recipe_id") private val recipeId: Long
) : ZenveraAndroidLog() {

    // 固定値で設定
    @SerializedName("event") private val event = "recipe_list"

    object ListItem {

        /**
         * クリック
         */
        fun logRecipeClick(shopId: Long, recipeId: Long) {
            // Sends action click_recipe; the event field is fixed to recipe_list, so only the
            // action and the two IDs vary between calls.
            RecipeListLog(
                action = "click_recipe",
                shopId = shopId,
                recipeId = recipeId
            ).send()
        }

        /**
         * 表示
         */
        fun logRecipeImpression(shopId: Long, recipeId: Long) {
            RecipeListLog(
                action = "imp_recipe",
                shopId = shopId,
                recipeId = recipeId
            ).send()
        }
    }
}
