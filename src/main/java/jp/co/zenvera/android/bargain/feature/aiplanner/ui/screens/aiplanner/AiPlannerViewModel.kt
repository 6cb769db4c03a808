/*
 * Runs the AI planner chat screen: the conversation is a list of chat bubble states that grows by
 * appending, and every user action arrives through onEvent. A theme choice or retry leads to
 * suggestRecipe, which adds a loading bubble, asks the suggestion use case for recipes and then
 * appends the result bubbles, or a failure bubble that keeps the theme for retry. Scroll targets
 * go out through messageFlow as bubble indexes, and one-off messages go out through effectFlow as
 * string resource ids. Dialog state for disliked recipes and ingredients is held in separate
 * Compose states. Persistent flags in AiPlannerState choose the opening bubbles and whether
 * feedback is asked for.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnClickDoNotLikeThisRecipe
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnClickNextOfSelfIntroduction
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnClickProductMemoButton
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnClickRecipeMemoButton
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnClickRegisterDislikeIngredientFromRecipe
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnClickRetryRecipeSuggestion
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnClickSendRecipeSuggestionFeedback
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnDismissDislikeIngredientSelectDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnDismissNeverAppearsDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnRecipeThemeSelected
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnSelectRecipeSuggestionPoint
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent.OnSelectedDislikeIngredientFromRecipe
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState.ExcludeIngredientsIntroChatBubbleState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState.FailRecipeLoadChatBubbleState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState.ProductPrChatBubbleState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState.RecipeSuggestChatBubbleState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState.RecipeSuggestionFeedbackChatBubbleState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState.RequestAiPlannerFeedbackChatBubbleState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState.ThemeSelectChatBubbleState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState.ThinkingUpRecipeChatBubbleState
import jp.co.zenvera.android.bargain.log.log.AiPlannerLog
import jp.co.zenvera.android.bargain.log.log.AiPlannerLog.ExcludeIngredientSource.RECIPE
import jp.co.zenvera.android.bargain.log.log.recipe.RecipeMemoLog
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.aiplanner.RecipeTheme
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.preferences.AiPlannerState
import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients.RegisterDislikeIngredientUseCase
import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikerecipe.RegisterDislikeRecipeUseCase
import jp.co.zenvera.android.bargain.usecase.aiplanner.suggestrecipes.AiPlannerSuggestRecipesUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetObservableRecipeMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.product.SaveProductMemoUseCase
import jp.co.zenvera.android.bargain.usecase.recipememo.RecipeMemoUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AiPlannerViewModel @Inject constructor(
    private val suggestRecipesUseCase: AiPlannerSuggestRecipesUseCase,
    private val recipeMemoUseCase: RecipeMemoUseCase,
    private val saveProductMemoUseCase: SaveProductMemoUseCase,
    private val registerDislikeRecipeUseCase: RegisterDislikeRecipeUseCase,
    private val registerDislikeIngredientUseCase: RegisterDislikeIngredientUseCase,
    getObservableRecipeMemoUseCase: GetObservableRecipeMemoUseCase,
) : ViewModel() {

    // region content state
    private val _chatBubbleStates = mutableStateOf<List<ChatBubbleState>>(
        if (AiPlannerState.alreadyRecipeSuggested) {
            // Users who already got a suggestion skip the introduction and go straight to the
            // greeting and theme selection.
            listOf(
                ChatBubbleState.ReSuggestGreetingChatBubbleState,
                ChatBubbleState.ThemeSelectChatBubbleState,
            )
        } else {
            // First-time users start with only the introduction, and OnClickNextOfSelfIntroduction
            // later appends the theme selection.
            listOf(ChatBubbleState.SelfIntroductionChatBubbleState)
        }
    )
    val chatBubbleStates: State<List<ChatBubbleState>> = _chatBubbleStates

    /**
     * The list is replaced by a new one rather than changed in place, because mutableStateOf only
     * notifies Compose when its value is assigned.
     */
    private fun appendChatBubbles(vararg states: ChatBubbleState) {
        _chatBubbleStates.value = _chatBubbleStates.value.appendBubbles(*states)
    }

    /**
     * Carries the index of the bubble to scroll to; with a buffer of one, a second send suspends
     * until the first value is taken, and receiveAsFlow hands each value to one collector only
     * once.
     */
    private val messageChannel = Channel<Int>(1)
    val messageFlow = messageChannel.receiveAsFlow()

    /**
     * Live list of saved recipe memos, mapped per recipe into a flag showing whether a memo exists
     * for it.
     */
    private val recipeMemoFlow = getObservableRecipeMemoUseCase.observeRecipeMemos()

    /**
     * Carries string resource ids for one-off messages such as saved, deleted or failed.
     */
    private val effectChannel = Channel<Int>(1)
    val effectFlow = effectChannel.receiveAsFlow()

    /**
     * A non-null text means the "never appears" dialog is showing with that text; it is set by
     * disliking a recipe or by registering an ingredient, and cleared on dismiss.
     */
    private val _dislikedRecipe = mutableStateOf<String?>(null)
    val dislikedRecipeState: State<String?> = _dislikedRecipe

    /**
     * A non-null list opens the ingredient selection dialog with those ingredients; null closes
     * it.
     */
    private val _selectedDislikeIngredient = mutableStateOf<List<RecipeIngredientTag>?>(null)
    val selectedDislikeIngredientState: State<List<RecipeIngredientTag>?> =
        _selectedDislikeIngredient

    private val _dislikeIngredientLoading = mutableStateOf(false)
    val dislikeIngredientLoadingState: State<Boolean> = _dislikeIngredientLoading
    // endregion

    private val logger = Timber.tag("AiPlannerViewModel")

    /**
     * Maps each UI event to a state change, a background task or both.
     */
    fun onEvent(event: AiPlannerEvent) {
        when (event) {
            is OnRecipeThemeSelected -> {
                // The planning run is logged with the theme id before the suggestion starts.
                AiPlannerLog.execPlanning(event.recipeTheme.id)
                suggestRecipe(event.recipeTheme)
            }

            OnClickNextOfSelfIntroduction -> {
                appendChatBubbles(ThemeSelectChatBubbleState)
                setScrollToIndexToTail()
            }

            AiPlannerEvent.OnClickRecipeSuggest -> {
                appendChatBubbles(ThemeSelectChatBubbleState)
                setScrollToIndexToTail()
            }

            is OnClickRetryRecipeSuggestion -> suggestRecipe(event.recipeTheme)

            is OnClickRecipeMemoButton -> {
                viewModelScope.launch {
                    val recipe = event.recipe
                    val advertiserId = recipe.advertiser?.id
                    // existsMemo tells which way to toggle: a missing memo is saved, an existing
                    // one is deleted.
                    if (!event.existsMemo) {
                        recipeMemoUseCase.saveMemo(recipe)
                        // The message and the log follow the save, so if the save throws, neither
                        // is sent.
                        effectChannel.send(R.string.recipe_memo_saved)
                        RecipeMemoLog.logAddMemoRecipe(
                            recipeId = recipe.id,
                            advertiserId = advertiserId,
                            via = RecipeMemoLog.Via.SUGGESTED_RECIPES,
                        )
                    } else {
                        recipeMemoUseCase.deleteMemo(recipe.id)
                        effectChannel.send(R.string.recipe_memo_deleted)
                        RecipeMemoLog.logDeleteMemoRecipe(
                            recipeId = recipe.id,
                            advertiserId = advertiserId,
                            via = RecipeMemoLog.Via.SUGGESTED_RECIPES,
                        )
                    }
                }
            }

            is OnClickDoNotLikeThisRecipe -> {
                // The dialog and the removal of the recipe from the bubbles happen at once, while
                // the registration runs afterwards in the background.
                _dislikedRecipe.value = event.displayString
                removeRecipeSuggestion(event.recipe.id)
                viewModelScope.launch {
                    registerDislikeRecipeUseCase.register(event.recipe.id)
                }
            }

            OnDismissNeverAppearsDialog -> {
                _dislikedRecipe.value = null
            }

            is OnClickProductMemoButton -> {
                viewModelScope.launch {
                    val memo = ProductMemo.create(event.product, event.shop)
                    // saveProductMemos starts its own coroutine, so this log line runs as soon as
                    // the save is launched, not after it finishes.
                    saveProductMemos(memo)
                    ShoppingMemoLog.logAddProductMemo(
                        shopId = memo.shopId,
                        productName = memo.productName,
                        addType = ShoppingMemoLog.AddProductMemoType.SUGGESTED_RECIPES,
                    )
                }
            }

            is OnClickRegisterDislikeIngredientFromRecipe -> {
                _selectedDislikeIngredient.value = event.ingredients
            }

            OnDismissDislikeIngredientSelectDialog -> {
                _selectedDislikeIngredient.value = null
            }

            is OnSelectedDislikeIngredientFromRecipe -> {
                // The selection dialog is closed first, then the loading flag covers the
                // registration call.
                _selectedDislikeIngredient.value = null
                viewModelScope.launch {
                    _dislikeIngredientLoading.value = true
                    try {
                        registerDislikeIngredientUseCase(longArrayOf(event.ingredient.ingredientId))
                        // On success the "never appears" dialog is reused, showing the ingredient
                        // name instead of a recipe.
                        _dislikedRecipe.value = event.ingredient.name
                        AiPlannerLog.addExcludeIngredientTag(
                            ingredientTagId = event.ingredient.ingredientId,
                            via = RECIPE,
                        )
                    } catch (e: Exception) {
                        logger.d(e)
                        // Any exception ends in the failure message, and the finally block clears
                        // the loading flag on both paths.
                        effectChannel.send(R.string.dislike_ingredient_register_failed)
                    } finally {
                        _dislikeIngredientLoading.value = false
                    }
                }
            }

            is OnSelectRecipeSuggestionPoint -> {
                updateSuggestionFeedback(event.point)
            }

            is OnClickSendRecipeSuggestionFeedback -> {
                appendChatBubbles(RequestAiPlannerFeedbackChatBubbleState)
                setScrollToIndexToTail()
                // Stored so that later suggestion rounds append the feedback request instead of
                // the point feedback bubble.
                AiPlannerState.alreadyReviewedRecipeSuggestion = true
                AiPlannerLog.review(event.point)
            }
        }
    }

    /**
     * Rebuilds every recipe suggestion bubble without the triples whose recipe id matches and
     * leaves other bubbles as they are. For example, if rounds one and two both suggested recipe
     * 42, it is removed from both bubbles.
     */
    private fun removeRecipeSuggestion(recipeId: Long) {
        _chatBubbleStates.value = _chatBubbleStates.value.map { chatBubbleState ->
            when (chatBubbleState) {
                is RecipeSuggestChatBubbleState -> {
                    RecipeSuggestChatBubbleState(
                        chatBubbleState.recipeHasProductsExistsMemoTripleList
                            .filter {
                                it.first.id != recipeId
                            },
                    )
                }

                else -> chatBubbleState
            }
        }
    }

    /**
     * Only the last bubble can take the point, and only if it is a feedback bubble. If the list
     * ends with, say, a feedback request bubble, the point is ignored and the list stays
     * unchanged.
     */
    private fun updateSuggestionFeedback(point: Int) {
        _chatBubbleStates.value = _chatBubbleStates.value.mapIndexed { index, chatBubbleState ->
            when {
                index == _chatBubbleStates.value.lastIndex &&
                        chatBubbleState is RecipeSuggestionFeedbackChatBubbleState -> {
                    chatBubbleState.withPoint(point)
                }

                else -> chatBubbleState
            }
        }
    }

    private fun saveProductMemos(vararg productMemo: ProductMemo) {
        viewModelScope.launch {
            try {
                // The saves run in parallel, and coroutineScope waits for all of them; the first
                // failure cancels the rest and is thrown from here.
                coroutineScope {
                    productMemo.map { memo ->
                        async {
                            saveProductMemoUseCase.save(memo)
                        }
                    }.awaitAll()
                }
                // One success message is sent after every memo is saved, not one per memo.
                effectChannel.send(R.string.product_memo_saved)
            } catch (e: AlreadyReachedMaxMemoCountException) {
                // Only the memo limit exception is caught; it replaces the success message with
                // the limit message.
                effectChannel.send(R.string.product_memo_limit_reached)
            }
        }
    }

    private fun setScrollToIndexToTail() {
        viewModelScope.launch {
            // The last index is read when the coroutine runs, so the scroll targets whatever
            // bubble is last at that moment.
            messageChannel.send(_chatBubbleStates.value.lastIndex)
        }
    }

    private fun suggestRecipe(recipeTheme: RecipeTheme) {
        // This flow is held by the thinking bubble, and the finally block below turns it off
        // whether the suggestion succeeds or fails.
        val isLoadingFlow = MutableStateFlow(true)
        appendChatBubbles(
            ThinkingUpRecipeChatBubbleState(
                selectedThemeTitle = recipeTheme.title,
                isLoading = isLoadingFlow,
            )
        )
        setScrollToIndexToTail()
        viewModelScope.launch {
            try {
                val recipes = suggestRecipesUseCase.suggestRecipes(recipeTheme.id)
                // Each recipe becomes a triple: the recipe, whether its ingredient list is
                // non-empty, and a flow of whether a memo exists for it, so the memo button
                // updates after a save or delete.
                val themePrVisibleRecipes = recipes
                    .map { pair ->
                        pair.first to pair.second.isNotEmpty()
                    }
                    .map {
                        Triple(first = it.first, second = it.second, third = recipeMemoFlow
                            .map { recipeMemos ->
                                recipeMemos.any { recipeMemo -> recipeMemo.recipeId == it.first.id }
                            })
                    }
                appendChatBubbles(RecipeSuggestChatBubbleState(themePrVisibleRecipes))
                // The scroll request is sent after a 100 ms pause and targets the suggestion
                // bubble, since the product and feedback bubbles are appended after it.
                delay(100)

                setScrollToIndexToTail()

                // Set only on success, so a later screen opens with the re-suggest greeting.
                AiPlannerState.alreadyRecipeSuggested = true

                // The first flatten joins the product lists of all ingredients of all recipes, and
                // the second yields single products.
                val recipeProducts = recipes.map {
                    it.second.map { ingredient -> ingredient.products }
                }.flatten().flatten()
                // Products without a shop are dropped, the rest grouped by shop and deduplicated
                // by id within each shop. For example, A(shop1, id 1), B(shop1, id 1), C(shop2, id
                // 2) and D(no shop) give [(shop1, [A]), (shop2, [C])].
                val shopProductMap = recipeProducts
                    .filter { product -> product.shop != null }
                    .groupBy { product -> product.shop }
                    .map { (shop, products) ->
                        shop to products.distinctBy {
                            it.id
                        }
                    }
                    .toList()
                // The shop bubble is added only when at least one suggested product has a shop.
                if (shopProductMap.isNotEmpty()) {
                    // groupBy keys the map by the nullable shop type; null shops were filtered out
                    // above, which is what the cast relies on.
                    @Suppress("UNCHECKED_CAST")
                    appendChatBubbles(
                        ProductPrChatBubbleState(
                            shopToProductsList = shopProductMap as List<Pair<ShopModel, List<Product>>>
                        )
                    )
                }

                // Users who have not yet sent a review get the ingredient exclusion intro and an
                // empty point bubble; the rest get the feedback request.
                if (!AiPlannerState.alreadyReviewedRecipeSuggestion) {
                    appendChatBubbles(
                        ExcludeIngredientsIntroChatBubbleState,
                        RecipeSuggestionFeedbackChatBubbleState(point = null),
                    )
                } else {
                    appendChatBubbles(
                        RequestAiPlannerFeedbackChatBubbleState
                    )
                }
            } catch (e: Exception) {
                // Any exception adds a failure bubble that keeps the theme, which
                // OnClickRetryRecipeSuggestion passes back to suggestRecipe.
                logger.d(e)
                appendChatBubbles(
                    FailRecipeLoadChatBubbleState(recipeTheme = recipeTheme)
                )
                AiPlannerLog.reportError(recipeTheme.id)
            } finally {
                isLoadingFlow.emit(false)
            }
        }
    }

    private companion object {
        @Suppress("SpreadOperator")
        fun List<ChatBubbleState>.appendBubbles(vararg states: ChatBubbleState): List<ChatBubbleState> {
            return this + listOf(*states)
        }
    }
}
