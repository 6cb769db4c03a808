/*
 * Builds the recipe detail screen in Compose. The public composable subscribes to the view model's
 * toast events, its recipe-name LiveData and its UI-state flow, then passes plain values to a
 * private overload. That overload wraps a themed Scaffold whose body lets
 * RecipeDetailScreenContent choose what to show from the UI state. When display data is available,
 * RecipeDetailContent builds a lazy list of recipe sections in a fixed order. Callbacks pass down
 * unchanged, while the memo-saved flag and the memo dialog's visibility are read from the view
 * model inside the list builder itself.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.collectLatest
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.common.extension.showToastById
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

/**
 * Entry point that turns the view model's observable sources into snapshot values. Keeping this
 * observation apart from layout lets the private overload below receive the state and title as
 * plain arguments.
 */
@Composable
fun RecipeDetailScreen(
    viewModel: RecipeDetailViewModel,
    adViewState: AdViewState,
    onClickBack: () -> Unit,
    onClickMyRecipe: () -> Unit,
    onImpIngredientTag: () -> Unit,
    onClickIngredientTag: (Long, Long) -> Unit,
    onClickAddMemo: (Boolean) -> Unit,
    onClickEmptyContentPrimary: () -> Unit,
    onClickEmptyContentSecondary: () -> Unit,
    onClickRetry: () -> Unit,
    onClickDetail: (Recipe.PrProduct) -> Unit,
    onClickRelatedProduct: (Product) -> Unit,
    onClickRelatedProductReadMore: () -> Unit,
    dialogOnClickDismiss: () -> Unit,
    dialogOnClickDelete: () -> Unit,
) {
    val context = LocalContext.current
    // The Unit key starts this effect once when the screen enters composition, so recomposition
    // does not restart it; it is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest {
            // Each value emitted by eventFlow is passed to showToastById together with the current
            // context.
            context.showToastById(it)
        }
    }

    // The title is an empty string until the LiveData holds a value, so the top bar can briefly
    // show no title.
    val recipeName by viewModel.recipeName.observeAsState("")

    // The no-argument collectAsState is the StateFlow overload, so the first frame uses the flow's
    // current value rather than a separate default.
    val uiState by viewModel.state.collectAsState()

    RecipeDetailScreen(
        viewModel = viewModel,
        uiState = uiState,
        title = recipeName,
        adViewState = adViewState,
        onClickBack = onClickBack,
        onClickMyRecipe = onClickMyRecipe,
        onImpIngredientTag = onImpIngredientTag,
        onClickIngredientTag = onClickIngredientTag,
        onClickAddMemo = onClickAddMemo,
        onClickEmptyContentPrimary = onClickEmptyContentPrimary,
        onClickEmptyContentSecondary = onClickEmptyContentSecondary,
        onClickRetry = onClickRetry,
        onClickDetail = onClickDetail,
        onClickRelatedProduct = onClickRelatedProduct,
        onClickRelatedProductReadMore = onClickRelatedProductReadMore,
        dialogOnClickDismiss = dialogOnClickDismiss,
        dialogOnClickDelete = dialogOnClickDelete,
    )
}

/**
 * Still takes the view model because RecipeDetailContent reads the memo flow and the dialog state
 * from it directly.
 */
@Composable
private fun RecipeDetailScreen(
    viewModel: RecipeDetailViewModel,
    uiState: RecipeDetailUiState?,
    title: String,
    adViewState: AdViewState,
    onClickBack: () -> Unit,
    onClickMyRecipe: () -> Unit,
    onImpIngredientTag: () -> Unit,
    onClickIngredientTag: (Long, Long) -> Unit,
    onClickAddMemo: (Boolean) -> Unit,
    onClickEmptyContentPrimary: () -> Unit,
    onClickEmptyContentSecondary: () -> Unit,
    onClickRetry: () -> Unit,
    onClickDetail: (Recipe.PrProduct) -> Unit,
    onClickRelatedProduct: (Product) -> Unit,
    onClickRelatedProductReadMore: () -> Unit,
    dialogOnClickDismiss: () -> Unit,
    dialogOnClickDelete: () -> Unit,
) {
    ZenveraTheme {
        // The Scaffold's padding is applied as the list's contentPadding, so the first and last
        // rows stay clear of the top bar while the list can still scroll under it.
        Scaffold(
            topBar = {
                RecipeDetailTopBar(
                    title,
                    onClickBack,
                    onClickMyRecipe
                )
            },
            content = { paddingValues ->
                RecipeDetailScreenContent(
                    paddingValues = paddingValues,
                    uiState = uiState,
                    onClickRetry = onClickRetry,
                    onClickEmptyContentPrimary = onClickEmptyContentPrimary,
                    onClickEmptyContentSecondary = onClickEmptyContentSecondary,
                ) { displayData ->
                    RecipeDetailContent(
                        viewModel = viewModel,
                        displayData = displayData,
                        adViewState = adViewState,
                        contentPadding = paddingValues,
                        onImpIngredientTag = onImpIngredientTag,
                        onClickIngredientTag = onClickIngredientTag,
                        onClickAddMemo = onClickAddMemo,
                        onClickDetail = onClickDetail,
                        onClickRelatedProduct = onClickRelatedProduct,
                        onClickRelatedProductReadMore = onClickRelatedProductReadMore,
                        dialogOnClickDismiss = dialogOnClickDismiss,
                        dialogOnClickDelete = dialogOnClickDelete,
                    )
                }
            })
    }
}

