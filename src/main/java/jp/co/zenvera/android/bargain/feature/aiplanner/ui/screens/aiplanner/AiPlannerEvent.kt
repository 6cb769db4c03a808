/*
 * Defines every user action the AI planner screen can emit, each as an immutable value carrying
 * only what its handler needs, such as a recipe, theme, ingredient tag, product with shop, or
 * point score. Because the interface is sealed, a `when` over it can be exhaustive, so a new case
 * must be handled wherever events are matched.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner

import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.aiplanner.RecipeTheme
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.model.shop.ShopModel

sealed interface AiPlannerEvent {
    data class OnRecipeThemeSelected(val recipeTheme: RecipeTheme) : AiPlannerEvent
    data class OnClickRetryRecipeSuggestion(val recipeTheme: RecipeTheme) : AiPlannerEvent
    data class OnClickRecipeMemoButton(
        val recipe: Recipe,
        val existsMemo: Boolean
    ) : AiPlannerEvent

    data class OnClickDoNotLikeThisRecipe(
        val recipe: Recipe,
        val displayString: String
    ) : AiPlannerEvent

    data object OnDismissNeverAppearsDialog : AiPlannerEvent
    /**
     * The list is passed through as given, so an empty list is not rejected here.
     */
    data class OnClickRegisterDislikeIngredientFromRecipe(val ingredients: List<RecipeIngredientTag>) : AiPlannerEvent
    data class OnSelectedDislikeIngredientFromRecipe(val ingredient: RecipeIngredientTag) : AiPlannerEvent
    data object OnDismissDislikeIngredientSelectDialog : AiPlannerEvent
    data object OnClickNextOfSelfIntroduction : AiPlannerEvent
    data object OnClickRecipeSuggest : AiPlannerEvent
    data class OnClickProductMemoButton(val product: Product, val shop: ShopModel) : AiPlannerEvent
    /**
     * Neither point event checks its Int range, so any bounds are left to the handler.
     */
    data class OnClickSendRecipeSuggestionFeedback(val point: Int) : AiPlannerEvent
    data class OnSelectRecipeSuggestionPoint(val point: Int) : AiPlannerEvent
}
