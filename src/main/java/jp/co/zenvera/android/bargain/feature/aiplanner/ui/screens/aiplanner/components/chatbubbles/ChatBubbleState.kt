/*
 * Models each kind of bubble the AI planner chat can show as one sealed hierarchy, so a when over
 * ChatBubbleState can cover every case. Bubbles with fixed content are data objects with no
 * payload. The others carry the data their bubble needs, some of it as Flows that keep emitting
 * after the state is built.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles

import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.aiplanner.RecipeTheme
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import kotlinx.coroutines.flow.Flow

sealed class ChatBubbleState {
    data object SelfIntroductionChatBubbleState: ChatBubbleState()
    data object ThemeSelectChatBubbleState: ChatBubbleState()
    data object ExcludeIngredientsIntroChatBubbleState : ChatBubbleState()
    data object ReSuggestGreetingChatBubbleState : ChatBubbleState()

    data class FailRecipeLoadChatBubbleState(
        val recipeTheme: RecipeTheme,
    ) : ChatBubbleState()

    /**
     * isLoading is a Flow, so the bubble can follow loading progress after this state is created.
     */
    data class ThinkingUpRecipeChatBubbleState(
        val selectedThemeTitle: String,
        val isLoading: Flow<Boolean>,
    ) : ChatBubbleState()

    /**
     * Each Triple holds the recipe, whether it has products, and whether it is in the memo.
     */
    data class RecipeSuggestChatBubbleState(
        val recipeHasProductsExistsMemoTripleList: List<Triple<Recipe, Boolean, Flow<Boolean>>>
    ) : ChatBubbleState()

    data class ProductPrChatBubbleState(
        val shopToProductsList: List<Pair<ShopModel, List<Product>>>
    ) : ChatBubbleState()

    data class RecipeSuggestionFeedbackChatBubbleState(
        val point: Int? = null,
    ) : ChatBubbleState() {
        /**
         * Builds a fresh instance, which matches copy(point = point) because point is the only
         * field.
         */
        fun withPoint(point: Int?): RecipeSuggestionFeedbackChatBubbleState {
            return RecipeSuggestionFeedbackChatBubbleState(point = point)
        }
    }

    data object RequestAiPlannerFeedbackChatBubbleState : ChatBubbleState()
}
