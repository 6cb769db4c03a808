/*
 * Renders the AI planner chat screen: a scaffold with an app bar and a bottom menu over a tiled
 * image background, and a scrolling list of chat bubbles built from the view model's bubble state
 * list. Taps on the bottom bar, bubbles and dialogs either become AiPlannerEvent values passed to
 * the view model's onEvent, or go to the navigation callbacks supplied by the caller. Many of
 * these taps are followed by an AiPlannerLog call. Two one-shot flows from the view model are
 * collected for as long as the screen is composed: one shows toasts by string resource id, and the
 * other scrolls the list to an emitted index. At most one dialog is shown at a time, chosen from
 * the view model's dialog states.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.ChatBubble
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.bottombar.AiPlannerBottomBar
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.FailRecipeLoadChatBubble
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ProductPrChatBubble
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.RecipeSuggestChatBubble
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.RecipeSuggestionFeedbackChatBubble
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.RequestAiPlannerFeedbackChatBubble
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.SelfIntroductionChatBubble
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ThemeSelectChatBubble
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.dialogs.DislikeIngredientSelectDialog
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.dialogs.NeverAppearsDialog
import jp.co.zenvera.android.bargain.log.log.AiPlannerLog
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable for the planner. The model defaults to the Hilt view model of the current
 * ViewModelStoreOwner, so the bubble list and dialog state live in that owner rather than in this
 * composition. Each callback parameter is only invoked from a click handler, after or alongside
 * the matching log call.
 */
@Composable
fun AiPlannerScreen(
    onClickArrowBack: () -> Unit,
    onClickSavedRecipe: () -> Unit,
    onClickDislikeIngredients: () -> Unit,
    onClickRecipe: (Recipe) -> Unit,
    onClickShop: (ShopModel) -> Unit,
    onClickProduct: (Product) -> Unit,
    onClickSendFeedback: () -> Unit,
    model: AiPlannerViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The background drawable is rendered to a 512x512 bitmap, through the Drawable's current
    // state, and wrapped as an ImageBitmap. If the resource lookup returns null, bitmap is null
    // and the Box further down falls back to the plain palette background colour.
    val bitmap = ContextCompat.getDrawable(LocalContext.current, R.drawable.ai_planner_background)
        ?.current?.toBitmap(width = 512, height = 512)?.asImageBitmap()

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted by recomposition. Each emitted value is a string resource id shown as a toast.
    LaunchedEffect(Unit) {
        model.effectFlow.collectLatest { messageId ->
            context.showToastById(messageId)
        }
    }

    // In the bottom bar, only the recipe suggestion button stays inside this screen by sending an
    // event to the view model. The memo and exclude buttons hand off to navigation callbacks.
    // Every button logs its own BottomMenuType after the action.
    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = stringResource(id = R.string.ai_planner_title),
                onBackClick = onClickArrowBack
            )
        },
        bottomBar = {
            AiPlannerBottomBar(
                onClickMakeRecipeSuggestion = {
                    model.onEvent(AiPlannerEvent.OnClickRecipeSuggest)
                    AiPlannerLog.clickBottomMenu(bottomMenuType = AiPlannerLog.BottomMenuType.PLANNER)
                },
                onClickSavedRecipe = {
                    onClickSavedRecipe.invoke()
                    AiPlannerLog.clickBottomMenu(bottomMenuType = AiPlannerLog.BottomMenuType.MEMO)
                },
                onClickDislikeIngredients = {
                    onClickDislikeIngredients.invoke()
                    AiPlannerLog.clickBottomMenu(bottomMenuType = AiPlannerLog.BottomMenuType.EXCLUDE)
                }
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    bitmap?.let {
                        // The shader brush is remembered against the bitmap instance and is
                        // rebuilt only when a different bitmap object arrives. Repeated tiling on
                        // both axes covers the full box with copies of the 512x512 image.
                        val brush = remember(it) {
                            ShaderBrush(ImageShader(it, TileMode.Repeated, TileMode.Repeated))
                        }
                        Modifier.background(brush)
                    } ?: Modifier.background(ZenveraPalette.background)
                )
        ) {
            // The scaffold's inner padding is applied to the list content only. The background
            // therefore fills the whole box, while the bubbles sit between the app bar and the
            // bottom bar.
            AiPlannerContent(
                model = model,
                modifier = Modifier.padding(padding),
                onClickRecipe = onClickRecipe,
                onClickShop = onClickShop,
                onClickProduct = onClickProduct,
                onClickSendFeedback = onClickSendFeedback
            )
        }
    }
}

