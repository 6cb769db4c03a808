package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles

import jp.co.zenvera.android.bargain.model.aiplanner.RecipeTheme
import kotlinx.coroutines.flow.Flow

/**
 * Sealed, so a when over these states is exhaustive and every new subtype must be handled there.
 */
sealed class ChatBubbleState {
    data object SelfIntroductionChatBubbleState: ChatBubbleState()
    data object ThemeSelectChatBubbleState: ChatBubbleState()
    data object ExcludeIngredientsIntroChatBubbleState : ChatBubbleState()
    data object ReSuggestGreetingChatBubbleState : ChatBubbleState()

    data class FailRecipeLoadChatBubbleState(
        val recipeTheme: RecipeTheme,
    ) : ChatBubbleState()

    data class ThinkingUpRecipeChatBubbleState(
        val selectedThemeTitle: String,
        val isLoading: Flow<Unit>,
    ) : ChatBubbleState()

    /**
     * Star-projected element types are unchecked here; readers must cast each Triple's members.
     */
    data class RecipeSuggestChatBubbleState(
        val recipeHasProductsExistsMemoTripleList: List<Triple<*, *, *>>
    ) : ChatBubbleState()

    data class ProductPrChatBubbleState(
        val shopToProductsList: List<Pair<*, *>>
    ) : ChatBubbleState()

    data class RecipeSuggestionFeedbackChatBubbleState(
        val point: Int? = null,
    ) : ChatBubbleState() {
        /**
         * Returns a new instance; passing null clears the point back to its default.
         */
        fun withPoint(point: Int?): RecipeSuggestionFeedbackChatBubbleState {
            return RecipeSuggestionFeedbackChatBubbleState(point = point)
        }
    }

    data object RequestAiPlannerFeedbackChatBubbleState : ChatBubbleState()
}
