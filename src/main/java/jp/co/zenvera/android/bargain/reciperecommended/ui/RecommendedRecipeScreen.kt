/*
 * Renders a recommended-recipe screen in Compose. RecommendedRecipeScreen reads state streams from
 * a child view model and picks a loading, error or completed view from one of them. On completion
 * it hands lists, ids and callbacks to RecommendedRecipeListContent, which fills a LazyColumn
 * through buildRecommendedRecipeLazyList. Adding a recipe to the memo goes straight to the view
 * model, while removing one only stores the recipe in screen state so a confirmation dialog can
 * call deleteMemo. The parent view model receives recipe taps, ingredient tag taps and the app bar
 * action.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.reciperecommended.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.MyRecipeButton
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.log.log.recipe.RecommendedCalendarRecipeLog
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeFeaturedViewState
import jp.co.zenvera.android.bargain.reciperecommended.ui.components.RecommendedFeaturedRecipe
import jp.co.zenvera.android.bargain.reciperecommended.ui.components.RecommendedRecipeAd
import jp.co.zenvera.android.bargain.reciperecommended.ui.components.RecommendedRecipeCell
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.common.extension.showToastById
import jp.co.zenvera.android.reciperecommended.R as RecipeRecommendedR
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import kotlinx.coroutines.flow.collectLatest

/**
 * Places the list entries in a LazyColumn that honors the Scaffold padding, supplies the shared
 * background color and passes the LazyColumn's own scope as lazyScope so the builder can add
 * entries to it.
 */
@Composable
private fun RecommendedRecipeListContent(
    enabled: Boolean,
    featuredState: RecommendedRecipeFeaturedViewState?,
    items: List<RecommendedRecipeItemViewState>,
    secondaryItems: List<Long>,
    adState: AdViewState?,
    bottomAdState: AdViewState?,
    onItemSelect: (RecommendedRecipe, Boolean) -> Unit,
    onPastClick: () -> Unit,
    onIngredientTagClick: (Long, Long) -> Unit,
    onMemoClick: (Recipe) -> Unit,
    onRecipeClick: (Recipe) -> Unit,
    contentPadding: PaddingValues,
) {
    // One tint used behind the section header, every recipe cell, the ad spacers and the past
    // button box, so those parts read as one surface.
    val backgroundColor = ZenveraPalette.tint22

    LazyColumn(
        contentPadding = contentPadding,
    ) {
        buildRecommendedRecipeLazyList(
            featuredState = featuredState,
            items = items,
            enabled = enabled,
            adState = adState,
            secondaryItems = secondaryItems,
            bottomAdState = bottomAdState,
            onItemSelect = onItemSelect,
            onIngredientTagClick = onIngredientTagClick,
            onMemoClick = onMemoClick,
            onRecipeClick = onRecipeClick,
            backgroundColor = backgroundColor,
            onPastClick = onPastClick,
            lazyScope = this,
        )
    }
}

/**
 * Adds entries in a fixed order: featured recipe, top ad and section header (only when
 * featuredState is present; the ad also needs adState), one entry per element of items, the past
 * button when enabled is false, the bottom ad, and a final spacer. secondaryItems holds ids
 * already in the memo and decides add versus delete everywhere. Example: a featured recipe, no
 * ads, three items and enabled true give six entries: featured, header, three items, spacer.
 */
