package jp.co.zenvera.android.bargain.feature.aiplanner

import jp.co.zenvera.android.bargain.model.recipe.Recipe

/**
 * Handles destinations outside this activity's NavHost. Each call gets the activity to start from.
 */
interface AiPlannerNavigationProvider {
    fun openRecipe(
        activity: AiPlannerActivity,
        recipe: Recipe,
    )

    /**
     * Both shop values are non-null. Callers skip the call when either is missing.
     */
    fun openProductDetail(
        activity: AiPlannerActivity,
        productId: String,
        shopId: Long,
        chainAndShopName: String,
    )

    fun openPlannerSearch(activity: AiPlannerActivity)

    fun openDislikeIngredientSettings(activity: AiPlannerActivity)

    fun openShop(
        activity: AiPlannerActivity,
        shopId: Long,
        chainAndShopName: String,
    )
}
