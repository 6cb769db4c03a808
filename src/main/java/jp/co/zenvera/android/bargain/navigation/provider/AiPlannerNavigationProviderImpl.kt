/*
 * Implements the AI planner's navigation as extension functions on AiPlannerActivity, so every
 * call starts its target from that activity. Recipe detail, product detail, recipe memo and shop
 * preview go through startActivity. Planner search opens a fixed form page through
 * CustomTabsHelper instead.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.aiplanner.AiPlannerActivity
import jp.co.zenvera.android.bargain.feature.aiplanner.AiPlannerNavigationProvider
import jp.co.zenvera.android.bargain.feature.recipememo.RecipeMemoActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity

/**
 * customTabsHelper is used only by openPlannerSearch.
 */
internal class AiPlannerNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper
) : AiPlannerNavigationProvider {

    /**
     * Builds the detail intent from the whole Recipe object rather than from an id.
     */
    override fun AiPlannerActivity.openRecipe(recipe: Recipe) = startActivity(
        RecipeDetailActivity.createIntentFromRecipe(
            context = this,
            recipe = recipe
        )
    )

    /**
     * The date is always TODAY, so a caller cannot ask for the product on another date.
     */
    override fun AiPlannerActivity.openProductDetail(
        productId: String,
        shopId: Long,
        chainAndShopName: String
    ) = startActivity(
        ProductDetailActivity.createIntent(
            context = this,
            productId = productId,
            shopId = shopId,
            chainAndShopName = chainAndShopName,
            date = BargainDate.TODAY
        )
    )

    /**
     * Goes through the injected helper rather than startActivity, so no activity of this app is
     * started here.
     */
    override fun AiPlannerActivity.openPlannerSearch() = customTabsHelper.launchUrl(
        context = this,
        url = "https://docs.google.com/forms/d/e/FORM_ID/viewform"
    )

    /**
     * Dislike-ingredient settings are handled by RecipeMemoActivity, which is opened with no extra
     * arguments.
     */
    override fun AiPlannerActivity.openDislikeIngredientSettings() =
        startActivity(RecipeMemoActivity.createIntent(this))

    /**
     * eventSource tags the preview with "ai_planner" as the screen it was opened from.
     */
    override fun AiPlannerActivity.openShop(shopId: Long, chainAndShopName: String) =
        startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = this,
                shopId = shopId,
                eventSource = "ai_planner"
            )
        )
}