@JvmName("recommendedRecipeLazyItems")
internal fun buildRecommendedRecipeLazyList(
    featuredState: RecommendedRecipeFeaturedViewState?,
    items: List<RecommendedRecipeItemViewState>,
    enabled: Boolean,
    adState: AdViewState?,
    secondaryItems: List<Long>,
    bottomAdState: AdViewState?,
    onItemSelect: (RecommendedRecipe, Boolean) -> Unit,
    onIngredientTagClick: (Long, Long) -> Unit,
    onMemoClick: (Recipe) -> Unit,
    onRecipeClick: (Recipe) -> Unit,
    backgroundColor: Color,
    onPastClick: () -> Unit,
    lazyScope: LazyListScope,
) {
    if (featuredState != null) {
        // Membership in the memo id list sets both the marker shown on the featured view and what
        // its memo button does.
        val isFavorite = secondaryItems.contains(featuredState.recipeId)

        lazyScope.item {
            RecommendedFeaturedRecipe(
                viewState = featuredState,
                isLoggedRecipe = isFavorite,
                onClick = {
                    onItemSelect(featuredState.recommendedRecipe, true)
                },
                onClickIngredientTag = onIngredientTagClick,
                onClickAddMemo = { _ ->
                    // 追加済みなら確認ダイアログ用に選択し、未追加ならメモに追加する
                    if (isFavorite) {
                        // In the screen this callback only records the recipe, which opens the
                        // delete confirmation dialog; nothing is removed until the user confirms.
                        onRecipeClick(featuredState.recommendedRecipe.recipe)
                    } else {
                        onMemoClick(featuredState.recommendedRecipe.recipe)
                    }
                },
            )
        }

        // おすすめレシピバナー広告を表示する
        if (adState != null) {
            // The top ad sits between two dividers, directly under the featured block and above
            // the section header.
            lazyScope.item {
                Divider(
                    color = ZenveraColor.disabled,
                )

                RecommendedRecipeAd(
                    adViewState = adState,
                )

                Divider(color = ZenveraColor.disabled)
            }
        }

        // The section header is added only together with the featured block, so without
        // featuredState the cells start the list with no heading.
        lazyScope.item {
            Column(
                modifier = Modifier
                    .background(backgroundColor)
                    .padding(
                        start = 12.dp,
                        top = 20.dp,
                        end = 12.dp,
                    )
                    .fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(id = RecipeRecommendedR.string.e),
                    style = ZenveraTypography.heading.copy(fontWeight = FontWeight.Bold),
                )
                Text(
                    text = stringResource(id = CommonR.string.v0),
                    style = ZenveraTypography.caption.copy(color = ZenveraColor.textSecondary),
                )
            }
        }
    }

    // Each element becomes one lazy entry chosen by its subtype. Recipe cells receive the memo id
    // list plus separate add and delete callbacks; in the screen the delete callback opens the
    // confirmation dialog instead of deleting.
    lazyScope.items(items) { state ->
        when (state) {
            is RecommendedRecipeItemViewState.Recipe -> {
                RecommendedRecipeCell(
                    viewState = state,
                    alreadyExistsRecipeMemoList = secondaryItems,
                    onClickRecipe = onItemSelect,
                    onClickAddMemo = onMemoClick,
                    onClickDeleteMemo = onRecipeClick,
                    backgroundColor = backgroundColor,
                )
            }

            is RecommendedRecipeItemViewState.Ad -> {
                // An Ad element is drawn as a 12 dp strip in the list background, then the ad
                // wrapped in dividers, which separates it from the preceding cell.
                Spacer(
                    modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth()
                        .background(color = backgroundColor),
                )

                Divider(color = ZenveraColor.disabled)

                RecommendedRecipeAd(
                    adViewState = state.publisherAd,
                )

                Divider(color = ZenveraColor.disabled)
            }
        }
    }

    // The screen passes viewModel.isLoading as enabled, the same flag that picks the title string,
    // so the button and the title change together.
    if (!enabled) {
        lazyScope.item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // onPastClick comes from the screen, which logs the tap and then navigates to the
                // Past route.
                ZenveraOutlinedButton(
                    text = stringResource(id = RecipeRecommendedR.string.c),
                    onClick = onPastClick,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
            }
        }
    }

    // The bottom ad follows the items and the optional past button and has a divider only above
    // it.
    if (bottomAdState != null) {
        lazyScope.item {
            Divider(
                color = ZenveraColor.disabled,
            )

            RecommendedRecipeAd(
                adViewState = bottomAdState,
            )
        }
    }

    // 末尾の余白
    lazyScope.item {
        // Added last in every case, whatever the other inputs are.
        Spacer(modifier = Modifier.height(0.dp))
    }
}

/**
 * The child view model supplies state and memo actions, the parent view model handles recipe taps,
 * ingredient taps and the app bar action, and both ad states pass through unchanged to the list.
 */