/**
 * Draws the dialogs, the loading indicator and the bubble list. Every reference to model state is
 * read here, so any change to those states recomposes this function and not the outer scaffold.
 */
@Composable
private fun AiPlannerContent(
    model: AiPlannerViewModel,
    modifier: Modifier = Modifier,
    onClickRecipe: (Recipe) -> Unit,
    onClickShop: (ShopModel) -> Unit,
    onClickProduct: (Product) -> Unit,
    onClickSendFeedback: () -> Unit,
) {
    // Delegated reading of the State subscribes this composable to changes in the bubble list, so
    // appending a bubble recomposes the list.
    val chatBubbles by model.chatBubbleStates
    val listState = rememberLazyListState()
    // Used for the list's bottom padding of a third of the screen height. For example, a 780dp
    // screen gives 260dp of padding, so the last bubble can scroll well clear of the bottom bar.
    val currentHeight = LocalConfiguration.current.screenHeightDp.dp

    // Scroll to the item index emitted by the view model
    LaunchedEffect(Unit) {
        // collectLatest cancels a pending scroll if a newer index is emitted during the 10 ms
        // delay, so only the latest index is scrolled to. scrollToItem jumps straight there
        // without animation.
        model.messageFlow.collectLatest { index ->
            delay(10)
            listState.scrollToItem(index)
        }
    }

    // Both of these states are nullable. A non-null value means the corresponding dialog should be
    // open.
    val neverAppearsMessage by model.dislikedRecipeState
    val dislikeIngredients by model.selectedDislikeIngredientState

    // The branches are checked in order, so the never-appears dialog takes precedence over
    // ingredient selection. The progress indicator can only show while neither dialog is open. The
    // !! operators re-read delegated state that was just found non-null, because a smart cast is
    // not possible on a delegated property.
    when {
        neverAppearsMessage != null -> {
            NeverAppearsDialog(
                neverAppearTarget = neverAppearsMessage!!,
                onDismissRequest = { model.onEvent(AiPlannerEvent.OnDismissNeverAppearsDialog) }
            )
        }

        dislikeIngredients != null -> {
            DislikeIngredientSelectDialog(
                ingredients = dislikeIngredients!!,
                onIngredientSelected = { model.onEvent(AiPlannerEvent.OnSelectedDislikeIngredientFromRecipe(it)) },
                onDismissRequest = { model.onEvent(AiPlannerEvent.OnDismissDislikeIngredientSelectDialog) }
            )
        }

        else -> {
            // The state's value is read directly, so this branch recomposes when loading starts or
            // ends.
            if (model.dislikeIngredientLoadingState.value) {
                ZenveraSmallProgress(
                    null,
                    state = ZenveraProgressState.Loading
                )
            }
        }
    }

    // The list is emitted after the dialog branch in every case, so it stays composed underneath
    // whichever dialog is showing.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(
            top = 24.dp,
            start = 24.dp,
            end = 24.dp,
            bottom = currentHeight / 3
        ),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Items carry no keys and are identified by position. last is true only for the final
        // index; with 5 bubbles, only index 4 qualifies. Interactive bubbles therefore go inert as
        // soon as a newer bubble is appended after them.
        itemsIndexed(chatBubbles) { index, chat ->
            val last = chatBubbles.size - 1 == index
            when (chat) {
                is ChatBubbleState.SelfIntroductionChatBubbleState -> {
                    SelfIntroductionChatBubble(
                        enabled = last,
                        onClickNext = { model.onEvent(AiPlannerEvent.OnClickNextOfSelfIntroduction) }
                    )
                }

                is ChatBubbleState.ThemeSelectChatBubbleState -> {
                    ThemeSelectChatBubble(
                        enabled = last,
                        onThemeSelected = { model.onEvent(AiPlannerEvent.OnRecipeThemeSelected(it)) }
                    )
                }

                is ChatBubbleState.ThinkingUpRecipeChatBubbleState -> {
                    // isLoading comes from a flow collected into state with an initial value of
                    // false. The bubble shows as not loading until the first emission arrives.
                    ChatBubble(
                        false,
                        isLoading = chat.isLoading.collectAsState(initial = false).value
                    ) {
                        Column {
                            Text(
                                text = stringResource(
                                    id = R.string.ai_planner_thinking_up_recipe,
                                    chat.selectedThemeTitle
                                ),
                                style = ZenveraTypography.body
                            )
                        }
                    }
                }

                is ChatBubbleState.RecipeSuggestChatBubbleState -> {
                    // The string is resolved here because stringResource is composable and cannot
                    // be called inside the click lambda. The resolved text travels inside the
                    // event to the view model.
                    val displayText = stringResource(id = R.string.ai_planner_never_appears_recipe)
                    RecipeSuggestChatBubble(
                        recipeHasProductsExistMemoTripleList = chat.recipeHasProductsExistsMemoTripleList.map {
                            Triple(
                                it.first, it.second, it.third.collectAsState(initial = false).value
                            )
                        },
                        onClickRecipe = { recipe, hasProducts ->
                            onClickRecipe(recipe)
                            AiPlannerLog.clickRecipe(recipeId = recipe.id, hasProducts = hasProducts)
                        },
                        onClickMemo = { recipe, existsMemo ->
                            model.onEvent(
                                AiPlannerEvent.OnClickRecipeMemoButton(
                                    recipe = recipe,
                                    existsMemo = existsMemo
                                )
                            )
                        },
                        onClickDislikeRecipe = { recipe ->
                            model.onEvent(
                                AiPlannerEvent.OnClickDoNotLikeThisRecipe(
                                    recipe = recipe,
                                    displayString = displayText
                                )
                            )
                            AiPlannerLog.clickRecipeMenu(recipeMenuType = AiPlannerLog.RecipeMenuType.EXCLUDE_RECIPE)
                        },
                        onClickAddDislikeIngredient = { ingredients ->
                            model.onEvent(
                                AiPlannerEvent.OnClickRegisterDislikeIngredientFromRecipe(
                                    ingredients = ingredients
                                )
                            )
                            AiPlannerLog.clickRecipeMenu(recipeMenuType = AiPlannerLog.RecipeMenuType.EXCLUDE_INGREDIENT)
                        }
                    )
                }

                is ChatBubbleState.ProductPrChatBubbleState -> {
                    // Shop taps go straight to the caller. A product tap always navigates, but is
                    // logged only when the product has a shop, since the log needs a shop id.
                    ProductPrChatBubble(
                        shopToProductsList = chat.shopToProductsList,
                        onClickShop = onClickShop,
                        onClickProduct = {
                            onClickProduct(it)
                            it.shop?.let { shop ->
                                AiPlannerLog.clickProduct(shopId = shop.id, productId = it.id)
                            }
                        },
                        onClickAddMemo = { product, shop ->
                            model.onEvent(
                                AiPlannerEvent.OnClickProductMemoButton(
                                    product = product,
                                    shop = shop
                                )
                            )
                        }
                    )
                }

                is ChatBubbleState.FailRecipeLoadChatBubbleState -> {
                    // Retry resends the theme stored in this failed bubble, so the new attempt
                    // uses the same theme. Only the last bubble's retry is enabled, which means an
                    // older failure cannot be retried once anything has been appended after it.
                    FailRecipeLoadChatBubble(
                        onClickRetry = {
                            model.onEvent(AiPlannerEvent.OnClickRetryRecipeSuggestion(recipeTheme = chat.recipeTheme))
                        },
                        enabled = last
                    )
                }

                is ChatBubbleState.ExcludeIngredientsIntroChatBubbleState -> {
                    // This is a static text bubble with no actions.
                    ChatBubble(false) { Text(text = stringResource(id = R.string.ai_planner_exclude_ingredients_intro)) }
                }

                is ChatBubbleState.RecipeSuggestionFeedbackChatBubbleState -> {
                    // Choosing a point and sending it are separate events. selectedPoint is read
                    // back from the bubble's state, so the highlighted choice reflects what the
                    // view model stored after OnSelectRecipeSuggestionPoint.
                    RecipeSuggestionFeedbackChatBubble(
                        enabled = last,
                        selectedPoint = chat.point,
                        onSelectPoint = { point -> model.onEvent(AiPlannerEvent.OnSelectRecipeSuggestionPoint(point)) },
                        onClickSendReview = { point -> model.onEvent(AiPlannerEvent.OnClickSendRecipeSuggestionFeedback(point = point)) }
                    )
                }

                is ChatBubbleState.RequestAiPlannerFeedbackChatBubbleState -> {
                    // Sending general feedback leaves the screen through the caller's callback and
                    // does not involve the view model.
                    RequestAiPlannerFeedbackChatBubble(onClickSendFeedback = { onClickSendFeedback() })
                }

                is ChatBubbleState.ReSuggestGreetingChatBubbleState -> {
                    // This is a static greeting bubble with no actions.
                    ChatBubble(false) { Text(text = stringResource(id = R.string.ai_planner_re_suggest_greeting)) }
                }
            }
        }
    }
}
