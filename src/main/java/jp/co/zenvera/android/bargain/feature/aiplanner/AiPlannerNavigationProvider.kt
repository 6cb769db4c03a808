/*
 * Lists the ways the AI planner activity leaves its own navigation graph; each method is an
 * extension on AiPlannerActivity, so implementations act through that activity.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner

import jp.co.zenvera.android.bargain.model.recipe.Recipe

interface AiPlannerNavigationProvider {
    fun AiPlannerActivity.openRecipe(
        recipe: Recipe,
    )

    fun AiPlannerActivity.openProductDetail(
        productId: String,
        shopId: Long,
        chainAndShopName: String,
    )

    fun AiPlannerActivity.openPlannerSearch()

    fun AiPlannerActivity.openDislikeIngredientSettings()

    fun AiPlannerActivity.openShop(
        shopId: Long,
        chainAndShopName: String,
    )
}