/**
 * Lays out the recipe as one LazyColumn, and the order of the blocks below is the order on screen.
 * Optional sections are left out when their data is null, and some are also left out when empty.
 */
@Composable
internal fun RecipeDetailContent(
    viewModel: RecipeDetailViewModel,
    displayData: DisplayData,
    adViewState: AdViewState,
    contentPadding: PaddingValues,
    onImpIngredientTag: () -> Unit,
    onClickIngredientTag: (Long, Long) -> Unit,
    onClickAddMemo: (Boolean) -> Unit,
    onClickDetail: (Recipe.PrProduct) -> Unit,
    onClickRelatedProduct: (Product) -> Unit,
    onClickRelatedProductReadMore: () -> Unit,
    dialogOnClickDismiss: () -> Unit,
    dialogOnClickDelete: () -> Unit,
) {
    // Until memoFlow emits, the header treats the memo as not saved.
    val isMemoAlreadySaved by viewModel.memoFlow.collectAsState(false)
    // Reading this state through delegation makes the composable recompose whenever the dialog
    // flag changes.
    val isShowDialog by viewModel.memoDialogVisibleState
    // This is the only condition for the dialog, so it stays open until memoDialogVisibleState
    // turns false. Neither button closes it directly here.
    if (isShowDialog) {
        ZenveraSystemDialog(
            title = stringResource(id = R.string.memo_delete_dialog_title),
            text = stringResource(id = R.string.memo_delete_dialog_message),
            confirmButtonText = stringResource(id = R.string.dialog_positive_button_text),
            dismissButtonText = stringResource(id = R.string.dialog_negative_button_text),
            onDismiss = dialogOnClickDismiss,
            onConfirm = dialogOnClickDelete,
        )
    }

    LazyColumn(
        contentPadding = contentPadding,
    ) {
        item {
            RecipeDetailHeaderItem(
                displayData = displayData,
                onImpIngredientTag = onImpIngredientTag,
                onClickIngredientTag = onClickIngredientTag,
                onClickAddMemo = onClickAddMemo,
                isMemoAlreadySaved = isMemoAlreadySaved,
            )
        }

        // PR商品紹介
        displayData.recipe.prPickupProduct?.let { prProduct ->
            prProduct.caption?.let { caption ->
                item {
                    // Shown only when there is a pickup product and that product has a caption; a
                    // product without a caption produces no row.
                    PrProductSectionItem(
                        caption = caption,
                        product = prProduct,
                        onClickDetail = onClickDetail,
                    )
                }
            }
        }

        // 関連商品
        if (displayData.products.isNotEmpty()) {
            item {
                SectionTitle(stringResource(id = R.string.related_products_section_title))
            }

            // 先頭3件のみ表示し、それ以上あれば「もっと見る」ボタンを出す
            items(displayData.products.take(3)) { product ->
                RecipeProductsItem(
                    product = product,
                    onClickRelatedProduct = onClickRelatedProduct,
                )
            }

            // With 5 products, the list shows 3 product rows plus this button. With exactly 3
            // products, it shows the 3 rows and no button.
            if (displayData.products.size > 3) {
                item {
                    RecipeDetailButtonItem(onClickRelatedProductReadMore)
                }
            }
        }

        // 材料
        displayData.recipe.ingredients?.let { ingredients ->
            item {
                // Emitted whenever ingredients is non-null, with no emptiness check, unlike the
                // annotation and PR sections below.
                IngredientsItem(
                    displayData = displayData,
                    ingredients = ingredients,
                )
            }
        }

        // 作り方
        displayData.recipe.steps?.let { steps ->
            item {
                // The title appears whenever steps is non-null, even if the list is empty.
                SectionTitle(stringResource(id = R.string.steps_section_title))
            }

            // Each step gets a 1-based display number along with its 0-based index and the whole
            // list, so the first step (index 0) is labelled 1.
            itemsIndexed(
                items = steps,
                itemContent = { index, step ->
                    RecipeDetailStepItem(
                        index + 1,
                        steps,
                        index,
                        step
                    )
                }
            )
        }

        // 注釈
        displayData.recipe.annotation?.let { annotation ->
            if (annotation.isNotEmpty()) {
                // Skipped when the annotation is null or empty.
                item {
                    AnnotationItem(
                        annotation = annotation,
                    )
                }
            }
        }

        // PR関連商品
        displayData.recipe.prRelatedProducts?.let { list ->
            if (list.isNotEmpty()) {
                item {
                    // The whole PR list is drawn inside one lazy item rather than one item per
                    // product, so it is composed as a single unit.
                    PrProductsItem(
                        list = list,
                        onClickDetail = onClickDetail,
                    )
                }
            }
        }

        // 広告
        item {
            // The ad row is always the last item. A new RecipeDetailAdSectionItem is built around
            // the shared adViewState each time this item composes, and renderAdSection is called
            // with it as the receiver.
            with(RecipeDetailAdSectionItem(adViewState)) { renderAdSection() }
        }
    }
}