@Composable
internal fun RecommendedRecipeScreen(
    parentViewModel: RecommendedRecipeListContract.ActivityViewModel,
    viewModel: RecommendedRecipeListContract.ViewModel,
    navController: NavController,
    adState: AdViewState?,
    bottomAdState: AdViewState?,
) {
    // collectAsState without an initial value reads the StateFlow's current value, so these start
    // from the view model's present state.
    val featuredState by viewModel.screenState.collectAsState()
    val itemList by viewModel.uiState.collectAsState()
    // Ids of recipes already in the memo; until the first emission the list is empty, so every
    // recipe shows as not yet added.
    val memoRecipeIds by viewModel.adEvents.collectAsState(initial = emptyList())
    // Read through .value into a plain local instead of a delegate so the when below can
    // smart-cast to Error and read its e.
    val uiScreenState = viewModel.recipes.collectAsState().value
    // The safe cast yields null when the composition's context is not an Activity.
    val activity = LocalContext.current as? Activity
    val context = LocalContext.current

    // Recipe awaiting delete confirmation; non-null shows the dialog. It is kept with remember, so
    // it survives recomposition but is not saved across configuration changes.
    var selectedRecipe by remember { mutableStateOf<Recipe?>(null) }

    // Keyed on Unit, so one collector runs while the screen stays in composition; each message id
    // becomes a toast, and collectLatest cancels an unfinished handler when a newer id arrives.
    LaunchedEffect(Unit) {
        viewModel.effects.collectLatest { messageId ->
            context.showToastById(messageId)
        }
    }

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = title(viewModel.isLoading),
                navigationIcon = {
                    if (viewModel.isLoading) {
                        navController.popBackStack()
                    } else {
                        activity?.finish()
                    }
                },
                actions = {
                    MyRecipeButton(
                        onClick = parentViewModel::onBackClick,
                    )
                },
            )
        },
    ) { paddingValues ->
        when (uiScreenState) {
            RecommendedRecipeListContract.ScreenState.Loading -> {
                ZenveraLoadingScreen(modifier = Modifier.padding(paddingValues))
            }

            is RecommendedRecipeListContract.ScreenState.Error -> {
                // The error view is built from the carried throwable, and retry calls refresh on
                // the view model.
                ErrorView(
                    state = ErrorViewState.fromThrowable(uiScreenState.e),
                    onClickRetry = viewModel::refresh,
                    modifier = Modifier.padding(paddingValues),
                )
            }

            RecommendedRecipeListContract.ScreenState.Completed -> {
                RecommendedRecipeListContent(
                    enabled = viewModel.isLoading,
                    featuredState = featuredState,
                    items = itemList,
                    secondaryItems = memoRecipeIds,
                    adState = adState,
                    bottomAdState = bottomAdState,
                    onItemSelect = parentViewModel::onRecommendedRecipeClick,
                    onPastClick = {
                        RecommendedCalendarRecipeLog.logPreviousRecipesClick()
                        navController.navigate(RecommendedRecipeListContract.Routing.Past.route)
                    },
                    onIngredientTagClick = parentViewModel::onRecipeProductClick,
                    onMemoClick = viewModel::onClickAddMemo,
                    onRecipeClick = { recipe ->
                        selectedRecipe = recipe
                    },
                    contentPadding = paddingValues,
                )

                // Lives in the Completed branch, so the dialog exists only while the list is
                // shown; dismissing clears the selection, confirming deletes first and then clears
                // it.
                if (selectedRecipe != null) {
                    ZenveraSystemDialog(
                        title = stringResource(id = CommonR.string.t0),
                        text = stringResource(id = CommonR.string.s0),
                        onDismiss = { selectedRecipe = null },
                        onConfirm = {
                            selectedRecipe?.let {
                                // let is needed because the delegated var cannot be smart-cast;
                                // clearing the selection afterwards closes the dialog.
                                viewModel.deleteMemo(it)
                            }
                            selectedRecipe = null
                        },
                        confirmButtonText = stringResource(id = CommonR.string.C),
                        dismissButtonText = stringResource(id = CommonR.string.r),
                    )
                }
            }
        }
    }
}

/**
 * Picks between two title strings by the flag the screen passes from viewModel.isLoading: true
 * selects b, false selects a.
 */
@Composable
private fun title(enabled: Boolean): String {
    return if (enabled) {
        stringResource(id = RecipeRecommendedR.string.b)
    } else {
        stringResource(id = RecipeRecommendedR.string.a)
    }
}
